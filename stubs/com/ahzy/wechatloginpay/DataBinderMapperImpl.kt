// Stands in for the data-binding mapper generated for the maker's wechatloginpay module: no layouts, so it maps nothing.
package com.ahzy.wechatloginpay

class DataBinderMapperImpl : com.ahzy.common.DataBinderMapperImpl()
