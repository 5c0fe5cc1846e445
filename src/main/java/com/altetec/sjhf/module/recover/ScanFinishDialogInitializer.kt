package com.altetec.sjhf.module.recover

import android.app.Dialog
import com.altetec.sjhf.databinding.DialogScanFinishBinding
import com.rainy.dialog.CommonBindDialog

class ScanFinishDialogInitializer(
    private val bindDialog: CommonBindDialog<DialogScanFinishBinding>,
    private val state: RecoverState
) : Function2<DialogScanFinishBinding, Dialog, Unit> {
    override fun invoke(p1: DialogScanFinishBinding, p2: Dialog) {
        p1.setLifecycleOwner(bindDialog)
        // Shows the count captured when the scan reached 100. Later changes aren't reflected.
        p1.setCount(state.count.toString())
        p1.confirm.setOnClickListener { p2.cancel() }
        p1.cancel.setOnClickListener { p2.cancel() }
    }
}
