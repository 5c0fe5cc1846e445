package com.altetec.sjhf.module.recover

import android.app.Dialog
import com.altetec.sjhf.data.bean.MediaWarp
import com.altetec.sjhf.databinding.DialogGainBinding
import com.rainy.dialog.CommonBindDialog
import dialogdata.DialogContent

class GainDialogInitializer(
    private val bindDialog: CommonBindDialog<DialogGainBinding>,
    private val gainDialog: DialogContent,
    private val fragment: RecoverFragment,
    private val items: List<MediaWarp>
) : Function2<DialogGainBinding, Dialog, Unit> {
    override fun invoke(p1: DialogGainBinding, p2: Dialog) {
        p1.setLifecycleOwner(bindDialog)
        p1.setPage(gainDialog)
        p1.cancel.setOnClickListener { p2.cancel() }
        // Both the cancel button and the left label only close the dialog.
        p1.labelLTv.setOnClickListener { p2.cancel() }
        // The right label deletes the items' files and closes this dialog.
        p1.labelRTv.setOnClickListener(DeleteSelectedClickListener(fragment, items, bindDialog, dialog = p2))
    }
}
