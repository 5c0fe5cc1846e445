package com.altetec.sjhf.data.bean

/** An option of the recover screen's popups and sort sheet: its label, an extra value (a folder path) and whether it is the current choice. */
data class CheckableString(val text: String, val sub: String = "", val checked: Boolean = false)
