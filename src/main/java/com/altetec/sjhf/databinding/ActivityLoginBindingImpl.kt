/*
 * Binds activity_login. It maps three views by id into the ActivityLoginBinding fields and tracks
 * the page and viewModel variables with dirty bits. Setting a variable records its bit and
 * requests a rebind. executeBindings only clears the bits, so neither variable changes any view
 * here. hasPendingBindings stays true until a binding pass has run.
 */
package com.altetec.sjhf.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ahzy.common.module.wechatlogin.WeChatLoginViewModel
import com.altetec.sjhf.BR
import com.altetec.sjhf.R
import com.altetec.sjhf.module.login.LoginActivity
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class ActivityLoginBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityLoginBinding(
    bindingComponent,
    root,
    0,
    bindings[1] as QMUIRadiusImageView,
    bindings[2] as ImageView,
    bindings[3] as TextView
) {

    /**
     * Slots: 0 root; 1 to 3 found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    /**
     * -1 marks every bit dirty until init calls invalidateAll; after that, 0x1 is page, 0x2 is
     * viewModel and 0x4 is a full rebind.
     */
    private var mDirtyFlags = -1L

    init {
        (bindings[0] as View).tag = null
        // Links the root view to this binding so a later lookup from the root finds it.
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Example: BR.page (13) with a LoginActivity stores it and returns true. Any other id returns
     * false without a cast. A value of the wrong type for a known id throws ClassCastException.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(value as LoginActivity?)
            BR.viewModel -> setViewModel(value as WeChatLoginViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: LoginActivity?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: WeChatLoginViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * No local fields are registered (the third constructor argument is 0), so no observable
     * change ever arrives here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    // The screen's texts and actions are set up by the login base (AhzyLoginActivity), not by expressions.
    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each view id to the slot of the bindings array that mapBindings fills; slot 0 is
         * left for the root.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.img_logo, 1)
            put(R.id.iv_checkbox, 2)
            put(R.id.tv_user, 3)
        }
    }
}
