/*
 * Applies window settings to an Activity: status-bar colour and icon tone, soft-input behaviour
 * and system-bar drawing. Each function changes one window setting, so a screen calls the ones it
 * needs. When two calls change the same setting, the later call wins.
 */
package bootstrap

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Window and status-bar styling of the app's screens (styling only).
 */
object ActivityBootstrap {

    /** A white status bar. */
    fun initWindow(activity: Activity) {
        // setupStatusBar also sets statusBarColor, so whichever of the two runs last decides the
        // colour.
        activity.window.statusBarColor = Color.WHITE
    }

    /** The keyboard pans the window instead of resizing it. */
    fun initBase(activity: Activity?) {
        // A null activity, or one with no window, makes this a no-op.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /** Dark status-bar icons over the light main screen. */
    fun applyMainStyle(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }

    /** Dark status-bar icons over the light login screen. */
    fun applyLoginStyle(activity: Activity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }

    /** The window draws the system bar backgrounds itself. */
    fun setupWindow(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    /** A transparent status bar. */
    fun setupStatusBar(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}
