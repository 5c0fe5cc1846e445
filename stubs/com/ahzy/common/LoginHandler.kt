// Stands in for the maker's hook that lets the app open its own login screen.
package com.ahzy.common

import androidx.fragment.app.Fragment
import com.ahzy.common.data.bean.LoginChannel

fun interface LoginHandler {
    fun login(fragment: Fragment, channels: List<LoginChannel>)
}
