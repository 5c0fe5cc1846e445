/*
 * Does the same binding as GainDialogSetup, except that the right label goes through ClickRouter
 * kind 0, which opens the VIP page and cancels the dialog.
 */
package com.altetec.sjhf.module.recover

import android.app.Dialog
import com.altetec.sjhf.databinding.DialogGainBinding
import com.rainy.dialog.CommonBindDialog
import dialogdata.DialogContent

class GainDialogWiring(
    private val bindDialog: CommonBindDialog<DialogGainBinding>,
    private val gainDialog: DialogContent,
    private val fragment: RecoverFragment
) : Function2<DialogGainBinding, Dialog?, Unit> {

    override fun invoke(binding: DialogGainBinding, dialog: Dialog?) {
        binding.lifecycleOwner = bindDialog
        binding.page = gainDialog
        binding.cancel.setOnClickListener { dialog?.cancel() }
        // Kind 0 shows a reward ad when the ad_reward option is enabled, then cancels the dialog.
        binding.labelLTv.setOnClickListener(GenericClickListener(fragment, dialog, 0))
        binding.labelRTv.setOnClickListener(ClickRouter(0, bindDialog, dialog))
    }


}
