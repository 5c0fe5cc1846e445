/*
 * Click listener that switches on kind: kind 0 treats its two targets as RecoverFragment and
 * Dialog, and any other kind as SweetDialog.Button and SweetDialog. The casts run only at click
 * time, so a kind that does not match its arguments throws ClassCastException on the click, not in
 * the constructor.
 */
package com.altetec.sjhf.module.recover

import android.app.Dialog
import android.view.View
import androidx.fragment.app.DialogFragment
import com.ahzy.common.util.AdOptionUtil
import com.rainy.dialog.SweetDialog

class GenericClickListener(
    fragment: RecoverFragment,
    listener: View.OnCreateContextMenuListener?,
    kind: Int
) : View.OnClickListener {
    val kind: Int = kind
    val target: Any = fragment
    /**
     * Holds the Dialog as a View.OnCreateContextMenuListener, which Dialog implements, and casts
     * it back in onClick.
     */
    val listener: View.OnCreateContextMenuListener? = listener

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = target as RecoverFragment
                val dialog = listener as Dialog?
                if (AdOptionUtil.isEnabled("ad_reward")) {
                    fragment.rewardHelper.value.show("REWARD_PLACEMENT_ID")
                }
                dialog?.cancel()
            }

            else -> {
                // Any other kind expects a SweetDialog.Button and its SweetDialog.
                val wrapper = target as SweetDialog.Button
                val fragment: DialogFragment = listener as SweetDialog
                if (wrapper.dismissOnClick) {
                    fragment.dialog?.dismiss()
                }
                // The callback runs even when dismissOnClick is false and the dialog stays open.
                wrapper.onClick?.invoke()
            }
        }

    }
}
