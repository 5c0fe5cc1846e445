/*
 * Runs the splash screen: it gives the base activity its ad placements and layout, sets up the
 * window and status bar, and from initView starts a timer whose ticks run SplashUiTask on the UI
 * thread; navigateToMain then opens MainActivity and finishes.
 */
package com.altetec.sjhf.module.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.ahzy.base.util.Navigator
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.topon.TopOnGlobalCallBack
import com.altetec.sjhf.R
import com.altetec.sjhf.module.main.MainActivity
import ui.SplashUiTask
import bootstrap.ActivityBootstrap
import java.util.Timer
import java.util.TimerTask

class SplashActivity : AhzySplashActivity() {

    /**
     * The interstitial slot serves two keys, the reward slot one.
     */
    private val adSlots = listOf(
        AhzySplashActivity.AdSlot(
            "YOUR_INTERSTITIAL_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            arrayOf("home_interstitial_ad", "mine_interstitial_ad")
        ),
        AhzySplashActivity.AdSlot(
            "YOUR_REWARD_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.REWARD,
            arrayOf("ad_reward")
        )
    )

    override fun getAdSlots(): List<AhzySplashActivity.AdSlot> = adSlots
    override fun getAdPlaceId(): String = "YOUR_SPLASH_PLACEMENT_ID"

    val timer = Timer()
    var tickCount = 0
    var progressBar: ProgressBar? = null
    var shouldNavigate = true

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityBootstrap.setupWindow(this)
        ActivityBootstrap.setupStatusBar(this)
    }

    override fun navigateToMain() {
        // When skipMainLaunch is set only finish runs; the two flags reuse an existing
        // MainActivity and clear the activities above it.
        if (!skipMainLaunch) {
            Navigator(this)
                .apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP }
                .startActivity(MainActivity::class.java, null)
        }
        finish()
    }

    override fun initView() {
        super.initView()
        progressBar = findViewById(R.id.progress_splash)

        // The first tick comes at once, then one every 50 ms, about 20 per second.
        timer.schedule(timerTask, 0, 50)
    }

    val timerTask = object : TimerTask() {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // run executes on the Timer's own thread, so view work is passed to the UI thread.
            runOnUiThread(SplashUiTask(this@SplashActivity))
        }
    }
}
