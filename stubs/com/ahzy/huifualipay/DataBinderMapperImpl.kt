// Stands in for the data-binding mapper generated for the maker's huifualipay module: no layouts, so it maps nothing.
package com.ahzy.huifualipay

class DataBinderMapperImpl : com.ahzy.common.DataBinderMapperImpl()
