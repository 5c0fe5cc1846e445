/*
 * Login screen built on AhzyLoginActivity. It hands the binding's tvUser view to the base class,
 * runs ActivityBootstrap window and login setup after the base initView, then binds this page and
 * its view model into the layout.
 */
package com.altetec.sjhf.module.login

import android.os.Bundle
import android.widget.TextView
import bootstrap.ActivityBootstrap
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.altetec.sjhf.databinding.ActivityLoginBinding

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {
    override fun getUserView(): TextView {
        return mViewBinding.tvUser
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ActivityBootstrap.initWindow(this)
        ActivityBootstrap.applyLoginStyle(this)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
