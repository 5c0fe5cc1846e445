// Stands in for the permission library's request builder (package u1): setCallback starts the runtime permission
// request through a headless fragment and reports the result to the callback.
package u1

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class PermissionBuilder(private val activity: Activity?) {
    private var permissions: List<String> = emptyList()

    fun setPermissions(permissions: List<String>): PermissionBuilder = apply { this.permissions = permissions }

    /** All granted already → callback at once; otherwise asks for the missing ones. A null activity does nothing. */
    fun setCallback(callback: PermissionCallback) {
        val activity = activity ?: return
        if (PermissionChecker.hasAll(activity, permissions)) {
            callback.onPermanentDenied(ArrayList(permissions), true)
            return
        }
        val fragment = PermissionRequestFragment().also {
            it.permissions = permissions
            it.callback = callback
        }
        (activity as FragmentActivity).supportFragmentManager.beginTransaction()
            .add(fragment, PermissionRequestFragment::class.java.name).commitAllowingStateLoss()
    }
}

/** Headless fragment that asks for the missing permissions, reports the answer and removes itself. */
class PermissionRequestFragment : Fragment() {
    var permissions: List<String> = emptyList()
    var callback: PermissionCallback? = null
    private var asked: List<String> = emptyList()

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val callback = callback ?: return@registerForActivityResult
        remove()
        val denied = asked.filter { result[it] != true }
        if (denied.isEmpty()) {
            callback.onPermanentDenied(ArrayList(permissions), true)
        } else {
            val activity = requireActivity()
            callback.onDenied(ArrayList(denied), denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system without its caller: nothing to report to.
        if (callback == null) return remove()
        asked = permissions.filterNot { PermissionChecker.hasAll(requireContext(), listOf(it)) }
        launcher.launch(asked.toTypedArray())
    }

    private fun remove() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
