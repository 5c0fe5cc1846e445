package com.altetec.sjhf.module.recover

import android.app.Dialog
import com.altetec.sjhf.databinding.DialogExitBinding

class ExitDialogInitializer(private val fragment: RecoverFragment) : Function2<DialogExitBinding, Dialog, Unit> {
    override fun invoke(p1: DialogExitBinding, p2: Dialog) {
        // Cancel only dismisses. Confirm leaves the screen (ClickRouter kind 1).
        p1.cancel.setOnClickListener { p2.cancel() }
        p1.confirm.setOnClickListener(ClickRouter(1, fragment, p2))
    }
}
