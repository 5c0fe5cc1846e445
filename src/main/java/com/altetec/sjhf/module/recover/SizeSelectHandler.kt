/*
 * Passes a picked size option to the RecoverViewModel it was built with, setting the filter field
 * before the reload runs.
 */
package com.altetec.sjhf.module.recover

import com.altetec.sjhf.data.bean.CheckableString

/**
 * Stores the picked option's text as sizeFilter, then reloads.
 */
class SizeSelectHandler(val model: RecoverViewModel) : Function1<CheckableString, Unit> {
    override fun invoke(option: CheckableString) {
        model.sizeFilter = option.text
        model.reload()
    }

}
