/*
 * Checks the Home tab of MainActivity: its banner and entry list, the Recover screen each entry or
 * tile opens, and the permission flow behind them, down to FragmentPermissionCallback itself.
 * Permissions are granted, or marked as needing a rationale, on the shadow application and package
 * manager before launch. Started activities are read back one at a time from the shadow activity,
 * so each click is followed by exactly one read.
 */
package com.altetec.sjhf.home

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.altetec.sjhf.module.home.HomeFragment
import com.altetec.sjhf.module.recover.getRecoverPermissions
import com.altetec.sjhf.small.byText
import com.altetec.sjhf.small.click
import com.altetec.sjhf.small.idle
import com.altetec.sjhf.small.launchMain
import com.altetec.sjhf.small.refuseLastRequest
import com.altetec.sjhf.small.texts
import com.altetec.sjhf.util.FragmentPermissionCallback
import com.rainy.dialog.CommonDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Home is found by the tag "0", the same tag StartAndTabsTest reads for the first tab. The
     * cast fails if that tag holds any other fragment.
     */
    private fun home() = launchMain().get().let { it to it.supportFragmentManager.findFragmentByTag("0") as HomeFragment }

    // The banner of two images, six entries; with the permissions granted each entry and tile opens
    // Recover for its own label.
    @Test
    fun homeEntriesAndTilesOpenRecoverForTheirLabel() {
        // With every permission that getRecoverPermissions lists already granted, a tap opens
        // Recover straight away, with no hint dialog.
        shadowOf(app).grantPermissions(*getRecoverPermissions(app).toTypedArray())
        val (main, home) = home()
        val b = home.viewBinding
        // realCount is the number of images the banner was given.
        assertEquals(2, b.memberBanner.adapter.realCount)
        val entries = listOf("查找相册照片", "查找相册视频", "查找微信照片", "查找微信视频", "查找QQ照片", "查找QQ视频")
        assertEquals(entries, b.rvType.texts())
        // Pops the next started intent and reads its recover_type. Each click below starts one
        // activity, so clicks and reads stay paired.
        fun opened() = shadowOf(main).nextStartedActivity.getStringExtra("recover_type")
        click(b.rvType.byText("查找微信视频"))
        assertEquals("查找微信视频", opened())
        // The tiles are clicked in list order, each followed by its own read. homeSl opens the
        // deep search, and the others open an entry's label.
        val tiles = listOf(b.homeSl, b.homeWxLl, b.homeQqLl, b.homeImageLl, b.homeVideoLl).map { click(it); opened() }
        assertEquals(listOf("照片深度查找", "查找微信照片", "查找QQ照片", "查找相册照片", "查找相册视频"), tiles)
    }

    // Refused, the top hint shows, then closes, "未授予相关权限" shows and Recover does not open.
    @Test
    fun refusedPermissionToastsAndStays() {
        // Marks every permission as needing a rationale, the state in which a tap shows the hint
        // dialog checked below.
        getRecoverPermissions(app).forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        val (main, home) = home()
        click(home.viewBinding.homeQqLl)
        // single() fails if the hint is missing or was added more than once.
        val hint = home.childFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        assertEquals(true, hint.dialog?.isShowing)
        // refuseLastRequest answers the pending permission request with a refusal, after which the
        // hint must be gone from the child fragment manager.
        refuseLastRequest(main)
        assertFalse(home.childFragmentManager.fragments.contains(hint))
        assertEquals("未授予相关权限", ShadowToast.getTextOfLatestToast())
        // Drains every started intent until null. Other activities may start, but none may carry
        // recover_type.
        assertNull(generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.hasExtra("recover_type") })
    }

    /**
     * Records the request code a result arrives with, to show that the settings screen's result is
     * routed back to this fragment.
     */
    class ResultFragment : Fragment() {
        var requestCode = 0
        /**
         * Fragment's onActivityResult is deprecated; marking the override deprecated as well keeps
         * the compiler from warning about it.
         */
        @Deprecated("test probe")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            this.requestCode = requestCode
        }
    }

    // The rule behind the home entries' permission flow: FragmentPermissionCallback's branches (granted, refused,
    // refused for good with and without the permissions named).
    @Test
    fun permissionCallbackBranches() {
        // A bare FragmentActivity keeps the app's own screens out of this test.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ResultFragment()
        // commitNow attaches the fragment at once, so the callback can start activities through it
        // straight away.
        activity.supportFragmentManager.beginTransaction().add(fragment, "probe").commitNow()
        var granted = 0
        var refused = 0
        // The arguments are given in the constructor's order: the refusal action, the fragment,
        // then the grant action. The two counters show which action each branch runs.
        val callback = FragmentPermissionCallback({ refused++ }, fragment, { granted++ })
        callback.onGranted(arrayListOf("p"), true)
        assertEquals(1 to 0, granted to refused)
        // A refusal that is not permanent runs the refusal action once and shows a toast.
        callback.onDenied(arrayListOf("p"), false)
        assertEquals(1 to 1, granted to refused)
        assertEquals("未授予相关权限", ShadowToast.getTextOfLatestToast())

        // Refused for good with permissions named: a toast, then a screen started for a result.
        // The refusal action does not run again.
        callback.onDenied(arrayListOf("p"), true)
        assertEquals("被永久拒绝授权，请手动授予权限", ShadowToast.getTextOfLatestToast())
        val settings = shadowOf(activity).nextStartedActivityForResult
        // receiveResult hands that result back to the activity, which passes it to the fragment
        // that asked; 1025 is the request code the callback used.
        shadowOf(activity).receiveResult(settings.intent, 0, null)
        idle()
        assertEquals(1025, fragment.requestCode)

        // With no permissions named, the app details settings page is opened directly, and neither
        // counter moves.
        callback.onDenied(arrayListOf(), true)
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(1 to 1, granted to refused)
    }
}
