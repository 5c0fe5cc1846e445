/*
 * Gives BaseTabConfig the main screen's tab data: the content container, the tab text color and
 * four parallel arrays. Index i of these arrays holds the fragment class, title, icon and selected
 * icon of tab i. The array order fixes the tab ids "0" for HomeFragment and "1" for MineFragment,
 * which MainTabChangeListener relies on.
 */
package com.altetec.sjhf.module.main

import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.altetec.sjhf.R
import com.altetec.sjhf.module.home.HomeFragment
import com.altetec.sjhf.module.mine.MineFragment
import tab.BaseTabConfig

class MainTabConfig(
    mainActivity: MainActivity,
    host: StableFragmentTabHost,
    fragmentManager: FragmentManager
) : BaseTabConfig(host, fragmentManager, mainActivity) {

    override val containerId = R.id.tab_content
    override val tabTextColor = mainActivity.getColor(R.color.tab_text_color)
    override val fragmentClasses = arrayOf<Class<*>>(
        HomeFragment::class.java,
        MineFragment::class.java
    )

    override val tabTitles: Array<Int> =
        arrayOf(
            R.string.tab_home,
            R.string.tab_mine
        )
    override val tabIcons: Array<Int> = arrayOf(
        R.drawable.tab_home,
        R.drawable.tab_mine
    )
    override val tabSelectedIcons: Array<Int> = arrayOf(
        R.drawable.tab_home_selected,
        R.drawable.tab_mine_selected
    )
}
