// Stands in for the maker's main screen base: binds R.layout.activity_main, then lets the subclass set it up.
package com.ahzy.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.R

abstract class AhzyMainActivity : AppCompatActivity() {
    abstract val viewModel: BaseViewModel
    lateinit var mViewBinding: ViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        initView(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {}
}
