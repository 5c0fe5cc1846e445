// Stands in for com.ahzy.base's Navigator: starts an activity, or a fragment inside FragmentContainerActivity,
// from an Activity, a Fragment (or DialogFragment) or a Context.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class Navigator(private val source: Any) {
    var flags: Int = 0

    /** Request code for a result; -1 = no result wanted. */
    var requestCode: Int = -1
    var extras: Bundle? = null

    /** [pairs] is flat: key, value, key, value, ... */
    fun putExtras(pairs: Array<Any?>): Navigator {
        val bundle = bundleOf(*pairs.toList().chunked(2) { it[0] as String to it[1] }.toTypedArray())
        extras = (extras ?: Bundle()).apply { putAll(bundle) }
        return this
    }

    fun startActivity(cls: Class<*>, options: Bundle?) = start(Intent(context(), cls), options)

    /** Opens FragmentContainerActivity showing a new [cls] with [extras] as its arguments. */
    fun startFragment(cls: Class<*>) = start(
        Intent(context(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, cls.name), null
    )

    private fun context(): Context = when (source) {
        is Fragment -> source.requireContext()
        else -> source as Context
    }

    private fun start(intent: Intent, options: Bundle?) {
        intent.addFlags(flags)
        extras?.let { intent.putExtras(it) }
        when {
            requestCode >= 0 && source is Activity -> source.startActivityForResult(intent, requestCode, options)
            requestCode >= 0 && source is Fragment -> source.startActivityForResult(intent, requestCode, options)
            source is Fragment -> source.startActivity(intent, options)
            else -> {
                if (source !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                (source as Context).startActivity(intent, options)
            }
        }
    }
}
