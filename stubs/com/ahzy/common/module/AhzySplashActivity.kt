// Stands in for the maker's splash screen base: the splash ad and the ad slots' preloading are not rebuilt (nothing shows).
package com.ahzy.common.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {

    /** One ad placement to preload, with its ad type and the in-app position keys it serves. */
    class AdSlot(val placementId: String, val type: TopOnGlobalCallBack.AdType, val positions: Array<String>)

    /** True when the starting intent asks to finish without opening the main screen. */
    val skipMainLaunch: Boolean
        get() = intent.getBooleanExtra(EXTRA_SKIP_MAIN_LAUNCH, false)

    abstract fun getLayoutId(): Int

    abstract fun getAdSlots(): List<AdSlot>

    abstract fun getAdPlaceId(): String

    /** The subclass calls this when its splash is over; the base never navigates by itself. */
    abstract fun navigateToMain()

    open fun initView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView()
        // The splash ad (getAdPlaceId()) and the slots of getAdSlots() would load here: the ad SDK is
        // not rebuilt, so nothing loads and nothing shows.
    }

    companion object {
        const val EXTRA_SKIP_MAIN_LAUNCH = "skip_main_launch"
    }
}
