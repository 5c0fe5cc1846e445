// Stands in for the data-binding mapper generated for the maker's topon module: no layouts, so it maps nothing.
package com.ahzy.topon

class DataBinderMapperImpl : com.ahzy.common.DataBinderMapperImpl()
