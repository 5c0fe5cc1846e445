/*
 * Logs the list size and each field joined by commas, with nulls printed as empty, then publishes
 * the items, each wrapped in MediaWarp, to the view model's mediaList.
 */
package com.altetec.sjhf.module.recover

import com.altetec.sjhf.data.bean.MediaWarp
import media.MediaItem

class MediaListConsumer(val fragment: RecoverFragment) {
    fun updateMediaList(list: List<MediaItem>) {
        println(list.size)
        println(list.joinToString { i -> i.name ?: "" })
        println(list.joinToString { i -> i.path ?: "" })
        println(list.joinToString { i -> i.mimeType ?: "" })
        println(list.joinToString { i -> i.title ?: "" })
        fragment.viewModel.mediaList.value = list.map { MediaWarp(it) }
    }
}
