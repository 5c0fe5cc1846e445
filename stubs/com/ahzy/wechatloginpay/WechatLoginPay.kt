// Stands in for the maker's WeChat login/pay wrapper: the WeChat SDK is not rebuilt, so a callback completes nothing.
package com.ahzy.wechatloginpay

import android.app.Activity
import android.content.Intent

class WechatLoginPay private constructor() {
    /** The intent of the last WeChat callback activity handed over (for tests). */
    var lastIntent: Intent? = null
        private set

    /** Takes the callback activity's intent and closes the activity; no sign-in or payment results from it. */
    fun handleIntent(activity: Activity) {
        lastIntent = activity.intent
        activity.finish()
    }

    companion object {
        val instance = WechatLoginPay()
    }
}
