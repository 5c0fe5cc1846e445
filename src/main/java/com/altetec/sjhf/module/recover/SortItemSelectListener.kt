/*
 * Applies a chosen sort option: it closes the sheet, clears the anchor view's selected state,
 * stores the option text as the view model's sortText and reloads.
 */
package com.altetec.sjhf.module.recover

import android.view.View
import com.altetec.sjhf.data.bean.CheckableString
import com.altetec.sjhf.databinding.DialogBottomBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import listener.OnItemClickListener

class SortItemSelectListener(
    val dialog: CommonBottomDialog<DialogBottomBinding>,
    val view: View,
    val fragment: RecoverFragment
) : OnItemClickListener<CheckableString> {

    override fun onItemClick(itemView: View, view: View, item: CheckableString) {
        dialog.dismiss()
        this.view.isSelected = false
        fragment.viewModel.apply {
            // Set before reload so that the reload runs with the newly chosen option.
            sortText = item.text
            reload()
        }
    }

}
