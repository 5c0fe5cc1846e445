/*
 * Wraps a MediaItem with a selection flag and derives display values from it. As a data class,
 * copy(isSelected = ...) yields a toggled entry and leaves the media item unchanged.
 */
package com.altetec.sjhf.data.bean

import media.MediaItem
import java.io.File

/** A found media file in the recover list, with its selection state. */
data class MediaWarp(val media: MediaItem, val isSelected: Boolean = false) {
    /**
     * A null path becomes the empty string, and fileEx is built from it.
     */
    val pathEx: String get() = media.path.orEmpty()
    val fileEx: File get() = File(pathEx)
    val titleEx: String? get() = media.title
    /**
     * A null mimeType counts as not a video.
     */
    val isVideoEx: Boolean get() = media.mimeType?.startsWith("video/") == true

    /** 512 bytes give "512B", 2048 "2.0KB", 3 MiB "3.0M". */
    val sizeEx: String
        get() = when {
            media.size < 1024 -> "${media.size}B"
            media.size < 1024 * 1024 -> "%.1fKB".format(media.size / 1024.0)
            else -> "%.1fM".format(media.size / (1024.0 * 1024))
        }
}
