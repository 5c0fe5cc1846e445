/*
 * Fills the sort sheet with four sort options in a vertical list, checks the one that matches the
 * view model's sortText, and wires confirm and cancel to close the sheet. Picking an option goes
 * to SortItemSelectListener, which applies it and reloads.
 */
package com.altetec.sjhf.module.recover

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.list.ListHelper
import com.altetec.sjhf.data.bean.CheckableString
import com.altetec.sjhf.databinding.DialogBottomBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class SortDialogSetup(
    private val bottomDialog: CommonBottomDialog<DialogBottomBinding>,
    private val view: View,
    private val fragment: RecoverFragment
) : Function2<DialogBottomBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogBottomBinding, dialog: Dialog?) {
        // requireContext throws if the sheet is not attached to a context.
        binding.dialogBottomRv.layoutManager =
            LinearLayoutManager(bottomDialog.requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.dialogBottomRv.adapter = RecoverFragmentOnSortClickAdapter(
            ListHelper.getSimpleItemCallback(),
            SortItemSelectListener(bottomDialog, view, fragment)
        ).apply {
            // Checked comes from an exact string match, so if sortText matches none of the four
            // labels, no option shows as checked.
            submitList(fragment.viewModel.let { model ->
                listOf("从大到小", "从小到大", "从新到旧", "从旧到新").map {
                    CheckableString(it, checked = it == model.sortText)
                }
            })
        }
        // Both buttons close the sheet and deselect the anchor.
        val close = View.OnClickListener {
            dialog?.dismiss()
            view.isSelected = false
        }
        binding.confirm.setOnClickListener(close)
        binding.cancel.setOnClickListener(close)
    }


}
