package com.altetec.sjhf.util

import android.app.Dialog
import android.view.View

// No-op view action for the permission hint dialog
internal class NoOpViewAction : Function2<View, Dialog, Unit> {
    /**
     * Does nothing, so the dialog stays until a callback dismisses it.
     */
    override fun invoke(view: View, dialog: Dialog) {
    }

    companion object {
        val instance = NoOpViewAction()
    }
}
