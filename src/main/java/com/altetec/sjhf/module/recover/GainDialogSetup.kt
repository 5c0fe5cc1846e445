/*
 * Binds the gain dialog's content and lifecycle, then wires its three buttons: cancel closes it,
 * the left label goes to GenericClickListener kind 0, and the right label opens the VIP page.
 */
package com.altetec.sjhf.module.recover

import android.app.Dialog
import com.altetec.sjhf.databinding.DialogGainBinding
import com.rainy.dialog.CommonBindDialog
import dialogdata.DialogContent

class GainDialogSetup(
    private val bindDialog: CommonBindDialog<DialogGainBinding>,
    private val gainDialog: DialogContent,
    private val fragment: RecoverFragment
) : Function2<DialogGainBinding, Dialog?, Unit> {

    override fun invoke(binding: DialogGainBinding, dialog: Dialog?) {
        // Lets LiveData used in the layout's bindings follow the dialog's lifecycle.
        binding.lifecycleOwner = bindDialog
        binding.page = gainDialog
        binding.cancel.setOnClickListener { dialog?.cancel() }
        binding.labelLTv.setOnClickListener(GenericClickListener(fragment, dialog, 0))
        binding.labelRTv.setOnClickListener(VipOpenClickListener(bindDialog, dialog))
    }


}
