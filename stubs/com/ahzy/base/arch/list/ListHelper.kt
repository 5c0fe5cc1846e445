// Stands in for com.ahzy.base's list bases (BaseListViewModel, BaseListFragment) and its DiffUtil callbacks
// (ListHelper, ItemCallbackWithData).
package com.ahzy.base.arch.list

import android.app.Application
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel

open class BaseListViewModel<T>(app: Application) : BaseViewModel(app)

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>()

abstract class ItemCallbackWithData<T : Any> : DiffUtil.ItemCallback<T>()

object ListHelper {
    /** Items are the same, and unchanged, when they are equal. */
    @JvmStatic
    fun <T : Any> getSimpleItemCallback(): DiffUtil.ItemCallback<T> = object : ItemCallbackWithData<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}
