package com.altetec.sjhf.module.recover

import com.altetec.sjhf.R
import com.altetec.sjhf.databinding.DialogGainBinding
import com.rainy.dialog.CommonBindDialog
import dialogdata.DialogContent

/**
 * Sets the gain dialog's layout and display options, then its binding callback.
 */
class GainDialogConfigurer(
    private val gainDialog: DialogContent,
    private val fragment: RecoverFragment
) : Function1<CommonBindDialog<DialogGainBinding>, Unit> {
    override fun invoke(p1: CommonBindDialog<DialogGainBinding>) {
        p1.layoutId = R.layout.dialog_gain
        p1.dimAmount(0.4f)
        p1.widthScale(0.8f)
        p1.cancelable(false)
        p1.cancelOnTouchOutside(false)
        // GainDialogSetup gets this same dialog to use as the lifecycle owner.
        p1.setAction(GainDialogSetup(p1, gainDialog, fragment))
    }
}
