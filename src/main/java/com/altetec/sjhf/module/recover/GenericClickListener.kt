package com.altetec.sjhf.module.recover

import android.app.Dialog
import android.view.View
import androidx.fragment.app.DialogFragment
import com.rainy.dialog.SweetDialog

class GenericClickListener(
    fragment: RecoverFragment,
    listener: View.OnCreateContextMenuListener?,
    kind: Int
) : View.OnClickListener {
    val kind: Int = kind
    val target: Any = fragment
    val listener: View.OnCreateContextMenuListener? = listener

    /**
     * kind decides what target and listener must hold. A mismatch throws ClassCastException.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = target as RecoverFragment
                // For kind 0, listener is the dialog and may be null.
                val dialog = listener as Dialog?
                if (com.ahzy.common.util.a_2.a("ad_reward")) {
                    com.ahzy.topon.module.reward.d_2.a(fragment.rewardHelper.value, "REWARD_PLACEMENT_ID")
                }
                // The dialog closes whether or not the reward ad was shown.
                dialog?.cancel()
            }

            else -> {
                // Any other kind expects a SweetDialog.a_2 and its SweetDialog.
                val wrapper = target as SweetDialog.a_2
                val fragment: DialogFragment = listener as SweetDialog
                if (wrapper.h) {
                    fragment.dialog?.dismiss()
                }
                // The callback runs even when h is false and the dialog stays open.
                wrapper.i?.invoke()
            }
        }

    }
}
