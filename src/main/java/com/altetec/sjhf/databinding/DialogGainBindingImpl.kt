/*
 * Binds dialog_gain to a DialogContent. On each pass the close button shows only when showClose is
 * true. Five text views take title, tip, content, labelL and labelR, in that order. Setting page
 * sets bit 1 and requests a rebind; invalidateAll sets bit 2.
 */
package com.altetec.sjhf.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.altetec.sjhf.BR
import dialogdata.DialogContent

/** Slots: 1 close button, 2 title, 3 tip, 4 content, 5 left label, 6 right label. A null text hides its view. */
class DialogGainBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogGainBinding(component, root, 0, bindings[1] as ImageView, bindings[5] as TextView, bindings[6] as TextView) {

    constructor(component: DataBindingComponent?, root: View) :
            this(component, root, mapBindings(component, root, 7, null, null))

    /**
     * Slots 2 to 6 become indexes 0 to 4, so labelL lands in texts[3], the same view as labelLTv
     * (slot 5).
     */
    private val texts = (2..6).map { bindings[it] as TextView }
    private var mDirtyFlags = -1L

    init {
        // Every slot, the root included, must be a View, or the cast throws.
        bindings.forEach { (it as View).tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.page) return false
        setPage(variable as DialogContent?)
        return true
    }

    override fun setPage(page: DialogContent?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        val page = mPage
        cancel.visibility = if (page?.showClose == true) View.VISIBLE else View.GONE
        // Example: with title "A" and tip null, the title shows "A" and the tip is hidden. An
        // empty string still shows its view, since only null hides.
        listOf(page?.title, page?.tip, page?.content, page?.labelL, page?.labelR).forEachIndexed { i, text ->
            texts[i].text = text
            texts[i].visibility = if (text == null) View.GONE else View.VISIBLE
        }
    }
}
