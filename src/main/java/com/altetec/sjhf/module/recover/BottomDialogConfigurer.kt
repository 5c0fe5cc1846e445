/*
 * Sets up the sort bottom sheet: it gets its layout, cannot be closed by back press or an outside
 * touch, and leaves binding setup to SortDialogSetup with the same anchor view and fragment.
 */
package com.altetec.sjhf.module.recover

import android.view.View
import com.altetec.sjhf.R
import com.altetec.sjhf.databinding.DialogBottomBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class BottomDialogConfigurer(
    private val view: View,
    private val fragment: RecoverFragment
) : Function1<CommonBottomDialog<DialogBottomBinding>, Unit> {
    override fun invoke(dialog: CommonBottomDialog<DialogBottomBinding>) {
        dialog.layoutId = R.layout.dialog_bottom
        dialog.cancelable = false
        dialog.cancelOnTouchOutside = false
        dialog.action = SortDialogSetup(dialog, view, fragment)
    }

}
