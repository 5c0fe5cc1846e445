/*
 * The option text becomes typeFilter, where 图片 keeps non-videos, 视频 keeps videos and any other
 * text keeps everything.
 */
package com.altetec.sjhf.module.recover

import com.altetec.sjhf.data.bean.CheckableString

/**
 * Changes only the file type, then re-runs filtering on the current list.
 */
class FileTypeSelectHandler(private val model: RecoverViewModel) : (CheckableString) -> Unit {
    override fun invoke(option: CheckableString) {
        model.typeFilter = option.text
        model.filterMedia()
    }
}
