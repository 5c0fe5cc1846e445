// Stands in for com.ahzy.base's Navigator and FragmentContainerActivity: starts an activity, or a fragment shown
// inside FragmentContainerActivity, from an Activity, a Fragment (or DialogFragment) or a Context.
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class Navigator(private val source: Any) {
    var flags = 0

    /** -1 = no result wanted. */
    var requestCode = -1
    var extras: Bundle? = null

    /** [pairs] is flat: key, value, key, value, ... */
    fun putExtras(pairs: Array<Any?>) = apply {
        extras = (extras ?: Bundle()).apply { putAll(bundleOf(*pairs.toList().chunked(2) { it[0] as String to it[1] }.toTypedArray())) }
    }

    fun startActivity(cls: Class<*>, options: Bundle?) = start(Intent(context(), cls), options)

    /** Opens FragmentContainerActivity showing a new [cls] with [extras] as its arguments. */
    fun startFragment(cls: Class<*>) = start(
        Intent(context(), FragmentContainerActivity::class.java).putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, cls.name), null
    )

    private fun context() = (source as? Fragment)?.requireContext() ?: source as Context

    private fun start(intent: Intent, options: Bundle?) {
        intent.addFlags(flags)
        extras?.let { intent.putExtras(it) }
        when {
            requestCode >= 0 && source is Activity -> source.startActivityForResult(intent, requestCode, options)
            requestCode >= 0 && source is Fragment -> source.startActivityForResult(intent, requestCode, options)
            source is Fragment -> source.startActivity(intent, options)
            else -> (source as Context).startActivity(if (source is Activity) intent else intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options)
        }
    }
}

/** Shows the fragment class named in its intent, with the intent's other extras as the fragment's arguments. */
class FragmentContainerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(EXTRA_FRAGMENT)!!)
        fragment.arguments = intent.extras?.apply { remove(EXTRA_FRAGMENT) }
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    companion object {
        const val EXTRA_FRAGMENT = "com.ahzy.base.fragment_class"
    }
}
