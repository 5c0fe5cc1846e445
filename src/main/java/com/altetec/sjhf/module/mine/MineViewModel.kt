package com.altetec.sjhf.module.mine

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ahzy.common.AhzyLib
import com.ahzy.common.module.mine.AhzyMineViewModel

import java.text.SimpleDateFormat

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    val versionName = app.packageManager.getPackageInfo(app.packageName, 0).versionName
    val expireTime = MutableLiveData<Long>(0)

    override fun refreshUserInfo() {
        user.value = AhzyLib.getUserInfo(app)
        // Parsed only when mStatus is true; otherwise expireTime keeps its last value, initially
        // 0. The result is epoch milliseconds.
        if (user.value?.mStatus == true) {
            expireTime.value = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                user.value!!.expireTime
            ).time
        }
    }
}
