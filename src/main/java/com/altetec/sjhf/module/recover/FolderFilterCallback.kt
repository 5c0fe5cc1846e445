/*
 * filterMedia keeps an item only when its parent path equals the option's sub value exactly.
 */
package com.altetec.sjhf.module.recover

import com.altetec.sjhf.data.bean.CheckableString

/** Keeps only the picked folder ("" = 全部), then re-runs filtering. */
class FolderFilterCallback(private val model: RecoverViewModel) : (CheckableString) -> Unit {
    override fun invoke(option: CheckableString) {
        model.folderFilter = option.sub
        model.filterMedia()
    }
}
