// Stands in for com.ahzy.base's BaseFragment: inflates the subclass's ViewBinding and hands the view to initView.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ahzy.base.util.ViewBindingUtil

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var viewBinding: VB

    /** Whether the framework's title bar is hidden; this stand-in draws no title bar either way. */
    open val isHideTitleBar: Boolean
        get() = true

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = ViewBindingUtil.inflate(this, inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }
}
