package com.altetec.sjhf.module.recover

import android.app.Dialog
import com.altetec.sjhf.databinding.DialogGainBinding
import com.rainy.dialog.CommonBindDialog
import dialogdata.DialogContent

/**
 * Same binding as GainDialogSetup, but its buttons use the shared click listeners.
 */
class GainDialogWiring(
    private val bindDialog: CommonBindDialog<DialogGainBinding>,
    private val gainDialog: DialogContent,
    private val fragment: RecoverFragment
) : Function2<DialogGainBinding, Dialog?, Unit> {

    override fun invoke(p1: DialogGainBinding, p2: Dialog?) {
        p1.lifecycleOwner = bindDialog
        p1.page = gainDialog
        p1.cancel.setOnClickListener { p2?.cancel() }
        // Kind 0 shows a reward ad when the ad_reward check passes, then cancels the dialog.
        p1.labelLTv.setOnClickListener(GenericClickListener(fragment, p2, 0))
        // Kind 0 opens the VIP page, then cancels.
        p1.labelRTv.setOnClickListener(ClickRouter(0, bindDialog, p2))
    }


}
