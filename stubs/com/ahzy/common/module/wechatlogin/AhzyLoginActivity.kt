// Stands in for the maker's login screen base: inflates the subclass's binding and shows the agreement hint.
package com.ahzy.common.module.wechatlogin

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.ahzy.base.util.ViewBindingUtil

/**
 * Binds the subclass's layout before initView(), which writes the agreement hint into
 * getUserView().
 */
abstract class AhzyLoginActivity<VB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewBinding: VB
    val viewModel: WeChatLoginViewModel by viewModels()

    abstract fun getUserView(): TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ViewBindingUtil.inflate(this, layoutInflater, null)
        setContentView(mViewBinding.root)
        initView(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {
        getUserView().text = "登录即同意《用户协议》和《隐私政策》"
    }
}
