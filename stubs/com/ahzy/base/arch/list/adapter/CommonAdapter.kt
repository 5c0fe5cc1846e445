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
 * [variableId] is the item layout's binding variable that receives the item; [itemLayoutId] is the item layout
 * unless [getItemLayoutId] is overridden. [defaultsMask] and [defaultsMarker] are what the callers' compiled
 * default-argument call left behind (476, null); they carry nothing and are ignored.
 */
open class CommonAdapter<T : Any>(
    private val variableId: Int,
    private val itemLayoutId: Int,
    @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val listener: OnItemClickListener<T>?,
    @Suppress("UNUSED_PARAMETER") defaultsMarker: Any?,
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
