// Stands in for com.ahzy.base's BaseListViewModel, the framework's view-model base for list pages.
package com.ahzy.base.arch.list

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

open class BaseListViewModel<T>(app: Application) : BaseViewModel(app)
