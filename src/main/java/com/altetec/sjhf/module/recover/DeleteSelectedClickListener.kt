package com.altetec.sjhf.module.recover

import android.app.Dialog
import android.view.View
import com.altetec.sjhf.data.bean.MediaWarp
import com.rainy.dialog.CommonBindDialog
import i.ToastUtils

class DeleteSelectedClickListener(
    val fragment: RecoverFragment,
    val items: List<MediaWarp>,
    val bindDialog: CommonBindDialog<*>,
    val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val model = fragment.viewModel
        // Only the passed items are deleted from disk. A file that could not be deleted stays listed.
        val files = items.map { it.fileEx }
        val failed = files.count { !it.delete() }
        // Drop the selected entries whose file is gone from the list
        model.mediaList.value = model.mediaList.value.filter { !it.isSelected || it.fileEx.exists() }
        model.filterMedia()
        model.allChecked.value = model.filteredMediaList.value.all { it.isSelected }
        model.selectedCount.value = model.mediaList.value.count { it.isSelected }
        // The count shrinks by exactly items.size.
        fragment.viewModel.adjustCount(-items.size)
        ToastUtils.show(bindDialog, if (failed == 0) "已删除" else "${failed}个文件删除失败")
        // Dialog may be null, and then nothing is cancelled.
        dialog?.cancel()
    }
}
