/*
 * Binds activity_main. mapBindings finds the tab host and the centre button by id for
 * ActivityMainBinding. The dirty flag only drives the rebind cycle: with no variables, setVariable
 * refuses every id and each pass just clears the flag.
 */
package com.altetec.sjhf.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.altetec.sjhf.R

class ActivityMainBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityMainBinding(
    bindingComponent,
    root,
    0,
    bindings[1] as StableFragmentTabHost,
    bindings[2] as ImageView
) {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    /**
     * -1 until init, 0x1 after invalidateAll, 0 after a pass.
     */
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as FrameLayout).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returning false tells the caller the id is unknown, so setting a variable on this binding
     * has no effect.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    // No expressions in this layout: a pass only clears the flags.
    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Slot 0 is the root; the ids map to slots 1 and 2, matching the casts in the constructor
         * call.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.tabhost, 1)
            put(R.id.tab_iv, 2)
        }
    }
}
