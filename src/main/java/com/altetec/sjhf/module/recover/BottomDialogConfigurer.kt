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
        p1.layoutId = R.layout.dialog_bottom
        p1.cancelable = false
        p1.cancelOnTouchOutside = false
        // Passes this dialog, the anchor view and the fragment so the sort list can be wired.
        p1.action = SortDialogSetup(p1, view, fragment)
    }

}
