package com.altetec.sjhf.module.recover

import model.TextRecord

/**
 * A null title becomes an empty string, so callers never get null.
 */
object FirstStringOrEmptyMapper : Function1<TextRecord, String> {
    override fun invoke(p1: TextRecord) = p1.title ?: ""
}
