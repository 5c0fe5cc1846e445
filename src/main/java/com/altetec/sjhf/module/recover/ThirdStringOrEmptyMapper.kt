package com.altetec.sjhf.module.recover

import model.TextRecord

/**
 * A null detail becomes an empty string, so callers never get null.
 */
object ThirdStringOrEmptyMapper : Function1<TextRecord, String> {
    override fun invoke(p1: TextRecord) = p1.detail ?: ""
}
