// Stands in for the maker's web page screen: shows its title and loads the given URL.
package com.ahzy.common.module.web

import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ahzy.base.util.Navigator
import com.ahzy.common.module.PlainPageFragment

/**
 * Title and URL come from the arguments Launcher.start sets; without arguments requireArguments()
 * throws.
 */
class WebPageFragment : PlainPageFragment() {
    override val title: String
        get() = requireArguments().getString(KEY_TITLE).orEmpty()

    override fun createContent(): View = WebView(requireContext()).apply {
        loadUrl(requireArguments().getString(KEY_URL).orEmpty())
    }

    companion object Launcher {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"

        fun start(fragment: Fragment, url: String, title: String) {
            Navigator(fragment).apply { extras = bundleOf(KEY_URL to url, KEY_TITLE to title) }
                .startFragment(WebPageFragment::class.java)
        }
    }
}
