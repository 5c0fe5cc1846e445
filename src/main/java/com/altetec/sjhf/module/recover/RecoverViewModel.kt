/*
 * Drives the recover screen. loadData walks storage folders chosen from the recover_type label,
 * turns matching image and video files into MediaWarp items, appends them to mediaList and
 * publishes progress through scanning. Every change to a filter field or to the list is followed
 * by filterMedia, which derives filteredMediaList from mediaList, and reload sorts mediaList by
 * sortText before filtering. Selection is read from the full mediaList, so selected items hidden
 * by the filters still count. adjustCount stores the free-operation count in the recover
 * preferences.
 */
package com.altetec.sjhf.module.recover

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import com.altetec.sjhf.data.bean.MediaWarp
import com.altetec.sjhf.module.base.MYBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import media.MediaItem
import java.io.File

/** Scan progress: schedule in percent (100 = done or stopped) and the number of files found. */
data class RecoverState(val schedule: Int, val count: Int)

/** The permissions that let the app read the images and videos on the running SDK. */
fun getRecoverPermissions(context: Context): List<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        /**
         * From API 33 the broad storage permission no longer grants media access, so images and
         * videos are requested separately.
         */
        listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    } else {
        listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

// Folders under the external storage root that each source reads (only the files directly inside).
private val ALBUM_DIRS = listOf("DCIM/Camera", "DCIM", "Pictures", "Movies")
private val WECHAT_DIRS = listOf("Pictures/WeiXin", "tencent/MicroMsg/WeiXin", "Android/data/com.tencent.mm/MicroMsg/WeiXin")
private val QQ_DIRS = listOf("Pictures/QQ", "tencent/QQ_Images", "Android/data/com.tencent.mobileqq/Tencent/QQ_Images")

/**
 * Keys are lowercase extensions, and scanFolder never picks up a file whose extension is not
 * listed.
 */
private val MIME_TYPES = mapOf(
    "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif",
    "webp" to "image/webp", "bmp" to "image/bmp", "heic" to "image/heic",
    "mp4" to "video/mp4", "3gp" to "video/3gpp", "mkv" to "video/x-matroska", "mov" to "video/quicktime", "webm" to "video/webm",
)

private const val KB = 1024L
private const val MB = 1024 * KB
private const val DAY = 24 * 60 * 60 * 1000L

/** 相册 / 微信 / QQ labels read their source's folders; 照片深度查找 reads all of them. */
private fun scanFolders(recoverType: String) = when {
    "相册" in recoverType -> ALBUM_DIRS
    "微信" in recoverType -> WECHAT_DIRS
    "QQ" in recoverType -> QQ_DIRS
    else -> ALBUM_DIRS + WECHAT_DIRS + QQ_DIRS
}

/** The images (照片 labels), videos (视频 labels) or both (深度 search) directly inside dir. */
private fun scanFolder(dir: File, recoverType: String): List<MediaWarp> = dir.listFiles().orEmpty().filter { it.isFile }.mapNotNull { file ->
    val mime = MIME_TYPES[file.extension.lowercase()] ?: return@mapNotNull null
    // The 深度 check comes first, so a deep search keeps both kinds. Otherwise the MIME prefix
    // decides which word the label must contain: clip.MP4 maps to video/mp4 and is kept only if
    // the label has 视频. An empty label keeps nothing here.
    val wanted = when {
        "深度" in recoverType -> true
        mime.startsWith("video/") -> "视频" in recoverType
        else -> "照片" in recoverType
    }
    if (!wanted) return@mapNotNull null
    // Size is the file length in bytes and the date is lastModified in milliseconds, the values
    // the size and time filters compare.
    MediaWarp(MediaItem(file.name, file.path, mime, file.nameWithoutExtension, Uri.fromFile(file).toString(), file.length(), file.lastModified()))
}

class RecoverViewModel(app: Application, bundle: Bundle?) : MYBaseViewModel(app) {

    /**
     * A missing bundle or key gives an empty label, which scanFolders treats as a full search.
     */
    private val recoverType = bundle?.getString("recover_type").orEmpty()
    private val prefs = app.getSharedPreferences("recover", Context.MODE_PRIVATE)

    /** All found items, in sortText order. */
    val mediaList = MutableStateFlow<List<MediaWarp>>(emptyList())
    /** The items that pass the type, time, size and folder filters: the list on screen. */
    val filteredMediaList = MutableStateFlow<List<MediaWarp>>(emptyList())
    val selectedCount = MutableStateFlow(0)
    val allChecked = MutableStateFlow(false)
    val scanning = MutableStateFlow(RecoverState(0, 0))
    /** Free share/delete/export operations left, kept across screens and restarts; a new install starts with 3. */
    val freeCount = MutableStateFlow(prefs.getInt("free_count", 3))

    /** The folder path to show, "" for all. */
    var folderFilter = ""
    var typeFilter = "全部"
    var timeFilter = "全部"
    /** The custom date range (ms, start of the first and of the last day), used when timeFilter is 自定义. */
    var customStart = 0L
    var customEnd = 0L
    var sizeFilter = "全部"
    var sortText = "从新到旧"

    /** Scans the label's folders one by one off the main thread, publishing progress after each. */
    suspend fun loadData() {
        val root = Environment.getExternalStorageDirectory()
        val dirs = scanFolders(recoverType)
        // Each iteration waits for its folder's IO work before checking the stop flag, so a stop
        // takes effect only between folders and the folder just read is discarded.
        for ((i, dir) in dirs.withIndex()) {
            val found = withContext(Dispatchers.IO) { scanFolder(File(root, dir), recoverType) }
            // The stop button sets schedule 100: the scan then ends with what it has found so far.
            if (scanning.value.schedule >= 100) break
            mediaList.value = mediaList.value + found
            filterMedia()
            // Progress is the share of folders done: with the four album folders it goes 25, 50,
            // 75, 100, and a full search over ten folders steps by 10.
            scanning.value = RecoverState((i + 1) * 100 / dirs.size, mediaList.value.size)
        }
        // Items were appended in folder order during the scan; this sort puts the whole list in
        // sortText order once scanning ends or stops.
        reload()
    }

    /** Sorts the list by sortText, then filters it. */
    fun reload() {
        val list = mediaList.value
        mediaList.value = when (sortText) {
            "从大到小" -> list.sortedByDescending { it.media.size }
            "从小到大" -> list.sortedBy { it.media.size }
            "从旧到新" -> list.sortedBy { it.media.dateModified }
            else -> list.sortedByDescending { it.media.dateModified }
        }
        filterMedia()
    }

    /**
     * An item stays only if it passes the folder, type, time and size tests together, and the
     * filter keeps mediaList order.
     */
    fun filterMedia() {
        val now = System.currentTimeMillis()
        filteredMediaList.value = mediaList.value.filter {
            val size = it.media.size
            // 自定义 includes the whole last day: with customEnd at the start of that day, anything
            // before customEnd + DAY passes. Size bins are half-open, so exactly 10 KB (10,240
            // bytes) falls in 10-100KB, not 10KB以下.
            val date = it.media.dateModified
            (folderFilter.isEmpty() || it.fileEx.parent == folderFilter) &&
                when (typeFilter) {
                    "图片" -> !it.isVideoEx
                    "视频" -> it.isVideoEx
                    else -> true
                } &&
                when (timeFilter) {
                    "7天内" -> date >= now - 7 * DAY
                    "1个月内" -> date >= now - 30 * DAY
                    "1年内" -> date >= now - 365 * DAY
                    "自定义" -> date >= customStart && date < customEnd + DAY
                    else -> true
                } &&
                when (sizeFilter) {
                    "10KB以下" -> size < 10 * KB
                    "10-100KB" -> size >= 10 * KB && size < 100 * KB
                    "100KB-1M" -> size >= 100 * KB && size < MB
                    "1M-10M" -> size >= MB && size < 10 * MB
                    "10M以上" -> size >= 10 * MB
                    else -> true
                }
        }
    }

    /** Sets the time filter; the custom range comes with the label 自定义. */
    fun selectTimeRange(text: String = "自定义", timeRange: Pair<Long, Long>? = null) {
        // Without a range, the stored custom bounds stay as they were; they are read only while
        // timeFilter is 自定义.
        timeFilter = text
        timeRange?.let {
            customStart = it.first
            customEnd = it.second
        }
        filterMedia()
    }

    /** The selected items, or null when none is selected. */
    fun getSelectedList(): ArrayList<MediaWarp>? =
        mediaList.value.filterTo(ArrayList()) { it.isSelected }.takeIf { it.isNotEmpty() }

    /** Changes the free count by delta (never below 0) and stores it. */
    fun adjustCount(delta: Int) {
        // With 1 left, a delta of -3 gives 0, not -2.
        freeCount.value = (freeCount.value + delta).coerceAtLeast(0)
        prefs.edit().putInt("free_count", freeCount.value).apply()
    }

    /** A completed reward ad gives 4 more free operations. */
    fun onRewardAd() = adjustCount(4)
}
