package com.altetec.sjhf.module.recover

import android.app.Dialog
import android.view.View
import com.altetec.sjhf.data.bean.MediaWarp
import com.rainy.dialog.CommonBindDialog
import i.ToastUtils
import java.io.File

class DeleteSelectedClickListener(
    val fragment: RecoverFragment,
    val items: List<MediaWarp>,
    val bindDialog: CommonBindDialog<*>,
    val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(p1: View?) {
        val model = fragment.viewModel
        // Only the passed items are deleted from disk. Any delete result is ignored.
        val files = items.map(fun(warp: MediaWarp): File {
            return File(warp.pathEx)
        })
        for (file in files) {
            file.delete()
        }
        // Drop the selected entries from the list
        model.mediaList.value = model.mediaList.value.filter { !it.isSelected }
        model.filterMedia()
        model.allChecked.value = model.filteredMediaList.value.all { it.isSelected }
        model.selectedCount.value = 0
        // The count shrinks by exactly items.size.
        fragment.viewModel.adjustCount(-items.size)
        ToastUtils.show(bindDialog, "已删除")
        // Dialog may be null, and then nothing is cancelled.
        dialog?.cancel()
    }
}
