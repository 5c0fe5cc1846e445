// Stands in for the data-binding mapper generated for the maker's statistics module: no layouts, so it maps nothing.
package com.ahzy.statistics

class DataBinderMapperImpl : com.ahzy.common.DataBinderMapperImpl()
