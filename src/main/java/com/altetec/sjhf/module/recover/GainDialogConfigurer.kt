/*
 * Sets up the gain dialog as dimmed, 80 percent wide and not cancelable, and leaves binding setup
 * to GainDialogSetup, which gets this dialog, its content and the fragment.
 */
package com.altetec.sjhf.module.recover

import com.altetec.sjhf.R
import com.altetec.sjhf.databinding.DialogGainBinding
import com.rainy.dialog.CommonBindDialog
import dialogdata.DialogContent

class GainDialogConfigurer(
    private val gainDialog: DialogContent,
    private val fragment: RecoverFragment
) : Function1<CommonBindDialog<DialogGainBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogGainBinding>) {
        dialog.layoutId = R.layout.dialog_gain
        dialog.dimAmount(0.4f)
        dialog.widthScale(0.8f)
        // With these two set false, only the dialog's own buttons can close it.
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        dialog.setAction(GainDialogSetup(dialog, gainDialog, fragment))
    }
}
