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
    override fun invoke(p1: CommonBindDialog<DialogGainBinding>) {
        // The dialog takes 80% of the width and dims the background to 0.4.
        p1.layoutId = R.layout.dialog_gain
        p1.dimAmount(0.4f)
        p1.widthScale(0.8f)
        // It can't be dismissed by back or an outside tap.
        p1.cancelable(false)
        p1.cancelOnTouchOutside(false)
        // The same bind dialog is passed on for the lifecycle owner and toasts.
        p1.setAction(
            GainDialogInitializer(
                bindDialog = p1,
                gainDialog = gainDialog,
                fragment = fragment,
                items = items
            )
        )
    }
}
