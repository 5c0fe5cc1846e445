/*
 * Top-level view helpers shared by the test packages. They flatten a view tree and find views by
 * text, click the nearest view that has a listener, and run the main looper for 50 ms so that
 * pending binding updates apply. They also answer a permission request with a refusal and launch
 * the main activity, its Mine tab or a fragment container from a captured intent.
 */
package com.altetec.sjhf.small

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ahzy.base.util.FragmentContainerActivity
import com.altetec.sjhf.databinding.ActivityMainBinding
import com.altetec.sjhf.module.main.MainActivity
import com.altetec.sjhf.module.mine.MineFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Helpers shared by the app's tests: find views by text, click as a user does, run the main thread. */
fun View.views(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())

/**
 * isShown requires the view and all of its ancestors to be visible, so text inside hidden
 * containers is left out.
 */
fun View.texts(): List<String> = views().filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }

/**
 * Throws NoSuchElementException when no TextView carries exactly this text.
 */
fun View.byText(text: String): TextView = views().filterIsInstance<TextView>().first { it.text.toString() == text }

/** Runs the main thread, and lets a frame pass so that pending rebinds of the bindings run too. */
fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))

/** Clicks the nearest view at or above [view] that handles clicks, then runs the main thread. */
fun click(view: View) {
    var v = view
    // Walks up from a label or icon to the row that holds the listener. Nothing up the tree having
    // a listener ends in a failed cast.
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    idle()
}

/** Answers the activity's last runtime permission request with a refusal of every permission. */
fun refuseLastRequest(activity: Activity) {
    val request = shadowOf(activity).lastRequestedPermission
    // Calls the activity's result callback directly, with every permission denied, since
    // Robolectric shows no permission prompt to answer.
    activity.onRequestPermissionsResult(
        request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
    )
    idle()
}

/** The local backend setting read by the stand-ins. */
fun settings(): SharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("ahzy_settings", 0)

fun launchMain(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

/** Starts the app's main screen and taps its Mine tab. */
fun launchMine(): Pair<ActivityController<MainActivity>, MineFragment> {
    val main = launchMain()
    // The Mine tab is at index 1, and its fragment is looked up by the tag "1".
    click((main.get().mViewBinding as ActivityMainBinding).tabhost.tabWidget.getChildTabViewAt(1))
    return main to main.get().supportFragmentManager.findFragmentByTag("1") as MineFragment
}

/** Opens the fragment screen that [intent] (from Navigator.startFragment) asks for. */
fun launchContainer(intent: Intent): FragmentContainerActivity =
    Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get().also { idle() }
