// Stands in for the maker's TopOn ad wrapper's global callback; only its ad type names are used.
package com.ahzy.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD }
}
