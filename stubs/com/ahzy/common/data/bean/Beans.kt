// Stands in for the maker's data beans: the signed-in user, a VIP goods entry and the sign-in channels.
package com.ahzy.common.data.bean

/** [expireTime] is "yyyy-MM-dd HH:mm:ss"; [mStatus] true means VIP. */
data class User(
    val mStatus: Boolean = false,
    val avatarUrl: String? = null,
    val nickName: String? = null,
    val expireTime: String? = null
)

data class Goods(val name: String, val price: String)

enum class LoginChannel { WECHAT, QQ }
