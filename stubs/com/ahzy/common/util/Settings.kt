// Stands in for the maker's backend switches: ad options and agreement URLs from the local setting; audit/review mode
// answers "not in review" unless a test switches it on (AhzyLib.setAuditing).
package com.ahzy.common.util

import com.ahzy.common.AhzyLib
import com.ahzy.common.R

object AdOptionUtil {
    /** An ad option is the boolean setting named by [key] (e.g. "home_interstitial_ad"). */
    fun isEnabled(key: String): Boolean = AhzyLib.flag(key, R.bool.ahzy_ad_option)
}

object AuditUtil {
    @JvmStatic
    val isAuditing: Boolean
        get() = AhzyLib.auditing
}

object ReviewModeUtil {
    @JvmStatic
    fun isReviewMode(): Boolean = AuditUtil.isAuditing
}

object AppUrls {
    val privacyUrl: String
        get() = AhzyLib.string("privacy_url", R.string.ahzy_privacy_url)
    val userUrl: String
        get() = AhzyLib.string("user_url", R.string.ahzy_user_url)
}
