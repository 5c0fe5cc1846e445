// Stands in for com.rainy.dialog's dialogs: CommonBindDialog (bindDialog builder; shows a data-bound layout),
// CommonDialog (commonDialog builder; shows a given view) and SweetDialog.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun <VB : ViewDataBinding> bindDialog(block: CommonBindDialog<VB>.() -> Unit) = CommonBindDialog<VB>().apply(block)

open class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {
    var layoutId = 0
    private var dim = 0.5f
    private var widthFraction = 0f
    private var touchOutsideCancels = true
    private var action: ((VB, Dialog) -> Unit)? = null

    fun dimAmount(amount: Float) { dim = amount }

    /** Width as a fraction of the screen width (0 = wrap the content). */
    fun widthScale(fraction: Float) { widthFraction = fraction }

    fun cancelable(cancelable: Boolean) { isCancelable = cancelable }

    fun cancelOnTouchOutside(cancel: Boolean) { touchOutsideCancels = cancel }

    fun setAction(action: (VB, Dialog) -> Unit) { this.action = action }

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.simpleName)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<VB>(inflater, layoutId, container, false).also { action?.invoke(it, requireDialog()) }.root

    override fun onStart() {
        super.onStart()
        requireDialog().setCanceledOnTouchOutside(touchOutsideCancels)
        requireDialog().window?.let { layOut(it, dim, widthFraction, 0f) }
    }
}

fun commonDialog(block: CommonDialog.() -> Unit) = CommonDialog().apply(block)

class CommonDialog : DialogFragment() {
    var gravity = Gravity.CENTER
    var viewParams: View? = null
    var action: (View, Dialog) -> Unit = { _, _ -> }
    private var widthMultiplier = 0f

    /** Width as a fraction of the screen width. */
    fun setWidthMultipliers(multiplier: Float) { widthMultiplier = multiplier }

    fun coShow(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.simpleName)

    fun coShow(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.simpleName)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        viewParams?.also { action(it, requireDialog()) }

    override fun onStart() {
        super.onStart()
        requireDialog().window?.let {
            layOut(it, 0.5f, widthMultiplier, 0f)
            it.setGravity(gravity)
        }
    }
}

/** Stands in for com.rainy.dialog's SweetDialog; only its Button type is referenced, by branches that never run here. */
class SweetDialog : DialogFragment() {
    class Button(val dismissOnClick: Boolean, val onClick: (() -> Unit)?)
}

/** Transparent window with [dim]; width and height as fractions of the screen (0, or a height >= 1: wrap the content). */
internal fun DialogFragment.layOut(window: Window, dim: Float, width: Float, height: Float) {
    val screen = resources.displayMetrics
    window.setBackgroundDrawable(ColorDrawable(0))
    window.setDimAmount(dim)
    window.setLayout(
        if (width > 0f) (screen.widthPixels * width).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
        if (height > 0f && height < 1f) (screen.heightPixels * height).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
