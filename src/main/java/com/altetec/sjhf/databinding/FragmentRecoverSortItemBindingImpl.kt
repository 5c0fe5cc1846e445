/*
 * Binds one sort-option row whose root is itself the only bound TextView. setViewModel stores the
 * CheckableString, sets dirty bit 0 and requests a rebind. executeBindings then copies the
 * option's text and checked flag onto that view.
 */
package com.altetec.sjhf.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.altetec.sjhf.BR
import com.altetec.sjhf.data.bean.CheckableString

/** The option's text; a checked option shows selected. */
class FragmentRecoverSortItemBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentRecoverSortItemBinding(component, root, 0) {

    constructor(component: DataBindingComponent?, root: View) :
            this(component, root, mapBindings(component, root, 1, null, null))

    private val mboundView0 = bindings[0] as TextView
    private var mDirtyFlags = -1L

    init {
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Bit 1 forces the first full bind; bit 0 marks a new viewModel.
        synchronized(this) { mDirtyFlags = 2L }
        requestRebind()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        setViewModel(variable as CheckableString?)
        return true
    }

    override fun setViewModel(viewModel: CheckableString?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
        // Both lines run on every pass; with no viewModel, the text is set to null.
        TextViewBindingAdapter.setText(mboundView0, mViewModel?.text)
        // Comparing with true turns a missing viewModel into false rather than null, so the row is
        // then unselected.
        mboundView0.isSelected = mViewModel?.checked == true
    }
}
