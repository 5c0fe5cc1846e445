// Stands in for the permission library (package u1): PermissionChecker, PermissionCallback, PermissionBuilder (its
// setCallback asks for the missing runtime permissions through a headless fragment and reports the answer), and
// AppSettings/PermissionIntents/ActivityStarter, which open the app-details settings screen.
package u1

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object PermissionChecker {
    fun hasAll(context: Context, permissions: List<String>) =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}

interface PermissionCallback {
    /** Some of [permissions] were refused; [doNotAskAgain] = the system will not ask again for any of them. */
    fun onDenied(permissions: ArrayList<String>, doNotAskAgain: Boolean)

    /** [permissions] granted; [allGranted] = all that were asked for. */
    fun onGranted(permissions: ArrayList<String>, allGranted: Boolean)
}

class PermissionBuilder(private val activity: Activity?) {
    private var permissions = emptyList<String>()

    fun setPermissions(permissions: List<String>) = apply { this.permissions = permissions }

    /** All granted already: the callback runs at once. A null activity: nothing happens. */
    fun setCallback(callback: PermissionCallback) {
        val activity = activity ?: return
        if (PermissionChecker.hasAll(activity, permissions)) return callback.onGranted(ArrayList(permissions), true)
        val fragment = PermissionRequestFragment().also { it.permissions = permissions; it.callback = callback }
        (activity as FragmentActivity).supportFragmentManager.beginTransaction()
            .add(fragment, PermissionRequestFragment::class.java.name).commitAllowingStateLoss()
    }
}

/** Asks once, reports the answer, removes itself. */
class PermissionRequestFragment : Fragment() {
    var permissions = emptyList<String>()
    var callback: PermissionCallback? = null
    private var asked = emptyList<String>()

    private val launcher = registerForActivityResult(RequestMultiplePermissions()) { result ->
        val callback = callback ?: return@registerForActivityResult
        remove()
        val denied = asked.filter { result[it] != true }
        if (denied.isEmpty()) return@registerForActivityResult callback.onGranted(ArrayList(permissions), true)
        callback.onDenied(ArrayList(denied), denied.none { ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it) })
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

object AppSettings {
    fun intent(activity: Activity) =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
}

object PermissionIntents {
    /** Where [permissions] can be granted by hand: the app's details settings. */
    fun settingsIntent(activity: Activity, permissions: ArrayList<String>) = AppSettings.intent(activity)
}

object ActivityStarter {
    fun startActivity(fragment: Fragment, intent: Intent) = fragment.startActivity(intent)

    fun startActivityForResult(fragment: Fragment, intent: Intent, requestCode: Int) =
        fragment.startActivityForResult(intent, requestCode)

    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) =
        activity.startActivityForResult(intent, requestCode)
}
