/*
 * Sets up the scan-finished dialog's binding, with the dialog as lifecycle owner and the scan
 * state's count as text.
 */
package com.altetec.sjhf.module.recover

import android.app.Dialog
import com.altetec.sjhf.databinding.DialogScanFinishBinding
import com.rainy.dialog.CommonBindDialog

class ScanFinishDialogInitializer(
    private val bindDialog: CommonBindDialog<DialogScanFinishBinding>,
    private val state: RecoverState
) : Function2<DialogScanFinishBinding, Dialog, Unit> {
    override fun invoke(binding: DialogScanFinishBinding, dialog: Dialog) {
        binding.setLifecycleOwner(bindDialog)
        binding.setCount(state.count.toString())
        // Confirm and cancel behave the same way: each only cancels the dialog.
        binding.confirm.setOnClickListener { dialog.cancel() }
        binding.cancel.setOnClickListener { dialog.cancel() }
    }
}
