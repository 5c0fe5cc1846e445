package com.altetec.sjhf.module.recover

import com.altetec.sjhf.data.bean.CheckableString

/**
 * Stores the picked option's text as turnSizeText, then reloads.
 */
class TurnSizeRef(val receiver: RecoverViewModel) : Function1<CheckableString, Unit> {
    override fun invoke(it: CheckableString) {
        receiver.turnSizeText = it.text
        receiver.reload()
    }

}
