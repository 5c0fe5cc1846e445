// Stands in for com.ahzy.base's ListHelper and ItemCallbackWithData: DiffUtil callbacks for the list adapters.
package com.ahzy.base.arch.list

import androidx.recyclerview.widget.DiffUtil

object ListHelper {
    /** Items are the same, and unchanged, when they are equal. */
    @JvmStatic
    fun <T : Any> getSimpleItemCallback(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}

abstract class ItemCallbackWithData<T : Any> : DiffUtil.ItemCallback<T>()
