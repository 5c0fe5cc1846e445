// Stands in for com.ahzy.base's BaseVMActivity, the framework's activity base (the subclasses bring the binding and view model).
package com.ahzy.base.arch

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity()
