// Stands in for the maker's account settings screen: a plain page with its title.
package com.ahzy.common.module.mine.accountsetting

import com.ahzy.common.module.PlainPageFragment

class AccountSettingFragment : PlainPageFragment() {
    override val title get() = "账号设置"
}
