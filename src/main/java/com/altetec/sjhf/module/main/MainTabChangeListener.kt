/*
 * Shows the activity's shared interstitial when the user switches tabs, gated per tab by an ad
 * option. Tab "1" checks "mine_interstitial_ad" and tab "0" checks "home_interstitial_ad". Any
 * other id, including null, does nothing.
 */
package com.altetec.sjhf.module.main

import android.widget.TabHost
import com.ahzy.common.util.AdOptionUtil

class MainTabChangeListener(private val activity: MainActivity) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        when (tabId) {
            "1" -> {
                if (AdOptionUtil.isEnabled("mine_interstitial_ad")) {
                    activity.interstitialAd.show("YOUR_TOPON_PLACEMENT_ID")
                }
            }
            "0" -> {
                if (AdOptionUtil.isEnabled("home_interstitial_ad")) {
                    activity.interstitialAd.show("YOUR_TOPON_PLACEMENT_ID")
                }
            }
        }
    }
}
