// Stands in for com.ahzy.base's BaseViewModel: the framework's base view model.
package com.ahzy.base.arch

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(val app: Application) : AndroidViewModel(app)
