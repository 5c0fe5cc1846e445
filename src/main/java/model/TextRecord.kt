package model

/** A record of up to four optional texts, read through the recover module's OrEmpty mappers. */
data class TextRecord(val title: String?, val label: String?, val detail: String?, val subtitle: String?)
