/*
 * Sets up the exit dialog's buttons when its binding is created, giving the confirm button a
 * ClickRouter with the fragment and this dialog.
 */
package com.altetec.sjhf.module.recover

import android.app.Dialog
import com.altetec.sjhf.databinding.DialogExitBinding

class ExitDialogInitializer(private val fragment: RecoverFragment) : Function2<DialogExitBinding, Dialog, Unit> {
    override fun invoke(binding: DialogExitBinding, dialog: Dialog) {
        // Cancel only dismisses. Confirm leaves the screen (ClickRouter kind 1).
        binding.cancel.setOnClickListener { dialog.cancel() }
        binding.confirm.setOnClickListener(ClickRouter(1, fragment, dialog))
    }
}
