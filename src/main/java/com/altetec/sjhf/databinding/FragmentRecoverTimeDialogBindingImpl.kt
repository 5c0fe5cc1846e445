/*
 * Wraps a root-only layout: construction clears the root's layout tag, registers the binding on
 * the root and schedules a pass, and each pass just sets the dirty flags back to 0. setVariable
 * and onFieldChange always return false, since there is no variable or observed field.
 */
package com.altetec.sjhf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

/** A root-only layout: nothing to bind. */
class FragmentRecoverTimeDialogBindingImpl(component: DataBindingComponent?, root: View) : FragmentRecoverTimeDialogBinding(component, root, 0) {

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

    override fun setVariable(variableId: Int, variable: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }
}
