// Stands in for com.ahzy.base's FragmentContainerActivity: shows the fragment class named in its intent, with the
// intent's extras as the fragment's arguments.
package com.ahzy.base.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class FragmentContainerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(EXTRA_FRAGMENT)!!
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.extras?.apply { remove(EXTRA_FRAGMENT) }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "com.ahzy.base.fragment_class"
    }
}
