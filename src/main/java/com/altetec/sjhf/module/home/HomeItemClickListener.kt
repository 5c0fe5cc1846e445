/*
 * Adapter click handler that forwards the tapped HomeItem's text to HomeFragment.openRecover and
 * ignores both view arguments.
 */
package com.altetec.sjhf.module.home

import android.view.View
import com.altetec.sjhf.data.bean.HomeItem
import listener.OnItemClickListener

class HomeItemClickListener(private val fragment: HomeFragment) : OnItemClickListener<HomeItem> {
    override fun onItemClick(itemView: View, view: View, item: HomeItem) {
        fragment.openRecover(item.text)
    }
}
