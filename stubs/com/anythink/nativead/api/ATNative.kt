// Stands in for the AnyThink SDK's native ad loader: the SDK is not rebuilt, so every request ends without an ad.
package com.anythink.nativead.api

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.anythink.core.api.AdError

class ATNative(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val placementId: String,
    private val listener: ATNativeNetworkListener
) {
    /** The loaded ad; none is ever loaded. */
    val nativeAd: NativeAd?
        get() = null

    /** Request options such as the ad size; no request is ever sent, so they are not kept. */
    @Suppress("UNUSED_PARAMETER")
    fun setLocalExtra(extra: Map<String, Any>) {}

    fun makeAdRequest() {
        listener.onNativeAdLoadFail(AdError("4001", "no fill for $placementId: the ad SDK is not available"))
    }
}

interface ATNativeNetworkListener {
    fun onNativeAdLoaded()
    fun onNativeAdLoadFail(error: AdError)
}

/** A loaded native ad; as nothing loads, none exists and there is nothing to release. */
class NativeAd internal constructor() {
    fun destory() {}
    fun onPause() {}
    fun onResume() {}
}

/** The container a native ad is rendered into. */
class ATNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
