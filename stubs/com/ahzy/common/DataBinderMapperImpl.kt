// Stands in for the data-binding mapper generated for the maker's common module: its layouts are not rebuilt, so it maps nothing.
package com.ahzy.common

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

open class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = null
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?): Int = 0
    override fun convertBrIdToString(localId: Int): String? = null
}
