// Stands in for com.ahzy.base's BaseListFragment, the framework's fragment base for list pages.
package com.ahzy.base.arch.list

import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>()
