/*
 * Maps a TextRecord to its detail wherever a (TextRecord) -> String function is accepted.
 */
package com.altetec.sjhf.module.recover

import model.TextRecord

/**
 * A null detail becomes an empty string, so callers never get null.
 */
object DetailOrEmptyMapper : Function1<TextRecord, String> {
    override fun invoke(record: TextRecord) = record.detail ?: ""
}
