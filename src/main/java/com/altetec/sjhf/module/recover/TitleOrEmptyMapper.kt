/*
 * Maps a TextRecord to its title text, for any (TextRecord) -> String parameter.
 */
package com.altetec.sjhf.module.recover

import model.TextRecord

/**
 * A null title becomes an empty string, so callers never get null.
 */
object TitleOrEmptyMapper : Function1<TextRecord, String> {
    override fun invoke(record: TextRecord) = record.title ?: ""
}
