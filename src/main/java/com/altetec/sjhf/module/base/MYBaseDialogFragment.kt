/*
 * Base dialog fragment that builds a dialog with no background, which by default the user cannot
 * cancel. onCreateView inflates the data binding and then calls the subclass's initView. The
 * fragment is also a coroutine scope backed by MainScope, and onDetach cancels that scope, so
 * coroutines launched from it stop once the fragment detaches.
 */
package com.altetec.sjhf.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.ahzy.base.util.ViewBindingUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import dialog.DialogKeyListener
import kotlin.coroutines.CoroutineContext

abstract class MYBaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), CoroutineScope {

    private val scope = MainScope()

    /**
     * Both flags default to false, so the back key and outside taps leave the dialog open unless a
     * subclass overrides them.
     */
    open val isDismissable: Boolean
        get() = false


    open val isCanceledOnOutside: Boolean
        get() = false

    lateinit var mViewBinding: VB

    final override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme).apply {
            // Clearing both the window and decor backgrounds leaves only the inflated layout
            // visible.
            window!!.setBackgroundDrawable(null)
            window!!.decorView.background = null
            setCancelable(isDismissable)
            setCanceledOnTouchOutside(isCanceledOnOutside)
            setOnKeyListener(DialogKeyListener(this@MYBaseDialogFragment))
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This must be assigned before initView runs, because subclasses read mViewBinding there.
        mViewBinding = ViewBindingUtil.inflate(this, inflater, container)

        initView()

        return mViewBinding.root
    }

    abstract fun initView()

    final override fun onDetach() {
        super.onDetach()
        cancel()
    }


}
