// Stands in for the maker's own login screen: a plain page with its title; it signs nobody in.
package com.ahzy.common.module.wechatlogin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.common.module.titledPage

class WeChatLoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(titledPage(this, "登录"))
    }
}
