/*
 * Home-screen helpers: a permission request that swallows any exception it throws, and a JSON-path
 * builder that works from parallel arrays.
 */
package com.altetec.sjhf.module.home

import androidx.fragment.app.Fragment
import com.altetec.sjhf.util.requestFromFragment

fun Fragment.requestPermission(permissions: List<String>, description: String, success: () -> Unit) {
    runCatching {
        requestFromFragment(permissions, description, null, success)
    }
}

fun buildJsonPath(size: Int, arrName: Array<String?>, arrType: IntArray, arrNumber: IntArray): String {
    val s = StringBuilder()
    s.append("$")
    for (i in 0 until size) {
        // Example: size 2, types [3,1], names ["a",null] and numbers [0,0] give "$.a[0]". Types
        // outside 1–5 add nothing, and a null name leaves a bare dot.
        when (arrType[i]) {
            1, 2 -> s.append("[").append(arrNumber[i]).append("]")
            3, 4, 5 -> s.append(".").apply { arrName[i]?.let { append(it) } }
        }
    }
    return s.toString()
}
