// Stands in for the data-binding mapper generated for the maker's huifuwepay module: no layouts, so it maps nothing.
package com.ahzy.huifuwepay

class DataBinderMapperImpl : com.ahzy.common.DataBinderMapperImpl()
