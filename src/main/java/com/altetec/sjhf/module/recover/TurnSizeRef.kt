package com.altetec.sjhf.module.recover

import com.altetec.sjhf.data.bean.CheckableString

/**
 * Stores the picked option's text as sizeFilter, then reloads.
 */
class TurnSizeRef(val receiver: RecoverViewModel) : Function1<CheckableString, Unit> {
    override fun invoke(it: CheckableString) {
        receiver.sizeFilter = it.text
        receiver.reload()
    }

}
