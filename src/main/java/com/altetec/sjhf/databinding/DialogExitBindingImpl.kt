/*
 * Builds DialogExitBinding from the cancel and confirm buttons, which mapBindings finds by id in
 * slots 1 and 2. The one-bit dirty flag only records whether a binding pass is still pending.
 */
package com.altetec.sjhf.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import com.altetec.sjhf.R

/** dialog_exit has no binding expressions: its two buttons are found by id. */
class DialogExitBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogExitBinding(component, root, 0, bindings[1] as TextView, bindings[2] as TextView) {

    constructor(component: DataBindingComponent?, root: View) :
            this(component, root, mapBindings(component, root, 3, null, sViewsWithIds))

    /**
     * -1 until init; invalidateAll sets 1 and a pass sets 0.
     */
    private var mDirtyFlags = -1L

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 1L }
        requestRebind()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }

    /**
     * Every id is refused, since dialog_exit takes no variables.
     */
    override fun setVariable(variableId: Int, variable: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.cancel, 1)
            put(R.id.confirm, 2)
        }
    }
}
