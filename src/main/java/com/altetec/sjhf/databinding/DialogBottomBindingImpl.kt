/*
 * Fills DialogBottomBinding's three view fields from slots 1 to 3, which mapBindings finds by id.
 * A one-bit dirty flag lets the rebind cycle complete.
 */
package com.altetec.sjhf.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.altetec.sjhf.R

/** dialog_bottom has no binding expressions: its three views are found by id. */
class DialogBottomBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogBottomBinding(component, root, 0, bindings[1] as RecyclerView, bindings[2] as TextView, bindings[3] as TextView) {

    constructor(component: DataBindingComponent?, root: View) :
            this(component, root, mapBindings(component, root, 4, null, sViewsWithIds))

    private var mDirtyFlags = -1L

    init {
        // Clears the root's own tag before setRootTag stores the link to this binding.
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
     * False for every id, since this layout takes no variables.
     */
    override fun setVariable(variableId: Int, variable: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        /**
         * The ids map to the slots the constructor casts: list 1, confirm 2, cancel 3.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.dialog_bottom_rv, 1)
            put(R.id.confirm, 2)
            put(R.id.cancel, 3)
        }
    }
}
