/*
 * Maps a TextRecord to its label for any caller expecting a (TextRecord) -> String function.
 */
package com.altetec.sjhf.module.recover

import model.TextRecord

/**
 * A null label becomes an empty string, so callers never get null.
 */
object LabelOrEmptyMapper : Function1<TextRecord, String> {
    override fun invoke(record: TextRecord) = record.label ?: ""
}
