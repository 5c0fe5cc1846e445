// Stands in for the maker's login view model; sign-in itself is not rebuilt (only a test signs in, via AhzyLib.setUser).
package com.ahzy.common.module.wechatlogin

import androidx.lifecycle.ViewModel

class WeChatLoginViewModel : ViewModel()
