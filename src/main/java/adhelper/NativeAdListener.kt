/*
 * Reacts to one ATNative load result for one ad container and adds loaded ads to NativeAdManager's
 * list, which the screen later pauses, resumes or destroys. The ATNative comes through a function
 * and is read only when the success callback fires.
 */
package adhelper

import android.view.View
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener

/**
 * Receives the result of one native ad request: a loaded ad is kept in the manager and its container
 * shown; a failed request hides the container.
 */
class NativeAdListener(
    private val onLoaded: (() -> Unit)?,
    private val atNative: () -> ATNative,
    private val adView: ATNativeAdView,
    private val onFailed: (() -> Unit)?,
    private val manager: NativeAdManager,
) : ATNativeNetworkListener {

    override fun onNativeAdLoaded() {
        // If the ATNative holds no ad, nothing changes: the container keeps its visibility and
        // onLoaded is not run.
        val ad = atNative().nativeAd ?: return
        manager.nativeAds.add(ad)
        adView.visibility = View.VISIBLE
        onLoaded?.invoke()
    }

    override fun onNativeAdLoadFail(error: AdError) {
        adView.visibility = View.GONE
        onFailed?.invoke()
    }
}
