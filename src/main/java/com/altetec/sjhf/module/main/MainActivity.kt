/*
 * Hosts the main screen. It holds MainViewModel from Koin, a fragment tab host filled from
 * MainTabConfig and a lazily built interstitial ad helper. initView prepares the window, then
 * registers each tab by hand on the StableFragmentTabHost. It then selects the configured tab,
 * highlights its icon and marks the host initialized. Finally it may show an interstitial and
 * wires the centre button to a permission request that runs RecoverPhotoLambda.
 * MainTabChangeListener reaches back into this activity for the same interstitial helper whenever
 * tabs change.
 */
package com.altetec.sjhf.module.main

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import bootstrap.ActivityBootstrap
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.ahzy.common.module.main.AhzyMainActivity
import com.ahzy.common.util.AdOptionUtil
import com.ahzy.topon.module.interstitial.InterstitialAdHelper
import com.altetec.sjhf.databinding.ActivityMainBinding
import com.altetec.sjhf.module.recover.getRecoverPermissions
import com.altetec.sjhf.util.requestFromActivity
import org.koin.android.viewmodel.ext.android.viewModel

class MainActivity : AhzyMainActivity() {
    /**
     * Koin supplies MainViewModel, and the override below exposes it to the base class as its
     * BaseViewModel.
     */
    private val mainViewModel: MainViewModel by viewModel()
    override val viewModel: BaseViewModel
        get() = mainViewModel


    /**
     * Built on first access, which happens in initView, so mViewBinding must already be an
     * ActivityMainBinding by then. The listener set here is registered on the tab host later in
     * initView.
     */
    private val tabConfig by lazy {
        MainTabConfig(this, (mViewBinding as ActivityMainBinding).tabhost, supportFragmentManager).apply {
            mOnTabChangeListener = MainTabChangeListener(this@MainActivity)
        }
    }
    /**
     * One helper is shared by initView and MainTabChangeListener, and it is created the first time
     * either of them uses it.
     */
    val interstitialAd by lazy {
        InterstitialAdHelper(
            this,
            this,
        )
    }

    public override fun initView(savedInstanceState: Bundle?) {
        ActivityBootstrap.initWindow(this)
        ActivityBootstrap.applyMainStyle(this)
        (mViewBinding as ActivityMainBinding).lifecycleOwner = this@MainActivity

        // Builds one tab per fragment class and attaches it to the tab host
        val config = tabConfig
        val tabHost = config.mTabHost
        // Setup runs before any tab is added, giving the host its fragment manager and the
        // container that holds tab content.
        tabHost.setup(tabHost.context, config.mFragmentManager, config.containerId)
        val fragmentClasses = config.fragmentClasses
        for (index in fragmentClasses.indices) {
            val titles = config.tabTitles
            val icons = config.tabIcons
            // When titles and icons both exist, the last assignment wins, so every tab gets a view
            // with both title and icon. Both arrays are indexed by fragment position, so each must
            // be at least as long as fragmentClasses.
            var view: View? = if (titles != null) config.createTabView(titles[index], null) else null
            if (icons != null) {
                view = config.createTabView(null, icons[index])
            }
            if (titles != null && icons != null) {
                view = config.createTabView(titles[index], icons[index])
            }
            // The tag is the index as a string, so the tabs are "0" and "1", which
            // MainTabChangeListener matches on.
            val tabSpec = tabHost.newTabSpec(index.toString()).setIndicator(view)
            tabSpec.setContent(StableFragmentTabHost.DummyTabFactory(tabHost.mContext))
            val tag = tabSpec.tag
            val tabInfo = StableFragmentTabHost.TabInfo(tag, fragmentClasses[index])
            // If the host is already attached, any fragment still under this tag that is not
            // detached gets its arguments cleared and is detached before the tab is recorded.
            if (tabHost.mAttached) {
                tabInfo.fragment = tabHost.mFragmentManager?.findFragmentByTag(tag)
                val fragment = tabInfo.fragment
                if (fragment != null && !fragment.isDetached) {
                    val transaction = tabHost.mFragmentManager!!.beginTransaction()
                    tabInfo.fragment!!.arguments = null
                    transaction.detach(tabInfo.fragment!!)
                    transaction.commit()
                }
            }
            tabHost.mTabs!!.add(tabInfo)
            tabHost.addTab(tabSpec)
        }
        tabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        tabHost.setOnTabChangedListener(config.mTabChangeListener)
        val currentTab = config.mCurrentTab
        tabHost.currentTab = currentTab
        // Selected-state icons take precedence, so switchTabIcon runs for MainTabConfig. Tinting
        // is the fallback when only plain icons exist.
        if (config.tabSelectedIcons.isNullOrEmpty()) {
            if (!config.tabIcons.isNullOrEmpty()) {
                config.tintTab(currentTab, true)
            }
        } else {
            config.switchTabIcon(currentTab, true)
        }
        // Set only after every tab is added and the current tab is chosen.
        tabHost.mInitialized = true

        // The same option key gates the interstitial that MainTabChangeListener shows for tab "0".
        if (AdOptionUtil.isEnabled("home_interstitial_ad")) {
            interstitialAd.show("YOUR_TOPON_PLACEMENT_ID")
        }
        // The centre button asks for the media permissions first; RecoverPhotoLambda runs once they
        // are granted.
        (mViewBinding as ActivityMainBinding).tabIv.setOnClickListener {
            requestFromActivity(getRecoverPermissions(this), null, RecoverPhotoLambda(this))
        }

    }

    companion object {
        const val DEFAULT_TAB = 0
    }


    /**
     * These lifecycle overrides only call through to the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
