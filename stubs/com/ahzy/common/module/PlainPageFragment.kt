// Stands in for the maker's simple screens (account settings, feedback, web page, log, login): a page showing its title.
package com.ahzy.common.module

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

abstract class PlainPageFragment : Fragment() {
    abstract val title: String

    open fun createContent(): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        titledPage(requireContext(), title, createContent())
}

/** A vertical page: the title on top, then [content] filling the rest. */
fun titledPage(context: Context, title: String, content: View? = null): View = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    val padding = (16 * resources.displayMetrics.density).toInt()
    addView(TextView(context).apply {
        text = title
        textSize = 18f
        setPadding(padding, padding, padding, padding)
    })
    if (content != null) addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
}
