/*
 * Configures the gain dialog builder with its layout, a dim amount of 0.4 and a width scale of
 * 0.8, then hands binding setup to GainDialogInitializer.
 */
package com.altetec.sjhf.module.recover

import com.altetec.sjhf.R
import com.altetec.sjhf.data.bean.MediaWarp
import com.altetec.sjhf.databinding.DialogGainBinding
import com.rainy.dialog.CommonBindDialog
import dialogdata.DialogContent

class GainDialogBinder(
    private val gainDialog: DialogContent,
    private val fragment: RecoverFragment,
    private val items: List<MediaWarp>
) : Function1<CommonBindDialog<DialogGainBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogGainBinding>) {
        dialog.layoutId = R.layout.dialog_gain
        dialog.dimAmount(0.4f)
        dialog.widthScale(0.8f)
        // Both cancel flags are off, so the dialog's own button handlers are what close it.
        dialog.cancelable(false)
        dialog.cancelOnTouchOutside(false)
        // The builder passes itself as bindDialog so the initializer can use it as the binding's
        // lifecycle owner and as the delete listener's toast target.
        dialog.setAction(
            GainDialogInitializer(
                bindDialog = dialog,
                gainDialog = gainDialog,
                fragment = fragment,
                items = items
            )
        )
    }
}
