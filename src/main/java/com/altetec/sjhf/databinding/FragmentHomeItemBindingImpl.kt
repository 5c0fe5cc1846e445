/*
 * Binds a single TextView to a HomeItem, showing the item's text, its icon above the text and its
 * color as the background tint. setViewModel sets bit 0 of mDirtyFlags and requests a rebind, and
 * invalidateAll sets bit 1. executeBindings takes and clears the flags under the lock and then
 * applies the item's values. A null item binds defaults: no text, no icon, and 0 as the tint
 * color.
 */
package com.altetec.sjhf.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.TextViewBindingAdapter
import com.altetec.sjhf.BR
import com.altetec.sjhf.data.bean.HomeItem

class FragmentHomeItemBindingImpl : FragmentHomeItemBinding {

    @NonNull
    private val mboundView0: TextView
    /**
     * Bit 0 means the item changed and bit 1 means rebind everything. The constructor's
     * invalidateAll replaces the all-ones start value with 0x2.
     */
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
    )

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        0
    ) {
        this.mboundView0 = bindings[0] as TextView
        this.mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.viewModel -> {
                setViewModel(value as HomeItem?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun setViewModel(ViewModel: HomeItem?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var viewModelIcon = 0
        var viewModelText: String? = null
        var viewModelColor = 0

        // bit 0: viewModel changed, bit 1: full rebind
        if ((dirtyFlags and 0x3L) != 0L) {
            // With a null item the defaults stay in place: icon 0 clears the top drawable and null
            // text empties the view.
            if (viewModel != null) {
                viewModelIcon = viewModel.icon
                viewModelText = viewModel.text
                viewModelColor = viewModel.color
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // Background tint lists need API 21, so on older builds the color is skipped and only
            // the text and icon are applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelColor))
            }
            TextViewBindingAdapter.setText(this.mboundView0, viewModelText)
            // icon is drawn above the text
            this.mboundView0.setCompoundDrawablesWithIntrinsicBounds(0, viewModelIcon, 0, 0)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * There are no ids to map, because the root comes from slot 0 of the bindings array.
         */
        private val sViewsWithIds: SparseIntArray? = null
    }
}
