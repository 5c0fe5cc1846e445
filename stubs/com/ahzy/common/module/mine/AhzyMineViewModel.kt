// Stands in for the maker's "Mine" view model: user, update flag and contact email from the local setting.
package com.ahzy.common.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.AhzyLib
import com.ahzy.common.R
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app) {
    val oUser = MutableLiveData<User>()
    /** The VIP expiry in epoch milliseconds. */
    val oUserTime = MutableLiveData<Long>(0)
    val oIsNeedUpdate = MutableLiveData(AhzyLib.flag("need_update", R.bool.ahzy_need_update))
    val oEmail: LiveData<String?> = MutableLiveData(AhzyLib.string("email", R.string.ahzy_email))

    open fun refreshUserInfo() {
        oUser.value = AhzyLib.getUserInfo(app)
    }
}
