/*
 * Binds the VIP page. setPage and setViewModel store their variables and mark dirty bits.
 * executeBindings reads viewModel.recentPurchase, observes it as local field 0 and writes its
 * value into the recent-purchase TextView. When that LiveData changes, onFieldChange marks bit 0,
 * so the next pass rewrites the text. The three id-mapped views are only handed to the base class.
 */
package com.altetec.sjhf.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.altetec.sjhf.BR
import com.altetec.sjhf.R
import com.altetec.sjhf.module.vip.VipFragment
import com.altetec.sjhf.module.vip.VipViewModel

/**
 * A local field count of 1 reserves the one observed slot that updateLiveDataRegistration uses.
 */
class FragmentVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentVipBinding(
    bindingComponent,
    root,
    1,
    bindings[3] as TextView,
    bindings[2] as RecyclerView,
    bindings[4] as TextView
) {

    /**
     * Slots: 0 root, 1 the recent-purchase line; 2 to 4 found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    private val recentPurchaseView = (bindings[1] as TextView).also { it.tag = null }
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // bit 0: recentPurchase, bit 1: page, bit 2: viewModel, bit 3: full rebind
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(value as VipFragment?)
            BR.viewModel -> setViewModel(value as VipViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Bit 0x2 is outside the mask in executeBindings, so a page change alone leaves the views as
     * they are.
     */
    override fun setPage(page: VipFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: VipViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field 0 is the recentPurchase LiveData, and fieldId 0 is the whole-value change it
        // reports; anything else is ignored.
        if (localFieldId != 0 || fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // 0xd covers bits 0, 2 and 3. setViewModel alone gives 0x4, and 0x4 and 0xd is 0x4, so the
        // text is rebound. setPage alone gives 0x2, which masks to 0.
        if ((dirtyFlags and 0xdL) != 0L) {
            val recentPurchase = mViewModel?.recentPurchase
            // Registering again after a viewModel swap moves the observer to the new LiveData; a
            // null viewModel passes null, which drops the observation and leaves the text null.
            updateLiveDataRegistration(0, recentPurchase)
            TextViewBindingAdapter.setText(recentPurchaseView, recentPurchase?.value)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.rv_goods, 2)
            put(R.id.recheck_tv, 3)
            put(R.id.tv_protocol, 4)
        }
    }
}
