/*
 * Binds dialog_alert to an AlertDialog. Each pass copies the dialog's icon, texts, message gravity
 * and button labels into the views, then wires both buttons. The six views have no id map (null is
 * passed), so mapBindings fills slots 1 to 6 without one. Setting page sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets 0x2.
 */
package com.altetec.sjhf.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import adapter.ViewBindingAdapters
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.altetec.sjhf.BR
import com.altetec.sjhf.module.dialog.AlertDialog

class DialogAlertBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogAlertBinding(bindingComponent, root, 0) {

    /**
     * Slots: 0 root, 1 icon, 2 title, 3 subtitle, 4 message, 5 left button, 6 right button.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null)
    )

    /**
     * Each view's tag is cleared once mapBindings has placed it in its slot.
     */
    private val iconView = (bindings[1] as ImageView).also { it.tag = null }
    private val titleView = (bindings[2] as TextView).also { it.tag = null }
    private val subtitleView = (bindings[3] as TextView).also { it.tag = null }
    private val messageView = (bindings[4] as TextView).also { it.tag = null }
    private val leftView = (bindings[5] as TextView).also { it.tag = null }
    private val rightView = (bindings[6] as TextView).also { it.tag = null }
    /**
     * -1 until init's invalidateAll sets 0x2.
     */
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // bit 0: page, bit 1: full rebind
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != BR.page) {
            return false
        }
        setPage(value as AlertDialog?)
        return true
    }

    override fun setPage(page: AlertDialog?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0
        }
        // With no page the flags are still cleared, but the views keep whatever they last showed.
        val page = mPage ?: return
        val iconRes = page.iconRes
        // A null iconRes hides the icon and skips setImageResource; otherwise the icon is shown
        // with that drawable id.
        ViewBindingAdapters.setVisible(iconView, iconRes != null)
        if (iconRes != null) {
            iconView.setImageResource(iconRes)
        }
        // Title and subtitle are each hidden when null; the message view is never hidden here,
        // even when its text is null.
        ViewBindingAdapters.setVisible(titleView, page.title != null)
        TextViewBindingAdapter.setText(titleView, page.title)
        ViewBindingAdapters.setVisible(subtitleView, page.subtitle != null)
        TextViewBindingAdapter.setText(subtitleView, page.subtitle)
        TextViewBindingAdapter.setText(messageView, page.message)
        messageView.gravity = page.gravity
        // A single-button dialog keeps only the right (confirm) button.
        ViewBindingAdapters.setVisible(leftView, !page.isSingleButton)
        TextViewBindingAdapter.setText(leftView, page.leftText)
        TextViewBindingAdapter.setText(rightView, page.rightText)
        // Each button runs its action, then closes the dialog.
        leftView.setOnClickListener {
            page.onClickL()
            page.dismissAllowingStateLoss()
        }
        rightView.setOnClickListener {
            page.onClickR()
            page.dismissAllowingStateLoss()
        }
    }
}
