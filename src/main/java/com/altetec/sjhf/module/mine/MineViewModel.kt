package com.altetec.sjhf.module.mine

import android.app.Application

import com.ahzy.common.AhzyLib
import com.ahzy.common.module.mine.AhzyMineViewModel

import java.text.SimpleDateFormat

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    val versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName

    override fun refreshUserInfo() {
        oUser.value = AhzyLib.getUserInfo(app)
        // Parsed only when mStatus is true; otherwise oUserTime keeps its last value. The result
        // is epoch milliseconds.
        if (oUser.value?.mStatus == true) {
            oUserTime.value = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                oUser.value!!.expireTime
            ).time
        }
    }
}
