/*
 * Maps a TextRecord to its subtitle text, for any parameter that expects a (TextRecord) -> String
 * function.
 */
package com.altetec.sjhf.module.recover

import model.TextRecord

/**
 * A null subtitle becomes an empty string, so callers never get null.
 */
object SubtitleOrEmptyMapper : Function1<TextRecord, String> {
    override fun invoke(record: TextRecord) = record.subtitle ?: ""
}
