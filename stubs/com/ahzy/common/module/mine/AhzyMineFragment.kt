// Stands in for the maker's "Mine" page base: inflates the page's binding and is a coroutine scope for its clicks.
package com.ahzy.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.ahzy.base.util.ViewBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class AhzyMineFragment<VB : ViewDataBinding, VM> : Fragment(), CoroutineScope by MainScope() {
    lateinit var mViewBinding: VB

    abstract fun getViewModel(): VM

    abstract fun navigateToVip()

    abstract fun createTextView(): TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = ViewBindingUtil.inflate(this, inflater, container)
        return mViewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
