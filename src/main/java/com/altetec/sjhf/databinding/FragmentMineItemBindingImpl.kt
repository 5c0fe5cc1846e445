/*
 * Binds a row made of an icon, a title and a description to three separate variables. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind, while invalidateAll
 * sets bit 3 to force every view. executeBindings takes and clears the flags under the lock. It
 * then updates only the views whose own bit, or the full-rebind bit, is set.
 */
package com.altetec.sjhf.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.altetec.sjhf.BR

class FragmentMineItemBindingImpl : FragmentMineItemBinding {

    @NonNull
    private val rootLayout: LinearLayout
    @NonNull
    private val iconView: ImageView
    @NonNull
    private val titleView: TextView
    @NonNull
    private val descView: TextView
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x8, so the first
     * pass refreshes all three views.
     */
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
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
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null)
        this.iconView = bindings[1] as ImageView
        this.iconView.setTag(null)
        this.titleView = bindings[2] as TextView
        this.titleView.setTag(null)
        this.descView = bindings[3] as TextView
        this.descView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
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
            BR.desc -> {
                setDesc(value as String?)
                return true
            }
            BR.title -> {
                setTitle(value as String?)
                return true
            }
            BR.imgRes -> {
                // The cast is to Int?, so a null image resource is accepted and later unboxed to
                // 0.
                setImgRes(value as Int?)
                return true
            }
        }
        // Each matched id returns true early; any other id falls through to here and is reported
        // as not belonging to this layout.
        return false
    }

    override fun setDesc(Desc: String?) {
        this.mDesc = Desc
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.desc)
        super.requestRebind()
    }

    override fun setTitle(Title: String?) {
        this.mTitle = Title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.title)
        super.requestRebind()
    }

    override fun setImgRes(ImgRes: Int?) {
        this.mImgRes = ImgRes
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.imgRes)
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
        val desc = mDesc
        val title = mTitle
        val imgRes = mImgRes

        // bit 0: desc, bit 1: title, bit 2: imgRes, bit 3: full rebind
        val androidxDatabindingViewDataBindingSafeUnboxImgRes =
            if ((dirtyFlags and 0xcL) != 0L) ViewDataBinding.safeUnbox(imgRes) else 0
        if ((dirtyFlags and 0xcL) != 0L) {
            // A resource id of 0 here removes the background, for example after setImgRes(null).
            this.iconView.setBackgroundResource(androidxDatabindingViewDataBindingSafeUnboxImgRes)
        }
        // Mask 0xa is bit 1 (title) or bit 3.
        if ((dirtyFlags and 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title)
        }
        // Mask 0x9 is bit 0 (description) or bit 3. For example, after only setTitle the flags are
        // 0x2: 0x2 & 0xc and 0x2 & 0x9 are both zero, so only the title is rewritten.
        if ((dirtyFlags and 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.descView, desc)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
