// Stands in for the toast library's ToastUtils (package i): a short system Toast.
package i

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtils {
    /** A detached fragment (no context) shows nothing. */
    fun show(fragment: Fragment, text: String) {
        fragment.context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
    }

    fun show(activity: Activity, text: String) = Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
}
