/*
 * Click listener for the gain dialog's right label. After starting the VIP page it cancels the
 * dialog it was given; with a null dialog the cancel is skipped.
 */
package com.altetec.sjhf.module.recover

import android.app.Dialog
import android.view.View
import com.ahzy.base.util.Navigator
import com.altetec.sjhf.module.vip.VipFragment
import com.rainy.dialog.CommonBindDialog

class VipOpenClickListener(
    val bindDialog: CommonBindDialog<*>, val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Opens the VIP page from the dialog's context
        Navigator(bindDialog).startFragment(VipFragment::class.java)
        dialog?.cancel()
    }
}
