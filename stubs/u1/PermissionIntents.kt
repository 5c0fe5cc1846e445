// Stands in for the permission library's settings intents and starter (package u1): the app-details settings
// screen, started from a Fragment or an Activity.
package u1

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

object AppSettings {
    @JvmStatic
    fun intent(activity: Activity): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
}

object PermissionIntents {
    /** The screen where [permissions] can be granted by hand: the app's details settings. */
    @JvmStatic
    fun settingsIntent(activity: Activity, @Suppress("UNUSED_PARAMETER") permissions: ArrayList<String>): Intent =
        AppSettings.intent(activity)
}

object ActivityStarter {
    @JvmStatic
    fun startActivity(fragment: Fragment, intent: Intent) = fragment.startActivity(intent)

    @JvmStatic
    fun startActivityForResult(fragment: Fragment, intent: Intent, requestCode: Int) =
        fragment.startActivityForResult(intent, requestCode)

    @JvmStatic
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) =
        activity.startActivityForResult(intent, requestCode)
}
