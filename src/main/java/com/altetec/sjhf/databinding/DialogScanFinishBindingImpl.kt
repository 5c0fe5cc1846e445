/*
 * Keeps the scan-finish dialog's count text in step with one String variable. setCount, or
 * setVariable with BR.count, stores the value, sets a dirty bit and asks for a rebind. The later
 * executeBindings pass rebuilds the sentence in the slot-1 TextView. The confirm and cancel views
 * are only located and handed to the base class, and nothing here binds them.
 */
package com.altetec.sjhf.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.altetec.sjhf.BR
import com.altetec.sjhf.R

/** Slot 1 shows the count; confirm and cancel (slots 2, 3) are found by id. */
class DialogScanFinishBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogScanFinishBinding(component, root, 0, bindings[2] as TextView, bindings[3] as TextView) {

    constructor(component: DataBindingComponent?, root: View) :
            this(component, root, mapBindings(component, root, 4, null, sViewsWithIds))

    private val mboundView1 = bindings[1] as TextView
    /**
     * This field is declared above init, so its initializer runs first and the value that
     * invalidateAll writes in init is kept.
     */
    private var mDirtyFlags = -1L

    init {
        root.tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Bit 1 forces the first full bind; setCount adds bit 0.
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.count) return false
        // A value that is neither a String nor null throws ClassCastException here.
        setCount(variable as String?)
        return true
    }

    override fun setCount(count: String?) {
        mCount = count
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(BR.count)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        // Every pass rewrites the text whatever bits were set: a count of "12" gives 本次共找到12个文件,
        // and a null count is concatenated as "null".
        TextViewBindingAdapter.setText(mboundView1, "本次共找到" + mCount + "个文件")
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.confirm, 2)
            put(R.id.cancel, 3)
        }
    }
}
