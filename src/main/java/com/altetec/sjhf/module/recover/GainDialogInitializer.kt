/*
 * Fills the gain dialog's binding once it is built: it ties the binding to the dialog's lifecycle,
 * shows the given content and sets the three click targets.
 */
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
    override fun invoke(binding: DialogGainBinding, dialog: Dialog) {
        binding.setLifecycleOwner(bindDialog)
        binding.setPage(gainDialog)
        // The cancel button and the left label both only cancel the dialog.
        binding.cancel.setOnClickListener { dialog.cancel() }
        binding.labelLTv.setOnClickListener { dialog.cancel() }
        // Only the right label acts: it deletes these items' files, refreshes the fragment's list
        // and counts, and then cancels the dialog.
        binding.labelRTv.setOnClickListener(DeleteSelectedClickListener(fragment, items, bindDialog, dialog = dialog))
    }
}
