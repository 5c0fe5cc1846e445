// Stands in for the maker's interface through which the framework asks the Application for its build parameters.
package com.ahzy.common

interface IAhzyParamsProvider {
    fun isDebug(): Boolean
}
