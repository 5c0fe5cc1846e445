// Stands in for com.ahzy.base's CommonAdapter: a ListAdapter whose items are data-bound layouts.
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import listener.OnItemClickListener

/**
 * [variableId]: the item layout's variable that gets the item; [itemLayoutId]: used unless getItemLayoutId() is
 * overridden. [defaultsMask] and [defaultsMarker] are left over from a compiled default-argument call (476, null): ignored.
 */
open class CommonAdapter<T : Any>(
    private val variableId: Int,
    private val itemLayoutId: Int,
    defaultsMask: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val listener: OnItemClickListener<T>?,
    defaultsMarker: Any?,
) : ListAdapter<T, CommonAdapter.ViewHolder>(diffCallback) {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    open fun getItemLayoutId(): Int = itemLayoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayoutId(), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(variableId, item)
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { listener?.onItemClick(it, it, item) }
    }
}
