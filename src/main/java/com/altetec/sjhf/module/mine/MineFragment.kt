/*
 * Shows the mine page: it binds itself and its view model to the layout and, when the "my_native"
 * ad option is on, requests a native ad sized to the screen into the binding's adView. The ad
 * manager is built lazily on first access. Its nativeAds list then follows the fragment lifecycle:
 * ads are paused in onPause, resumed in onResume after user info is refreshed, and destroyed and
 * cleared in onDestroy.
 */
package com.altetec.sjhf.module.mine

import android.os.Bundle
import android.widget.TextView

import adhelper.NativeAdListener
import adhelper.NativeAdManager

import com.ahzy.base.util.Navigator
import com.ahzy.common.module.mine.AhzyMineFragment
import com.ahzy.common.util.AdOptionUtil
import com.anythink.nativead.api.ATNative
import com.altetec.sjhf.databinding.FragmentMineBinding
import com.altetec.sjhf.module.vip.VipFragment

import org.koin.android.viewmodel.ext.android.viewModel

class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * The Koin-provided instance; getViewModel returns this same object, so the base class and the
     * layout binding share it.
     */
    private val mineViewModel: MineViewModel by viewModel()
    /**
     * Lazy so requireActivity runs only once the fragment is attached; any lifecycle callback
     * below creates the manager if the ad branch did not.
     */
    private val nativeAdManagerLazy = lazy { NativeAdManager(requireActivity()) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mineViewModel

        if (AdOptionUtil.isEnabled("my_native")) {
            val nativeAdManager = nativeAdManagerLazy.value
            val adView = mViewBinding.adView
            // The listener needs the ATNative and the ATNative needs the listener, so the listener
            // reads it through a function and it is assigned below.
            lateinit var atNative: ATNative
            val listener = NativeAdListener(null, { atNative }, adView, null, nativeAdManager)
            val context = nativeAdManager.context
            atNative = ATNative(context, "your_native_placement_id", listener)
            // Request the ad at full screen width and half that height
            val widthPixels = context.resources.displayMetrics.widthPixels
            // For a 1080-pixel-wide screen this sends key_width 1080 and key_height 540.
            atNative.setLocalExtra(
                mapOf(
                    "key_width" to widthPixels,
                    "key_height" to widthPixels / 2,
                    "gdtad_height" to -2
                )
            )
            atNative.makeAdRequest()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val nativeAds = nativeAdManagerLazy.value.nativeAds
        for (ad in nativeAds) {
            ad.destory()
        }
        // Clearing after destroying stops the shared list from keeping destroyed ads that onPause
        // or onResume would touch again.
        nativeAds.clear()
    }

    override fun onPause() {
        super.onPause()
        for (ad in nativeAdManagerLazy.value.nativeAds) {
            ad.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the page, so the user info and expiry time are reloaded each
        // time.
        mineViewModel.refreshUserInfo()
        for (ad in nativeAdManagerLazy.value.nativeAds) {
            ad.onResume()
        }
    }

    override fun navigateToVip() {
        Navigator(this).startFragment(VipFragment::class.java)
    }

    override fun getViewModel() = mineViewModel

    override fun createTextView() = TextView(requireContext())
}
