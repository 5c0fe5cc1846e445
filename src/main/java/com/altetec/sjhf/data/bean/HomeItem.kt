package com.altetec.sjhf.data.bean

/**
 * One entry of the Home grid: its label, its icon (drawable id) and its tile colour (ARGB).
 * A data class, so the adapter's equality-based diff compares items by value.
 */
data class HomeItem(val text: String, val icon: Int, val color: Int)
