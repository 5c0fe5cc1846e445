/*
 * Makes the dialog use the dialog_gain layout, dimmed at 0.4 and 0.8 wide, with cancelling and
 * outside-touch closing turned off, then hands the dialog and content to GainDialogCloseOnlyBinder
 * as its action.
 */
package com.altetec.sjhf.module.recover

import com.altetec.sjhf.R
import com.altetec.sjhf.databinding.DialogGainBinding
import com.rainy.dialog.CommonBindDialog
import dialogdata.DialogContent

class GainDialogConfig(
    private val gainDialog: DialogContent
) : (CommonBindDialog<DialogGainBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogGainBinding>) {
        dialog.layoutId = R.layout.dialog_gain
        dialog.dimAmount(0.4f)
        dialog.widthScale(0.8f)
        dialog.cancelOnTouchOutside(false)
        dialog.cancelable(false)
        dialog.setAction(GainDialogCloseOnlyBinder(dialog, gainDialog))
    }
}
