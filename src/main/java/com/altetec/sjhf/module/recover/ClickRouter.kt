package com.altetec.sjhf.module.recover

import android.app.Dialog
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.Navigator
import com.altetec.sjhf.module.vip.VipFragment
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.SweetDialog

/**
 * One listener shared by several sites. kind fixes the types of first and second, and a mismatch
 * throws ClassCastException.
 */
class ClickRouter(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val bindDialog = first as CommonBindDialog<*>
                // May be null. In that case only the VIP page opens.
                val dialog = second as Dialog?
                // Opens the VIP page from the dialog's context
                Navigator(bindDialog).startFragment(VipFragment::class.java)
                dialog?.cancel()
            }

            1 -> {
                val fragment = first as RecoverFragment
                val dialog = second as Dialog?
                fragment.resetState()
                dialog?.cancel()
            }

            2 -> {
                val wrapper = first as SweetDialog.Button
                val fragment: DialogFragment = second as SweetDialog
                // Dismisses only when the button's dismissOnClick is set. onClick runs either way.
                if (wrapper.dismissOnClick) {
                    fragment.dialog?.dismiss()
                }
                wrapper.onClick?.invoke()
            }

            else -> {
                // Every kind other than 0, 1 or 2 is handled as a banner item click.
                val holder = second as RecyclerView.ViewHolder
                // The banner adapter's own item listener, set on itemView, reports the click.
                holder.itemView.performClick()
            }
        }
    }
}
