// Stands in for the maker's VIP page view model: the goods on sale come from the local setting.
package com.ahzy.common.module.mine.vip

import android.app.Application
import com.ahzy.common.AhzyLib
import com.ahzy.common.R
import com.ahzy.common.data.bean.Goods
import com.ahzy.common.module.base.AhzyViewModel

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {
    /** The setting "goods" holds "name|price" entries separated by ";". */
    val goods: List<Goods> = AhzyLib.string("goods", R.string.ahzy_goods).split(';').filter { it.isNotBlank() }
        .map { it.split('|').let { (name, price) -> Goods(name.trim(), price.trim()) } }
}
