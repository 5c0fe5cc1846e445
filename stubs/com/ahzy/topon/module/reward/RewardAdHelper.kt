// Stands in for the maker's TopOn reward-ad helper: shows nothing and never rewards by itself; a test completes a shown ad.
package com.ahzy.topon.module.reward

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

class RewardAdHelper(
    @Suppress("UNUSED_PARAMETER") activity: FragmentActivity,
    @Suppress("UNUSED_PARAMETER") owner: LifecycleOwner,
    private val onReward: () -> Unit
) {
    /** Placement ids asked for so far, oldest first (for tests). */
    val requests = mutableListOf<String>()
    private var shown = false

    fun show(placementId: String) {
        requests += placementId
        shown = true
    }

    /** Test-only: the user watched the shown ad to the end. Rewards once per show; false if none was shown. */
    fun completeReward(): Boolean {
        if (!shown) return false
        shown = false
        onReward()
        return true
    }
}
