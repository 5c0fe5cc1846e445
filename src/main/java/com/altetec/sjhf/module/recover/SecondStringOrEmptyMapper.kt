package com.altetec.sjhf.module.recover

import model.TextRecord

/**
 * A null label becomes an empty string, so callers never get null.
 */
object SecondStringOrEmptyMapper : Function1<TextRecord, String> {
    override fun invoke(p1: TextRecord) = p1.label ?: ""
}
