// Stands in for the maker's TopOn wrapper's page state.
package com.ahzy.topon.module.common

enum class PageState { FOREGROUND, BACKGROUND }
