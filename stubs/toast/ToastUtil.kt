// Stands in for the toast library's ToastUtil (package toast): a short system Toast.
package toast

import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtil {
    fun show(fragment: Fragment, text: String) = Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
}
