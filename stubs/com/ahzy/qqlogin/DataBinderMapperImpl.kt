// Stands in for the data-binding mapper generated for the maker's qqlogin module: no layouts, so it maps nothing.
package com.ahzy.qqlogin

class DataBinderMapperImpl : com.ahzy.common.DataBinderMapperImpl()
