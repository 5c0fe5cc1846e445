/*
 * Holds the screen's Activity as a Context, plus a mutable list to which NativeAdListener appends
 * each loaded ad in load order.
 */
package adhelper

import android.app.Activity
import android.content.Context
import com.anythink.nativead.api.NativeAd

/**
 * The native ads loaded for one screen, kept so the screen can pause, resume and destroy them.
 */
class NativeAdManager(activity: Activity) {
    val context: Context = activity
    val nativeAds = mutableListOf<NativeAd>()
}
