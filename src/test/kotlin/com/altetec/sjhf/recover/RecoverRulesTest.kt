/*
 * Robolectric tests that write real files under the emulated external storage root, then check
 * what RecoverViewModel finds, filters, sorts and counts for each recover label. Later tests open
 * RecoverFragment through its launcher to check the free-use quota and selection, and a last test
 * checks small helpers of the recover module. Files come from RecoverTestSupport.file, which gives
 * each file an exact byte size and an age in whole days counted from one shared `now`. Screens
 * come from RecoverTestSupport.open, which waits for the scan and the list to settle, so
 * assertions read the finished state.
 */
package com.altetec.sjhf.recover

import android.content.ContextWrapper
import android.os.Environment
import androidx.core.os.bundleOf
import com.ahzy.common.AhzyLib
import com.ahzy.common.data.bean.User
import com.altetec.sjhf.module.recover.DetailOrEmptyMapper
import com.altetec.sjhf.module.recover.LabelOrEmptyMapper
import com.altetec.sjhf.module.recover.MediaListConsumer
import com.altetec.sjhf.module.recover.PictureDirUtils
import com.altetec.sjhf.module.recover.RecoverViewModel
import com.altetec.sjhf.module.recover.SubtitleOrEmptyMapper
import com.altetec.sjhf.module.recover.TitleOrEmptyMapper
import kotlinx.coroutines.runBlocking
import media.MediaItem
import model.TextRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The rules the Recover jobs rest on (scan folders and types, filters, sort, quota, selection), and the recover module's small pieces. */
@RunWith(RobolectricTestRunner::class)
class RecoverRulesTest : RecoverTestSupport() {

    /**
     * Builds the view model straight from the label under the "recover_type" key and runs loadData
     * to completion with runBlocking, so no fragment or looper is involved and the flows hold the
     * final result on return.
     */
    private fun scan(label: String) = RecoverViewModel(app, bundleOf("recover_type" to label)).apply { runBlocking { loadData() } }

    /**
     * Titles in their current filtered order, which is what the order assertions compare against.
     */
    private fun RecoverViewModel.shown() = filteredMediaList.value.map { it.titleEx }

    @Test
    fun eachLabelScansItsFoldersForItsType() {
        // File i gets 10 + i bytes and is i days old. The sets below never list notes.txt,
        // Download/x.jpg or sub/deeper.jpg, so every scan must skip non-media types, folders
        // outside its own list, and subfolders of those folders.
        listOf("DCIM/Camera/c.jpg", "DCIM/d.png", "Pictures/p.webp", "Movies/m.mp4", "DCIM/Camera/cv.MP4",
            "Pictures/WeiXin/w.jpg", "tencent/MicroMsg/WeiXin/wv.mp4", "Android/data/com.tencent.mm/MicroMsg/WeiXin/w2.jpeg",
            "Pictures/QQ/q.gif", "tencent/QQ_Images/qv.3gp", "Android/data/com.tencent.mobileqq/Tencent/QQ_Images/q2.png",
            "DCIM/Camera/notes.txt", "Download/x.jpg", "DCIM/Camera/sub/deeper.jpg"
        ).forEachIndexed { i, path -> file(path, 10L + i, i) }
        // The deep search is expected to find exactly the union of the six narrower labels.
        val found = mapOf(
            "查找相册照片" to setOf("c", "d", "p"),
            "查找相册视频" to setOf("m", "cv"),
            "查找微信照片" to setOf("w", "w2"),
            "查找微信视频" to setOf("wv"),
            "查找QQ照片" to setOf("q", "q2"),
            "查找QQ视频" to setOf("qv"),
            "照片深度查找" to setOf("c", "d", "p", "m", "cv", "w", "wv", "w2", "q", "qv", "q2"),
        )
        for ((label, titles) in found) {
            val vm = scan(label)
            assertEquals(label, titles, vm.shown().toSet())
            // A finished scan reports progress 100 and a count equal to the number of items it
            // found.
            assertEquals(100, vm.scanning.value.schedule)
            assertEquals(titles.size, vm.scanning.value.count)
        }
        // The album-video label also finds cv.MP4, so its extension match must ignore case, and
        // every hit must carry a video/ MIME type.
        assertTrue(scan("查找相册视频").mediaList.value.all { it.isVideoEx && it.media.mimeType!!.startsWith("video/") })
    }

    @Test
    fun eachFilterOptionAndSortOrder() {
        // Sizes fall one in each size bucket and ages grow with size (0, 10, 100, 200 and 500
        // days), so smallest-first and newest-first give the same order.
        file("DCIM/Camera/b5k.jpg", 5 * 1024L, 0)
        file("DCIM/Camera/b50k.jpg", 50 * 1024L, 10)
        file("DCIM/Camera/b500k.mp4", 500 * 1024L, 100)
        file("Pictures/b5m.png", 5 * 1024 * 1024L, 200)
        file("Pictures/b50m.mp4", 50 * 1024 * 1024L, 500)
        val vm = scan("照片深度查找")
        assertEquals(listOf("b5k", "b50k", "b500k", "b5m", "b50m"), vm.shown())
        // Applies one setting, refilters, reads the titles, then resets all three filters without
        // refiltering, so each call sees only its own setting.
        fun shownWith(set: () -> Unit) = set().let { vm.filterMedia(); vm.shown().also { vm.typeFilter = "全部"; vm.sizeFilter = "全部"; vm.folderFilter = "" } }
        assertEquals(listOf("b5k", "b50k", "b5m"), shownWith { vm.typeFilter = "图片" })
        assertEquals(listOf("b500k", "b50m"), shownWith { vm.typeFilter = "视频" })
        val sizes = mapOf("10KB以下" to "b5k", "10-100KB" to "b50k", "100KB-1M" to "b500k", "1M-10M" to "b5m", "10M以上" to "b50m")
        sizes.forEach { (option, title) -> assertEquals(listOf(title), shownWith { vm.sizeFilter = option }) }
        // The folder filter compares against the full absolute folder path. Camera holds only the
        // first three files.
        val camera = Environment.getExternalStorageDirectory().path + "/DCIM/Camera"
        assertEquals(listOf("b5k", "b50k", "b500k"), shownWith { vm.folderFilter = camera })
        // selectTimeRange refilters by itself. With ages 0, 10, 100, 200 and 500 days, 7 days
        // keeps only b5k, a month keeps b5k and b50k, and a year keeps everything but the 500-day
        // file.
        vm.selectTimeRange("7天内")
        assertEquals(listOf("b5k"), vm.shown())
        vm.selectTimeRange("1个月内")
        assertEquals(listOf("b5k", "b50k"), vm.shown())
        vm.selectTimeRange("1年内")
        assertEquals(listOf("b5k", "b50k", "b500k", "b5m"), vm.shown())
        // Both bounds are floored to midnight. b500k is exactly 100 days old, later in its day
        // than the end bound, yet it is expected, so the range must count the end day whole.
        vm.selectTimeRange(timeRange = (now - 200 * DAY) / DAY * DAY to (now - 100 * DAY) / DAY * DAY)
        assertEquals("自定义", vm.timeFilter)
        assertEquals(listOf("b500k", "b5m"), vm.shown())
        // Clears the time filter so the sort checks see all five files.
        vm.selectTimeRange("全部")
        // Sort: size and date, both ways; filters still apply after a reload.
        val orders = mapOf(
            "从小到大" to listOf("b5k", "b50k", "b500k", "b5m", "b50m"),
            "从大到小" to listOf("b50m", "b5m", "b500k", "b50k", "b5k"),
            "从旧到新" to listOf("b50m", "b5m", "b500k", "b50k", "b5k"),
            "从新到旧" to listOf("b5k", "b50k", "b500k", "b5m", "b50m"),
        )
        // Each sort goes through reload, which rescans; the same reload later keeps the video
        // filter in force.
        orders.forEach { (sort, titles) -> vm.sortText = sort; vm.reload(); assertEquals(sort, titles, vm.shown()) }
        vm.typeFilter = "视频"
        vm.sortText = "从大到小"
        vm.reload()
        assertEquals(listOf("b50m", "b500k"), vm.shown())
    }

    @Test
    fun quotaStartsAt3_neverBelow0_keptAcrossScreens_andVipOrReviewSkipIt() {
        val vm = scan("查找相册照片")
        // A fresh quota is 3, adjustCount clamps at 0 rather than going negative, and one reward
        // ad adds 4.
        assertEquals(3, vm.freeCount.value)
        vm.adjustCount(-5)
        assertEquals(0, vm.freeCount.value)
        vm.onRewardAd()
        // A new view model reads 4, so the count lives outside any single view model instance.
        assertEquals(4, scan("查找相册照片").freeCount.value)
        val f = open("查找相册照片")
        var ran = 0
        // With 4 free uses, a cost of 4 runs its action. A cost of 5 does not run it and shows the
        // shortage dialog instead.
        f.checkQuota(4) { ran++ }
        f.checkQuota(5) { ran++ }
        idle()
        assertEquals(1, ran)
        assertTrue("剩余免费使用数量不足" in f.topDialog().texts())
        val dialogs = f.dialogs().size
        // A VIP user skips the quota check and no dialog appears.
        AhzyLib.setUser(app, User(mStatus = true))
        f.checkQuota(50) { ran++ }
        // Clears VIP before turning on auditing, so the second 50-use call passes on auditing
        // alone.
        AhzyLib.setUser(app, User(mStatus = false))
        AhzyLib.setAuditing(true)
        f.checkQuota(50) { ran++ }
        idle()
        assertEquals(3, ran)
        assertEquals(dialogs, f.dialogs().size)
    }

    @Test
    fun selectAllSelectsTheFilteredItems_countCoversTheWholeList() {
        file("DCIM/Camera/img.jpg", 10)
        file("DCIM/Camera/vid.mp4", 20)
        val f = open("照片深度查找")
        f.viewModel.typeFilter = "视频"
        f.viewModel.filterMedia()
        // "Select all" selects only the filtered video; sorted by title, the img/vid flags read
        // false, true.
        f.tap("全选")
        assertEquals(listOf(false, true), f.viewModel.mediaList.value.sortedBy { it.titleEx }.map { it.isSelected })
        f.viewModel.typeFilter = "全部"
        f.viewModel.filterMedia()
        // The adapter applies a new list only after the looper runs, so the test waits until both
        // entries are bound before tapping one.
        idleUntil { f.listed().size == 2 }
        f.tapItem("img")
        // After tapping img, the count covers items selected under the earlier filter too: 1 + 1 =
        // 2.
        assertEquals(2, f.viewModel.selectedCount.value)
        assertFalse(f.viewModel.getSelectedList().isNullOrEmpty())
    }

    @Test
    fun picturesDir_textMappers_mediaListConsumer() {
        // The device layout of the app's external cache dir: <root>/Android/data/<package>/cache
        val root = Environment.getExternalStorageDirectory()
        // Fakes a device-shaped external cache dir, from which getPicturesDirPath is expected to
        // derive <root>/Pictures.
        val device = object : ContextWrapper(app) {
            override fun getExternalCacheDir() = File(root, "Android/data/$packageName/cache")
        }
        assertEquals("${root.path}/Pictures", PictureDirUtils.getPicturesDirPath(device))
        val empty = TextRecord(null, null, null, null)
        val full = TextRecord("t", "l", "d", "s")
        val mappers = listOf(TitleOrEmptyMapper, LabelOrEmptyMapper, DetailOrEmptyMapper, SubtitleOrEmptyMapper)
        // Each mapper turns a null field into an empty string and passes a set field through
        // unchanged.
        assertEquals(listOf("", "", "", ""), mappers.map { it(empty) })
        assertEquals(listOf("t", "l", "d", "s"), mappers.map { it(full) })
        val f = open("查找相册照片")
        val items = listOf("one", "two").map { MediaItem("$it.jpg", "/x/$it.jpg", "image/jpeg", it, "file:///x/$it.jpg", 1, 1) }
        // The consumer wraps the items into the fragment's list in the same order, none of them
        // selected.
        MediaListConsumer(f).updateMediaList(items)
        assertEquals(items, f.viewModel.mediaList.value.map { it.media })
        assertFalse(f.viewModel.mediaList.value.any { it.isSelected })
    }
}
