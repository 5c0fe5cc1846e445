// Stands in for com.ahzy.base's StableFragmentTabHost: like androidx FragmentTabHost (internals public), it shows
// the selected tab's fragment in the container given to setup(); tab changes are ignored until mInitialized.
package com.ahzy.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class StableFragmentTabHost(context: Context, attrs: AttributeSet?) : TabHost(context, attrs), TabHost.OnTabChangeListener {
    var mTabs: ArrayList<TabInfo>? = ArrayList()
    lateinit var mContext: Context
    var mFragmentManager: FragmentManager? = null
    var mAttached = false
    var mInitialized = false
    private var mContainerId = 0
    private var mOnTabChangeListener: OnTabChangeListener? = null
    private var mLastTab: TabInfo? = null

    class TabInfo(val tag: String, val clss: Class<*>) {
        var fragment: Fragment? = null
    }

    class DummyTabFactory(private val context: Context) : TabContentFactory {
        override fun createTabContent(tag: String?) = View(context)
    }

    init {
        super.setOnTabChangedListener(this)
    }

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        // Unlike androidx FragmentTabHost, whose setup() first adds a TabWidget and tab content
        // frame when missing, this stub calls TabHost.setup() directly, so the layout must already
        // hold android.R.id.tabs and android.R.id.tabcontent.
        super.setup()
        mContext = context
        mFragmentManager = manager
        mContainerId = containerId
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        mOnTabChangeListener = l
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val manager = mFragmentManager ?: return
        // Fragments that survived a re-creation: keep the current tab's, detach the others.
        var ft: FragmentTransaction? = null
        for (tab in mTabs!!) {
            val fragment = manager.findFragmentByTag(tab.tag).also { tab.fragment = it }
            if (fragment == null || fragment.isDetached) continue
            if (tab.tag == currentTabTag) mLastTab = tab else ft = (ft ?: manager.beginTransaction()).detach(fragment)
        }
        mAttached = true
        doTabChanged(currentTabTag, ft)?.let {
            it.commit()
            manager.executePendingTransactions()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAttached = false
    }

    override fun onTabChanged(tabId: String?) {
        if (!mInitialized) return
        if (mAttached) doTabChanged(tabId, null)?.commit()
        mOnTabChangeListener?.onTabChanged(tabId)
    }

    /** Detaches the last tab's fragment and attaches the one of [tag], creating it the first time. */
    private fun doTabChanged(tag: String?, transaction: FragmentTransaction?): FragmentTransaction? {
        val newTab = mTabs!!.firstOrNull { it.tag == tag }
        if (mLastTab === newTab) return transaction
        val manager = mFragmentManager!!
        val ft = transaction ?: manager.beginTransaction()
        mLastTab?.fragment?.let { ft.detach(it) }
        newTab?.fragment?.let { ft.attach(it) } ?: newTab?.let {
            // TabInfo carries no arguments, so each tab fragment starts with none, whereas
            // androidx FragmentTabHost passes the Bundle given to addTab().
            it.fragment = manager.fragmentFactory.instantiate(mContext.classLoader, it.clss.name)
            ft.add(mContainerId, it.fragment!!, it.tag)
        }
        mLastTab = newTab
        return ft
    }
}
