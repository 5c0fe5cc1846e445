/*
 * A payment entry activity that, once created, only passes itself to
 * WechatLoginPay.instance.handleIntent and shows nothing.
 */
package com.altetec.sjhf.wxapi

import android.app.Activity
import android.os.Bundle
import com.ahzy.wechatloginpay.WechatLoginPay

class WXPayEntryActivity: Activity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatLoginPay.instance.handleIntent(this)
    }
}
