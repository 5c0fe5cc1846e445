package com.altetec.sjhf.module.recover

import android.view.View
import com.altetec.sjhf.R
import com.altetec.sjhf.databinding.DialogBottomBinding
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * Configures the sort bottom sheet. The view is the anchor that gets deselected on close.
 */
class BottomDialogConfigurer(
    private val view: View,
    private val fragment: RecoverFragment
) : Function1<CommonBottomDialog<DialogBottomBinding>, Unit> {
    override fun invoke(p1: CommonBottomDialog<DialogBottomBinding>) {
        // The dialog's layout id is held by a delegated property of the dialog
        p1.z.setValue(p1, CommonBottomDialog.A[0], R.layout.dialog_bottom)
        p1.p = false
        p1.q = false
        // Passes this dialog, the anchor view and the fragment so the sort list can be wired.
        p1.y = SortDialogSetup(p1, view, fragment)
    }

}
