/*
 * Covers the way into the app: the splash's tick-driven progress and hand-over to MainActivity,
 * the tab bar that BaseTabConfig styles, the interstitial request gated per tab by a setting, and
 * both permission paths of the centre button into Recover. Each test builds its activities through
 * Robolectric and reads what they started from the shadow activity. Settings and permissions are
 * put in place before launchMain, so the screen sees them from the first moment.
 */
package com.altetec.sjhf.main

import android.content.Intent
import android.os.Looper.getMainLooper
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ahzy.base.util.FragmentContainerActivity
import com.altetec.sjhf.R
import com.altetec.sjhf.databinding.ActivityMainBinding
import com.altetec.sjhf.module.home.HomeFragment
import com.altetec.sjhf.module.main.MainActivity
import com.altetec.sjhf.module.mine.MineFragment
import com.altetec.sjhf.module.recover.RecoverFragment
import com.altetec.sjhf.module.recover.getRecoverPermissions
import com.altetec.sjhf.module.splash.SplashActivity
import com.altetec.sjhf.small.click
import com.altetec.sjhf.small.launchMain
import com.altetec.sjhf.small.refuseLastRequest
import com.altetec.sjhf.small.settings
import com.altetec.sjhf.small.texts
import com.rainy.dialog.CommonDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartAndTabsTest {

    // The splash's progress advances tick by tick, then MainActivity opens and the splash finishes.
    @Test
    fun splashProgressThenMainScreen() {
        // Only create() is run, which is enough for the ticks to arrive; the looper is driven by
        // hand below.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val bar = splash.findViewById<ProgressBar>(R.id.progress_splash)
        // Collects every progress value seen. Repeats collapse in the set, so the count below
        // counts distinct steps.
        val seen = sortedSetOf<Int>()
        val looper = shadowOf(getMainLooper())
        val deadline = System.currentTimeMillis() + 10_000
        // The timer posts one tick per 50 ms to the main thread: run them one at a time.
        while (!splash.isFinishing && System.currentTimeMillis() < deadline) {
            // runOneTask runs one posted task at a time, so every intermediate value can be read.
            // When the looper is idle, the sleep lets the timer thread post the next tick.
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
            seen += bar.progress
        }
        // More than three distinct values strictly between 0 and max show that the bar moved in
        // steps rather than jumping straight to full.
        assertTrue("progress went through steps: $seen", seen.count { it in 1 until bar.max } > 3)
        assertEquals(bar.max, bar.progress)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The main screen is opened with FLAG_ACTIVITY_CLEAR_TOP set.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(splash.isFinishing)
        // Only one activity was started, in line with SplashUiTask clearing shouldNavigate before
        // it navigates.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    // Home is selected at start; tapping Mine shows MineFragment and swaps the icons; the interstitial
    // stand-in is asked only where its option is on (here: mine on, home off).
    @Test
    fun tabsSwitchFragmentsIconsAndGatedInterstitial() {
        // commit() writes synchronously, so both flags are stored before MainActivity is created.
        settings().edit().putBoolean("home_interstitial_ad", false).putBoolean("mine_interstitial_ad", true).commit()
        val main = launchMain().get()
        // mViewBinding is cast to ActivityMainBinding to reach the tab host.
        val tabs = (main.mViewBinding as ActivityMainBinding).tabhost
        // createdFromResId gives the resource last set on a tab's icon, which is where
        // switchTabIcon's work becomes visible.
        fun icon(i: Int) = shadowOf(tabs.tabWidget.getChildTabViewAt(i).findViewById<ImageView>(android.R.id.icon).drawable).createdFromResId
        assertTrue(tabs.tabWidget.texts().containsAll(listOf("首页", "我的")))
        assertTrue(main.supportFragmentManager.findFragmentByTag("0") is HomeFragment)
        // At start tab 0 shows its selected icon and tab 1 its plain one.
        assertEquals(listOf(R.drawable.tab_home_selected, R.drawable.tab_mine), listOf(icon(0), icon(1)))
        // interstitialAd.requests records each request. Starting on Home records none, because the
        // home flag is off.
        assertEquals(0, main.interstitialAd.requests.size)

        // Clicking tab 1's view selects it; with mine_interstitial_ad true, one request is
        // recorded.
        click(tabs.tabWidget.getChildTabViewAt(1))
        // isVisible shows that Mine is on screen, not merely added.
        assertTrue(main.supportFragmentManager.findFragmentByTag("1").let { it is MineFragment && it.isVisible })
        assertEquals(listOf(R.drawable.tab_home, R.drawable.tab_mine_selected), listOf(icon(0), icon(1)))
        assertEquals(1, main.interstitialAd.requests.size)

        // Going back to Home keeps the count at 1, because home_interstitial_ad is false.
        click(tabs.tabWidget.getChildTabViewAt(0))
        assertEquals(1, main.interstitialAd.requests.size)
    }

    // With the media permissions granted, the centre button opens Recover for "照片深度查找".
    @Test
    fun centreButtonOpensDeepSearchWhenGranted() {
        val app = RuntimeEnvironment.getApplication()
        // Grants every permission getRecoverPermissions lists, so the centre button goes straight
        // to Recover.
        shadowOf(app).grantPermissions(*getRecoverPermissions(app).toTypedArray())
        val main = launchMain().get()
        click(main.findViewById(R.id.tab_iv))
        val intent = shadowOf(main).nextStartedActivity
        // Recover opens inside FragmentContainerActivity, with the fragment class named in
        // EXTRA_FRAGMENT.
        assertEquals(FragmentContainerActivity::class.java.name, intent.component!!.className)
        assertEquals(RecoverFragment::class.java.name, intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        assertEquals("照片深度查找", intent.getStringExtra("recover_type"))
    }

    // Without the permissions, the centre button shows the hint; a refusal closes it and says so.
    @Test
    fun centreButtonRefusedShowsHintThenToast() {
        val app = RuntimeEnvironment.getApplication()
        // Marks each permission as needing a rationale, so the tap shows the hint dialog before
        // the request.
        getRecoverPermissions(app).forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        val main = launchMain().get()
        click(main.findViewById(R.id.tab_iv))
        // Here the hint is added to the activity's fragment manager, whereas Home's hint goes to
        // the Home fragment's child manager.
        val hint = main.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().single()
        // viewParams holds the hint's content view, here a TextView with the explanation.
        assertEquals("查看图片需要授予本应用对应权限", (hint.viewParams as TextView).text)
        refuseLastRequest(main)
        assertEquals("未授予相关权限", ShadowToast.getTextOfLatestToast())
        assertFalse(main.supportFragmentManager.fragments.contains(hint))
        // Drains every started intent; none may be the Recover screen.
        assertNull(generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.hasExtra("recover_type") })
    }
}
