// Stands in for com.rainy.dialog's CommonDialog and its commonDialog builder: a dialog showing a given view.
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun commonDialog(block: CommonDialog.() -> Unit): CommonDialog = CommonDialog().apply(block)

class CommonDialog : DialogFragment() {
    var gravity: Int = Gravity.CENTER
    var viewParams: View? = null
    var action: (View, Dialog) -> Unit = { _, _ -> }
    private var widthMultiplier = 0f

    /** Width as a fraction of the screen width. */
    fun setWidthMultipliers(multiplier: Float) { widthMultiplier = multiplier }

    fun coShow(fragment: Fragment) = show(fragment.childFragmentManager, javaClass.simpleName)

    fun coShow(activity: FragmentActivity) = show(activity.supportFragmentManager, javaClass.simpleName)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = viewParams

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        action(view, requireDialog())
    }

    override fun onStart() {
        super.onStart()
        requireDialog().window?.let {
            applyWindow(it, 0.5f, widthMultiplier, 0f)
            it.setGravity(gravity)
        }
    }
}
