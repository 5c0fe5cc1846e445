// Stands in for com.ahzy.base's BaseVMFragment: a fragment with a reflectively inflated binding and a view model;
// the system back press goes to showBindDialog(), which by default leaves the screen.
package com.ahzy.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ahzy.base.util.ViewBindingUtil

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
    abstract val viewModel: VM
    lateinit var dataBind: VB

    /** Whether the framework may show ads on this page; the stand-in shows none either way. */
    open val shouldShowAd: Boolean
        get() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBind = ViewBindingUtil.inflate(this, inflater, container)
        return dataBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { showBindDialog() }
    }

    /** Called on back press: leaves the screen by finishing the host activity. */
    open fun showBindDialog() {
        activity?.finish()
    }
}
