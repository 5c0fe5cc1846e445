// Stands in for com.rainy.dialog's CommonBindDialog and its bindDialog builder: a dialog showing a data-bound layout.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

fun <VB : ViewDataBinding> bindDialog(block: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
    CommonBindDialog<VB>().apply(block)

open class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {
    var layoutId: Int = 0
    private var dim = 0.5f
    private var widthFraction = 0f
    private var touchOutsideCancels = true
    private var action: ((VB, Dialog) -> Unit)? = null
    private lateinit var binding: VB

    fun dimAmount(amount: Float) { dim = amount }

    /** Width as a fraction of the screen width (0 = wrap the content). */
    fun widthScale(fraction: Float) { widthFraction = fraction }

    fun cancelable(cancelable: Boolean) { isCancelable = cancelable }

    fun cancelOnTouchOutside(cancel: Boolean) { touchOutsideCancels = cancel }

    fun setAction(action: (VB, Dialog) -> Unit) { this.action = action }

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.simpleName)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        action?.invoke(binding, requireDialog())
    }

    override fun onStart() {
        super.onStart()
        requireDialog().run {
            setCanceledOnTouchOutside(touchOutsideCancels)
            window?.let { applyWindow(it, dim, widthFraction, 0f) }
        }
    }
}

/** Shared by the dialogs of this package: transparent window, dim, width (and height) as fractions of the screen. */
internal fun DialogFragment.applyWindow(window: android.view.Window, dim: Float, widthFraction: Float, heightFraction: Float) {
    val metrics = resources.displayMetrics
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window.setDimAmount(dim)
    window.setLayout(
        if (widthFraction > 0f) (metrics.widthPixels * widthFraction).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
        if (heightFraction > 0f && heightFraction < 1f) (metrics.heightPixels * heightFraction).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
