/*
 * Prepares a DialogGainBinding for a given dialog: it binds the DialogContent as the page
 * variable, makes the owning CommonBindDialog the lifecycle owner and attaches click listeners
 * that cancel. Both collaborators are fixed at construction, so one instance belongs to one
 * dialog.
 */
package com.altetec.sjhf.module.recover

import android.app.Dialog
import com.altetec.sjhf.databinding.DialogGainBinding
import com.rainy.dialog.CommonBindDialog
import dialogdata.DialogContent

class GainDialogCloseOnlyBinder(
    private val bindDialog: CommonBindDialog<DialogGainBinding>,
    private val gainDialog: DialogContent
) : (DialogGainBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogGainBinding, dialog: Dialog) {
        binding.apply {
            // With the dialog as lifecycle owner, bound LiveData stops updating once the dialog is
            // gone.
            lifecycleOwner = bindDialog
            page = gainDialog
            cancel.setOnClickListener {
                dialog.cancel()
            }
            // The cancel button and both labels only close the dialog. None of them runs any
            // further action.
            labelLTv.setOnClickListener {
                dialog.cancel()
            }
            labelRTv.setOnClickListener {
                dialog.cancel()
            }
        }
    }
}
