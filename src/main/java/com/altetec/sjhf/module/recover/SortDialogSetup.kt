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
    override fun invoke(p1: DialogBottomBinding, p2: Dialog?) {
        p1.dialogBottomRv.layoutManager =
            LinearLayoutManager(bottomDialog.requireContext(), LinearLayoutManager.VERTICAL, false)
        // Item clicks go to SortItemSelectListener, which dismisses this sheet and applies the
        // choice.
        p1.dialogBottomRv.adapter = RecoverFragmentOnSortClickAdapter(
            ListHelper.getSimpleItemCallback(),
            SortItemSelectListener(bottomDialog, view, fragment)
        ).apply {
            // Checks the option equal to the current sortText. If none matches, nothing is
            // checked.
            submitList(fragment.viewModel.let { model ->
                listOf("从大到小", "从小到大", "从新到旧", "从旧到新").map {
                    CheckableString(it, checked = it == model.sortText)
                }
            })
        }
        // Both buttons close the sheet and deselect the anchor.
        val close = View.OnClickListener {
            p2?.dismiss()
            view.isSelected = false
        }
        p1.confirm.setOnClickListener(close)
        p1.cancel.setOnClickListener(close)
    }


}
