/*
 * Handles clicks on a popup list: each click closes the popup first, then forwards the clicked
 * checkable string to the supplied callback.
 */
package com.altetec.sjhf.module.recover

import android.view.View
import android.widget.PopupWindow
import com.altetec.sjhf.data.bean.CheckableString
import listener.OnItemClickListener

class PopupItemClickListener(
    val popupWindow: PopupWindow,
    val onItemClick: Function1<CheckableString, Unit>
) : OnItemClickListener<CheckableString> {
    override fun onItemClick(itemView: View, view: View, item: CheckableString) {
        popupWindow.dismiss()
        this.onItemClick.invoke(item)
    }
}
