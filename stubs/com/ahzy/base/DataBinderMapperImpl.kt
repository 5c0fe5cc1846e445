// Stands in for the data-binding mapper of the com.ahzy.base library; the stand-in binds no layouts of its own.
package com.ahzy.base

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = null
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?): Int = 0
    override fun convertBrIdToString(localId: Int): String? = null
}
