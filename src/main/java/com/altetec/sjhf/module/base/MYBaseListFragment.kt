/*
 * List-fragment base that runs ActivityBootstrap base setup for the host activity once that
 * activity is created. The override is final, so no subclass can skip that call.
 */
package com.altetec.sjhf.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.list.BaseListFragment
import com.ahzy.base.arch.list.BaseListViewModel
import bootstrap.ActivityBootstrap

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseListFragment<VB, VM, T>() {
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityBootstrap.initBase(activity)
    }
}
