// Stands in for the data-binding mapper of the com.ahzy.base library: the stand-in binds no layouts, so it maps nothing.
package com.ahzy.base

import androidx.databinding.MergedDataBinderMapper

class DataBinderMapperImpl : MergedDataBinderMapper()
