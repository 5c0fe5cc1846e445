// Stands in for com.rainy.dialog's CommonBottomDialog: a bottom sheet showing a data-bound layout.
package com.rainy.dialog.buttom

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.rainy.dialog.layOut

class CommonBottomDialog<VB : ViewDataBinding> : DialogFragment() {
    var layoutId = 0

    // DialogFragment has setCancelable(boolean) already: another JVM name.
    var cancelable: Boolean
        get() = isCancelable
        @JvmName("setCancelableFlag") set(value) { isCancelable = value }
    var cancelOnTouchOutside = true
    var action: ((VB, Dialog?) -> Unit)? = null

    /** Radius of the top corners, in dp. */
    var cornerRadius = 0f

    /** Fractions of the screen (a height of 1 or more wraps the content). */
    var widthScale = 1f
    var heightScale = 1f
    var dimAmount = 0.5f

    /** 1 = at the bottom of the screen, else centred. */
    var gravityMode = 1
    var showTag: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DataBindingUtil.inflate<VB>(inflater, layoutId, container, false).also { action?.invoke(it, dialog) }.root

    override fun onStart() {
        super.onStart()
        requireDialog().setCanceledOnTouchOutside(cancelOnTouchOutside)
        requireDialog().window?.let {
            layOut(it, dimAmount, widthScale, heightScale)
            it.setGravity(if (gravityMode == 1) Gravity.BOTTOM else Gravity.CENTER)
            val r = cornerRadius * resources.displayMetrics.density
            it.setBackgroundDrawable(GradientDrawable().apply {
                setColor(-1)
                cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
            })
        }
    }
}
