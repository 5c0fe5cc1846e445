// Stands in for com.ahzy.base's StableFragmentTabHost: a TabHost that, like androidx FragmentTabHost, shows the
// selected tab's fragment in the container given to setup(), with its internals public; tab changes are ignored
// until mInitialized is set.
package com.ahzy.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TabWidget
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
        override fun createTabContent(tag: String?): View = View(context).apply {
            minimumWidth = 0
            minimumHeight = 0
        }
    }

    init {
        super.setOnTabChangedListener(this)
    }

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        ensureHierarchy(context, containerId)
        super.setup()
        mContext = context
        mFragmentManager = manager
        mContainerId = containerId
        if (id == View.NO_ID) id = android.R.id.tabhost
    }

    /** Creates the tab widget, TabHost's tabcontent and (if missing) the fragment container, as FragmentTabHost does. */
    private fun ensureHierarchy(context: Context, containerId: Int) {
        if (findViewById<View>(android.R.id.tabs) != null) return
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        addView(column, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        if (rootView.findViewById<View>(containerId) == null) {
            column.addView(FrameLayout(context).apply { id = containerId }, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        }
        column.addView(FrameLayout(context).apply { id = android.R.id.tabcontent }, LinearLayout.LayoutParams(0, 0, 0f))
        column.addView(
            TabWidget(context).apply { id = android.R.id.tabs; orientation = LinearLayout.HORIZONTAL },
            LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 0f)
        )
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        mOnTabChangeListener = l
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val manager = mFragmentManager ?: return
        val currentTag = currentTabTag
        // Detach the fragments of other tabs that survived a re-creation, as FragmentTabHost does.
        var ft: FragmentTransaction? = null
        for (tab in mTabs!!) {
            val fragment = manager.findFragmentByTag(tab.tag)
            tab.fragment = fragment
            if (fragment != null && !fragment.isDetached) {
                if (tab.tag == currentTag) mLastTab = tab
                else ft = (ft ?: manager.beginTransaction()).detach(fragment)
            }
        }
        mAttached = true
        doTabChanged(currentTag, ft)?.let {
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

    /** Detaches the last tab's fragment and attaches (creating it the first time) the one of [tag]. */
    private fun doTabChanged(tag: String?, transaction: FragmentTransaction?): FragmentTransaction? {
        val newTab = mTabs!!.firstOrNull { it.tag == tag }
        if (mLastTab === newTab) return transaction
        val manager = mFragmentManager!!
        val ft = transaction ?: manager.beginTransaction()
        mLastTab?.fragment?.let { ft.detach(it) }
        if (newTab != null) {
            val fragment = newTab.fragment
            if (fragment == null) {
                newTab.fragment = manager.fragmentFactory.instantiate(mContext.classLoader, newTab.clss.name)
                    .also { ft.add(mContainerId, it, newTab.tag) }
            } else {
                ft.attach(fragment)
            }
        }
        mLastTab = newTab
        return ft
    }
}
