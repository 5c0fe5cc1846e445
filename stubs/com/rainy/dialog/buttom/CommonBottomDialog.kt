// Stands in for com.rainy.dialog's CommonBottomDialog: a bottom sheet showing a data-bound layout.
package com.rainy.dialog.buttom

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.rainy.dialog.applyWindow

class CommonBottomDialog<VB : ViewDataBinding> : DialogFragment() {
    var layoutId: Int = 0

    // DialogFragment already has setCancelable(boolean), so this setter gets another JVM name.
    var cancelable: Boolean
        get() = isCancelable
        @JvmName("setCancelableFlag") set(value) { isCancelable = value }
    var cancelOnTouchOutside: Boolean = true
    var action: ((VB, Dialog?) -> Unit)? = null

    /** Radius of the sheet's top corners, in dp. */
    var cornerRadius: Float = 0f

    /** Width and height as fractions of the screen (a height of 1 or more wraps the content). */
    var widthScale: Float = 1f
    var heightScale: Float = 1f
    var dimAmount: Float = 0.5f

    /** 1 = at the bottom of the screen, anything else = centred. */
    var gravityMode: Int = 1
    var showTag: String? = null
    private lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        action?.invoke(binding, dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = requireDialog()
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        dialog.window?.let {
            applyWindow(it, dimAmount, widthScale, heightScale)
            it.setGravity(if (gravityMode == 1) Gravity.BOTTOM else Gravity.CENTER)
            val r = cornerRadius * resources.displayMetrics.density
            it.setBackgroundDrawable(GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
            })
        }
    }
}
