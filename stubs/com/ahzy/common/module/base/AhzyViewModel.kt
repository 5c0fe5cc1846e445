// Stands in for the maker's framework view model bases (nothing beyond com.ahzy.base's).
package com.ahzy.common.module.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.list.BaseListViewModel

open class AhzyViewModel(app: Application) : BaseViewModel(app)

open class AhzyListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
