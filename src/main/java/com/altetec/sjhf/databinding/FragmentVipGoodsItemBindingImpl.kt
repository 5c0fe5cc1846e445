/*
 * Fills a plan row from a Goods: setViewModel stores it, sets dirty bit 0 and requests a rebind,
 * and executeBindings writes the name and price into slots 1 and 2. Nothing in Goods is observed,
 * so a Goods changed in place shows only after setViewModel or invalidateAll is called again.
 */
package com.altetec.sjhf.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ahzy.common.data.bean.Goods
import com.altetec.sjhf.BR

class FragmentVipGoodsItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentVipGoodsItemBinding(bindingComponent, root, 0) {

    /**
     * Slots: 0 root, 1 the plan's name, 2 its price.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
    )

    /**
     * These initializers clear the two layout tags before init runs, because Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    private val nameView = (bindings[1] as TextView).also { it.tag = null }
    private val priceView = (bindings[2] as TextView).also { it.tag = null }
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // bit 0: viewModel, bit 1: full rebind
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
        if (variableId != BR.viewModel) {
            return false
        }
        setViewModel(value as Goods?)
        return true
    }

    override fun setViewModel(viewModel: Goods?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0
        }
        // Both texts are rewritten on every pass regardless of the bits; a null viewModel sets
        // both to null text.
        TextViewBindingAdapter.setText(nameView, mViewModel?.name)
        TextViewBindingAdapter.setText(priceView, mViewModel?.price)
    }
}
