/*
 * Shows CheckableString sort options in fragment_recover_sort_item rows, each row receiving its
 * item through the BR.viewModel variable; the diff callback and click listener pass straight into
 * CommonAdapter.
 */
package com.altetec.sjhf.module.recover

import androidx.recyclerview.widget.DiffUtil
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.altetec.sjhf.BR
import com.altetec.sjhf.R
import com.altetec.sjhf.data.bean.CheckableString
import listener.OnItemClickListener

/** The sort sheet's option list. */
class RecoverFragmentOnSortClickAdapter(
    callback: DiffUtil.ItemCallback<CheckableString>,
    listener: OnItemClickListener<CheckableString>
) : CommonAdapter<CheckableString>(BR.viewModel, 0, 476, callback, listener, null) {
    override fun getItemLayoutId() = R.layout.fragment_recover_sort_item
}
