// Stands in for com.ahzy.base's arch bases: BaseViewModel, BaseVMActivity, and the fragments BaseFragment and
// BaseVMFragment, which inflate the subclass's ViewBinding reflectively.
package com.ahzy.base.arch

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.viewbinding.ViewBinding
import com.ahzy.base.util.ViewBindingUtil

open class BaseViewModel(val app: Application) : AndroidViewModel(app)

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity()

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    lateinit var viewBinding: VB

    /** The stand-in draws no title bar either way. */
    open val isHideTitleBar: Boolean get() = true

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewBindingUtil.inflate<VB>(this, inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }
}

/** The system back press calls showBindDialog(), which by default leaves the screen. */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
    abstract val viewModel: VM
    lateinit var dataBind: VB

    /** The stand-in shows no ads either way. */
    open val shouldShowAd: Boolean get() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewBindingUtil.inflate<VB>(this, inflater, container).also { dataBind = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { showBindDialog() }
    }

    /** Finishes the host activity. */
    open fun showBindDialog() {
        activity?.finish()
    }
}
