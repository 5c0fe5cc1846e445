// Stands in for the maker's TopOn interstitial helper: the ad SDK is not rebuilt, so it records each request and shows nothing.
package com.ahzy.topon.module.interstitial

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

class InterstitialAdHelper(
    @Suppress("UNUSED_PARAMETER") activity: Activity,
    @Suppress("UNUSED_PARAMETER") owner: LifecycleOwner
) {
    /** Placement ids asked for so far, oldest first (for tests). */
    val requests = mutableListOf<String>()

    fun show(placementId: String) {
        requests += placementId
    }
}
