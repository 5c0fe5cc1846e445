// Stands in for the data-binding mapper of the com.rainy.dialog library: the stand-in binds no layouts, so it maps nothing.
package com.rainy.dialog

import androidx.databinding.MergedDataBinderMapper

class DataBinderMapperImpl : MergedDataBinderMapper()
