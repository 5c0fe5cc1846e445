/*
 * Builds and restyles the tabs of a StableFragmentTabHost. Subclasses supply the container id,
 * text colour, fragment classes and optional title and icon arrays, and createTabView makes each
 * tab's view. mTabChangeListener keeps mCurrentTab in step with the host. Icon state is always
 * looked up again through the tab widget by the android.R.id.icon id, so only tab views that carry
 * that id get restyled.
 */
package tab

import android.app.Activity
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost
import util.DimenUtil

/**
 * What a tab bar shows (fragments, titles, icons, colour) and how its tabs change: the host calls
 * mTabChangeListener, which marks the old tab normal and the new one selected, then forwards the
 * tab id to mOnTabChangeListener.
 */
abstract class BaseTabConfig(
    val mTabHost: StableFragmentTabHost,
    val mFragmentManager: FragmentManager,
    private val activity: Activity
) {
    abstract val containerId: Int
    abstract val tabTextColor: Int
    abstract val fragmentClasses: Array<Class<*>>
    /**
     * The title and icon arrays are indexed by tab position, and switchTabIcon reads icons[index].
     * Any array it uses needs an entry for every tab.
     */
    open val tabTitles: Array<Int>? = null
    open val tabIcons: Array<Int>? = null
    open val tabSelectedIcons: Array<Int>? = null

    /**
     * Position of the tab last marked selected. It starts at 0, so the first change unmarks tab 0.
     */
    var mCurrentTab = 0
    var mOnTabChangeListener: TabHost.OnTabChangeListener? = null

    val mTabChangeListener = TabHost.OnTabChangeListener { tabId ->
        markTab(mCurrentTab, false)
        // Taken from the host rather than from tabId, because markTab works on positions, not ids.
        mCurrentTab = mTabHost.currentTab
        markTab(mCurrentTab, true)
        mOnTabChangeListener?.onTabChanged(tabId)
    }

    /** Selected icons when there are any, else a tint of the plain icon (as MainActivity starts). */
    private fun markTab(index: Int, selected: Boolean) {
        // Selected icons take precedence over tinting. With both icon arrays null or empty, tabs
        // are never restyled.
        if (!tabSelectedIcons.isNullOrEmpty()) {
            switchTabIcon(index, selected)
        } else if (!tabIcons.isNullOrEmpty()) {
            tintTab(index, selected)
        }
    }

    /** A vertical tab: the icon above the title, either one optional. */
    fun createTabView(title: Int?, icon: Int?): View = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        if (icon != null) {
            // The icon is a fixed 24 dp square, for example 48 px at density 2.
            addView(ImageView(activity).apply {
                // The standard ids let tabIcon, and tests, find the icon and the title inside a
                // tab.
                id = android.R.id.icon
                setImageResource(icon)
            }, DimenUtil.dpToPx(24, activity).let { LinearLayout.LayoutParams(it, it) })
        }
        if (title != null) {
            addView(TextView(activity).apply {
                id = android.R.id.title
                setText(title)
                setTextColor(tabTextColor)
                gravity = Gravity.CENTER
                textSize = 11f
            })
        }
    }

    /**
     * Null when no tab view exists at that index or it has no icon child; callers then change
     * nothing.
     */
    private fun tabIcon(index: Int): ImageView? =
        mTabHost.tabWidget.getChildTabViewAt(index)?.findViewById(android.R.id.icon)

    /** Tints the plain icon with the tab colour when selected, and clears the tint otherwise. */
    fun tintTab(index: Int, selected: Boolean) {
        // A null tint list brings back the drawable's own colours.
        tabIcon(index)?.imageTintList = if (selected) ColorStateList.valueOf(tabTextColor) else null
    }

    fun switchTabIcon(index: Int, selected: Boolean) {
        // Picks the array for the new state; if that array is null, the icon is left unchanged.
        val icons = (if (selected) tabSelectedIcons else tabIcons) ?: return
        tabIcon(index)?.setImageResource(icons[index])
    }
}
