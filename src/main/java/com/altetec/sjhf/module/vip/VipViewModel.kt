/*
 * Feeds the VIP page a rotating purchase notice: a coroutine in viewModelScope builds a random
 * sentence every five seconds and posts it to recentPurchase until the scope is cancelled.
 */
package com.altetec.sjhf.module.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class VipViewModel(app: Application) : AhzyVipViewModel(app) {

    val recentPurchase = MutableLiveData<String>()

    init {
        viewModelScope.launch {
            while (isActive) {
                recentPurchase.postValue(buildString {
                    append(randomSurname(Random) + "**")
                    // The inclusive 0..40 draw picks the time phrase: 35–40 gives one hour ago,
                    // 30–34 half an hour ago, 2–29 that many minutes (12 yields "12分钟前"), and 0 or
                    // 1 gives just now.
                    append(IntRange(0, 40).random(Random).let {
                        when {
                            it >= 35 -> "一小时前"
                            it >= 30 -> "半小时前"
                            it > 1 -> "${it}分钟前"
                            else -> "刚刚"
                        }
                    })
                    append("购买了")
                    append(listOf("永久会员", "包月会员", "包天会员").random(Random))
                    append('！')
                })
                delay(5.toDuration(DurationUnit.SECONDS))
            }
        }
    }
}

/**
 * The visible first character of a masked buyer name ("王**"): a surname drawn from a small pool.
 */
private fun randomSurname(random: Random): Char = "王李张刘陈杨黄赵周吴".random(random)
