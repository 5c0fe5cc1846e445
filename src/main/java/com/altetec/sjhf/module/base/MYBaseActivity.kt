/*
 * Base activity for screens with a view binding and view model. Creation runs ActivityBootstrap
 * window setup and then base setup, both after the superclass. Resume and pause record whether the
 * page is in the foreground or background.
 */
package com.altetec.sjhf.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMActivity
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.topon.module.common.PageState
import bootstrap.ActivityBootstrap

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    private var pageState = PageState.FOREGROUND

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window setup comes before base setup, and both run only after super.onCreate has
        // finished.
        ActivityBootstrap.initWindow(this)
        ActivityBootstrap.initBase(this)
    }

    final override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

    final override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

}
