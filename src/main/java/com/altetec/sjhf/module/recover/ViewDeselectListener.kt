/*
 * Clears the anchor view's selected state when its popup window is dismissed.
 */
package com.altetec.sjhf.module.recover

import android.view.View
import android.widget.PopupWindow

class ViewDeselectListener(val view: View) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        view.isSelected = false
    }
}
