package com.altetec.sjhf.module.recover

import android.app.Dialog
import com.altetec.sjhf.databinding.DialogGainBinding
import com.rainy.dialog.CommonBindDialog
import dialogdata.DialogContent

/**
 * Binds the gain dialog: page content, lifecycle owner and the handlers for its three buttons.
 */
class GainDialogSetup(
    private val bindDialog: CommonBindDialog<DialogGainBinding>,
    private val gainDialog: DialogContent,
    private val fragment: RecoverFragment
) : Function2<DialogGainBinding, Dialog?, Unit> {

    override fun invoke(p1: DialogGainBinding, p2: Dialog?) {
        // The dialog is the lifecycle owner, so bound observers follow the dialog rather than the
        // fragment.
        p1.lifecycleOwner = bindDialog
        p1.page = gainDialog
        p1.cancel.setOnClickListener { p2?.cancel() }
        p1.labelLTv.setOnClickListener(GenericClickListener(fragment, p2, 0))
        p1.labelRTv.setOnClickListener(VipOpenClickListener(bindDialog, p2))
    }


}
