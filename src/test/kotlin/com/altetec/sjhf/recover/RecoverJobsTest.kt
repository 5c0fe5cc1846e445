/*
 * Drives the Recover screen end to end on files written into the emulated storage. file(path,
 * size, daysAgo) creates them, open(label) launches Recover the way the app does and by default
 * waits for the scan, and tap, pickOption and idleUntil step through the UI. The free quota starts
 * at 3, and each delete, export or share that fits within it lowers the quota by the number of
 * files, which is where the counts asserted below come from. The helpers come from
 * RecoverTestSupport, and MediaStoreProvider takes the system media store's place for export.
 */
package com.altetec.sjhf.recover

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.widget.TextView
import com.ahzy.base.util.FragmentContainerActivity
import com.ahzy.common.AhzyLib
import com.ahzy.common.data.bean.User
import com.altetec.sjhf.R
import com.altetec.sjhf.module.vip.VipFragment
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The Recover screen's jobs (scan, select, filter, sort, delete, export, share, quota, back), each as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class RecoverJobsTest : RecoverTestSupport() {

    /**
     * Three album images (a, b, c), one album video and two files under Pictures/WeiXin. The last
     * argument is the file's age in days, which the time filter reads.
     */
    private fun albumAndWeChat() {
        file("DCIM/Camera/a.jpg", 1000, 1)
        file("DCIM/Camera/b.png", 2048, 2)
        file("DCIM/Camera/c.jpg", 3000, 3)
        file("DCIM/Camera/v.mp4", 4000, 4)
        file("Pictures/WeiXin/w1.jpg", 500)
        file("Pictures/WeiXin/w2.jpg", 600, 1)
    }

    @Test
    fun scanCountsTo100_listsTheAlbumImages_andTheFinishedDialogShowsTheCount() {
        albumAndWeChat()
        // The album photo entry lists only the images under DCIM/Camera, leaving out v.mp4 and the
        // WeiXin files.
        val f = open("查找相册照片")
        // Titles are the file names without their extension, in the order a, b, c.
        assertEquals(listOf("a", "b", "c"), f.titles())
        assertTrue("100%" in f.requireView().texts())
        // 2048 bytes shows as 2.0KB, with one decimal place.
        assertEquals("2.0KB", f.item("b").findViewById<TextView>(R.id.tv_size).text)
        // The finished dialog reports the three files that were listed.
        assertTrue("本次共找到3个文件" in f.topDialog().texts())
    }

    @Test
    fun stopEndsTheScanAtOnceWithTheCountSoFar() {
        albumAndWeChat()
        file("Movies/late.jpg", 100)
        // waitForScan = false returns as soon as the screen opens, so the scan can be stopped
        // part-way.
        val f = open("照片深度查找", waitForScan = false)
        // Waits for the first sign of progress, so some files may already be listed.
        idleUntil { f.viewModel.scanning.value.schedule > 0 }
        // The number listed at this moment; stopping must keep exactly this many.
        val found = f.viewModel.mediaList.value.size
        // Stop sets progress to 100 at once, before any other posted work runs.
        f.dataBind.tvStop.performClick()
        assertEquals(100, f.viewModel.scanning.value.schedule)
        // The pause gives a scan that kept going time to add more files, which the equality checks
        // below would catch.
        Thread.sleep(200)
        idleUntil { f.dialogs().isNotEmpty() }
        assertEquals(found, f.viewModel.scanning.value.count)
        assertEquals(found, f.viewModel.mediaList.value.size)
        assertTrue("本次共找到${found}个文件" in f.topDialog().texts())
    }

    @Test
    fun tapSelectsAndClears_selectAllTogglesEveryItem() {
        albumAndWeChat()
        // The WeChat photo entry lists only the files under Pictures/WeiXin.
        val f = open("查找微信照片")
        assertEquals(listOf("w1", "w2"), f.titles())
        // Nothing is selected yet, so 删除 starts disabled.
        assertFalse(f.requireView().find("删除").isEnabled)
        // A tap toggles a single item: its mark drawable switches and selectedCount follows.
        f.tapItem("w1")
        assertEquals(R.drawable.recover_item_selected, f.mark("w1"))
        assertEquals(R.drawable.recover_item_unselected, f.mark("w2"))
        assertEquals(1, f.viewModel.selectedCount.value)
        // One selection enables share, delete and export together.
        assertTrue(listOf("分享", "删除", "导出").all { f.requireView().find(it).isEnabled })
        f.tapItem("w1")
        assertEquals(R.drawable.recover_item_unselected, f.mark("w1"))
        assertFalse(f.requireView().find("分享").isEnabled)
        // 全选 selects every listed item and marks tabAll. The rows update through posted work,
        // hence idleUntil.
        f.tap("全选")
        idleUntil { f.listed().all { it.isSelected } }
        assertTrue(f.dataBind.tabAll.isSelected)
        assertEquals(2, f.viewModel.selectedCount.value)
        // A second tap on 全选 clears every item.
        f.tap("全选")
        idleUntil { f.listed().none { it.isSelected } }
        assertEquals(0, f.viewModel.selectedCount.value)
    }

    @Test
    fun filterPopups_customRange_andSortSheet() {
        // Sizes and ages are chosen so each filter keeps different files. small is 5 KB and 0 days
        // old, mid is 50 KB and 20 days old, clip is a 2 MB video 400 days old, and pic is 20 MB,
        // 3 days old, under Pictures.
        file("DCIM/Camera/small.jpg", 5 * 1024, 0)
        file("DCIM/Camera/mid.jpg", 50 * 1024, 20)
        file("DCIM/Camera/clip.mp4", 2 * 1024 * 1024, 400)
        file("Pictures/pic.png", 20 * 1024 * 1024, 3)
        val f = open("照片深度查找")
        f.tap("类型")
        // Type 视频 leaves only the mp4.
        pickOption("视频")
        idleUntil { f.titles() == listOf("clip") }
        f.tap("类型")
        idle()
        // Reopening the type popup must show the current choice 视频 as selected and 全部 as not
        // selected.
        val typeList = shadowOf(app).latestPopupWindow.contentView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.v_interface_lis)
        assertTrue(typeList.option("视频").isSelected)
        assertFalse(typeList.option("全部").isSelected)
        // Each filter is set back to 全部 before the next, so only one filter is active at a time.
        pickOption("全部")
        f.tap("来源")
        // Source Pictures keeps pic, the only file outside DCIM/Camera.
        pickOption("Pictures")
        idleUntil { f.titles() == listOf("pic") }
        f.tap("来源")
        pickOption("全部")
        f.tap("大小")
        // Only mid's 50 KB falls within 10-100KB: small is 5 KB, while clip and pic are measured
        // in MB.
        pickOption("10-100KB")
        idleUntil { f.titles() == listOf("mid") }
        f.tap("大小")
        pickOption("全部")
        f.tap("时间")
        // 7天内 keeps small at 0 days and pic at 3 days; mid at 20 days and clip at 400 days drop
        // out.
        pickOption("7天内")
        idleUntil { f.titles() == listOf("small", "pic") }
        // 自定义 opens the range picker; a range of 25 to 15 days ago keeps the file of 20 days ago.
        f.tap("时间")
        pickOption("自定义")
        @Suppress("UNCHECKED_CAST")
        val picker = f.childFragmentManager.findFragmentByTag("dateRangePicker") as MaterialDatePicker<Any>
        // The picker has no public way to select dates, so its private dateSelector is read by
        // reflection. select(Long) is then called twice, first for the start and then for the end
        // of the range.
        val selector = MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(picker)
        val select = selector.javaClass.getMethod("select", Long::class.javaPrimitiveType).apply { isAccessible = true }
        // Each bound is rounded down to a whole multiple of DAY; mid, at 20 days old, lies between
        // the two bounds.
        select.invoke(selector, (now - 25 * DAY) / DAY * DAY)
        select.invoke(selector, (now - 15 * DAY) / DAY * DAY)
        val confirm = picker.requireView().findViewById<TextView>(com.google.android.material.R.id.confirm_button)
        assertEquals("确定", confirm.text)
        // Confirming runs the positive button listener that TimeSelectHandler added, which applies
        // the range.
        confirm.performClick()
        idleUntil { f.titles() == listOf("mid") }
        f.tap("时间")
        pickOption("全部")
        // With time set back to 全部 and no other filter active, all four files are listed again.
        idleUntil { f.listed().size == 4 }
        f.tap("排序")
        // The sort choices sit in the bottom dialog's list. 从小到大 orders by size: 5 KB, 50 KB, 2
        // MB, 20 MB.
        val sheet = f.topDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dialog_bottom_rv)
        idle()
        sheet.option("从小到大").performClick()
        idleUntil { f.titles() == listOf("small", "mid", "clip", "pic") }
    }

    /** Four album images; the free quota (3) is below a selection of 4. */
    private fun selectFour(label: String = "查找相册照片") = run {
        (1..4).forEach { file("DCIM/Camera/p$it.jpg", 100L * it, it) }
        // Selecting all four puts any action above the quota of 3 unless the selection is narrowed
        // first.
        open(label).apply { tap("全选"); idleUntil { viewModel.selectedCount.value == 4 } }
    }

    @Test
    fun deleteRemovesTheFilesFromDiskAndList_andLowersTheCount() {
        // Tapping 全选 again clears all four, then p1 and p2 are picked: two files, within the quota
        // of 3.
        val f = selectFour()
        f.tap("全选")
        f.tapItem("p1")
        f.tapItem("p2")
        f.tap("删除")
        assertTrue("是否从手机里永久\n删除所选照片和视频？" in f.topDialog().texts())
        // label_r_tv is the dialog's right-hand confirm button.
        f.topDialog().findViewById<TextView>(R.id.label_r_tv).performClick()
        idleUntil { f.titles() == listOf("p3", "p4") }
        // p1's folder is taken from a file that remains, since p1 is no longer in the list.
        assertFalse(File(f.viewModel.mediaList.value[0].fileEx.parentFile, "p1.jpg").exists())
        assertTrue(f.viewModel.mediaList.value.all { it.fileEx.exists() })
        assertEquals("已删除", ShadowToast.getTextOfLatestToast())
        // 3 free minus the 2 files deleted leaves 1.
        assertEquals(1, f.viewModel.freeCount.value)
        // The delete empties the selection, so 删除 is disabled again.
        assertFalse(f.requireView().find("删除").isEnabled)
    }

    /** The host's media store: keeps what is inserted and what is written into each entry. */
    class MediaStoreProvider : ContentProvider() {
        /**
         * Collection uris in insert order. Row n gets id n, and its bytes go to a cache file named
         * n.
         */
        val rows = mutableListOf<Uri>()
        val dir: File by lazy { File(context!!.cacheDir, "media").apply { mkdirs() } }
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows += uri
            // The id is the new row count, so the first insert returns the uri plus /1 and the
            // second plus /2.
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(dir, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))
        /**
         * Only insert and openFile keep state; queries return null, and updates and deletes report
         * 0 rows.
         */
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun exportWritesEachFileIntoItsMediaStoreCollection_thenTheDoneDialog() {
        // Registered under MediaStore.AUTHORITY, so the app's inserts reach this provider.
        val store = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // file() returns the created File, whose content is then replaced with a few known bytes.
        file("DCIM/Camera/x.jpg", 1234).writeBytes(byteArrayOf(1, 2, 3))
        file("DCIM/Camera/y.mp4", 10).writeBytes(byteArrayOf(4, 5))
        val f = open("照片深度查找")
        f.tap("全选")
        f.tap("导出")
        // Waits for the done dialog, which appears once every file has been written.
        idleUntil { "图片导出完成！" in f.topDialog().texts() }
        // One row per file, in the images or the video collection by its type, holding that file's bytes.
        val written = store.rows.mapIndexed { i, uri -> uri to File(store.dir, "${i + 1}").readBytes().toList() }.toSet()
        assertEquals(setOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI to listOf<Byte>(1, 2, 3),
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI to listOf<Byte>(4, 5)), written)
        // Two files exported from a quota of 3 leaves 1.
        assertEquals(1, f.viewModel.freeCount.value)
    }

    @Test
    fun shareStartsAChooserWithBothStreams() {
        file("DCIM/Camera/s1.jpg", 10)
        file("DCIM/Camera/s2.png", 20)
        val f = open("查找相册照片")
        f.tap("全选")
        f.tap("分享")
        // Sharing starts a chooser that wraps the send intent.
        val chooser = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        assertEquals("image/*", send.type)
        // Streams are compared by file name, the last segment of each uri.
        val streams = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.map { it.lastPathSegment }.toSet()
        assertEquals(setOf("s1.jpg", "s2.png"), streams)
        // Sharing two files also uses two of the three free uses.
        assertEquals(1, f.viewModel.freeCount.value)
    }

    @Test
    fun shortQuotaOpensTheGainDialog_rewardAddsFour_vipPageAndVipUsers() {
        // A setting can't switch review mode on, so "auditing" here lifts no quota.
        app.getSharedPreferences("ahzy_settings", 0).edit().putBoolean("ad_reward", true).putBoolean("auditing", true).commit()
        val f = selectFour()
        val activity = f.requireActivity()
        // With four selected and three free, each action opens the gain dialog instead of running,
        // and cancel closes it again.
        for (action in listOf("删除", "导出", "分享")) {
            f.tap(action)
            assertTrue("剩余免费使用数量不足" in f.topDialog().texts())
            f.topDialog().findViewById<android.view.View>(R.id.cancel).performClick()
            idle()
        }
        // None of the actions ran: nothing was started and all four files still exist.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals(4, f.viewModel.mediaList.value.count { it.fileEx.exists() })
        assertTrue("剩余免费操作3张，获得更多机会>>>" in f.requireView().texts())
        // Tapping the quota line also opens the gain dialog by itself.
        f.tap("剩余免费操作3张，获得更多机会>>>")
        f.topDialog().find("看广告").performClick()
        // completeReward finishes the reward as a watched ad would, which raises the quota from 3
        // to 7.
        assertTrue(f.rewardHelper.value.completeReward())
        idle()
        assertTrue("剩余免费操作7张，获得更多机会>>>" in f.requireView().texts())
        f.tap("剩余免费操作7张，获得更多机会>>>")
        // 成为会员 opens the VIP page.
        f.topDialog().find("成为会员").performClick()
        val vip = shadowOf(activity).nextStartedActivity
        assertEquals(VipFragment::class.java.name, vip.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        // A VIP user is not stopped even by a count of 0 (kept across screens: the next Recover reads it).
        f.viewModel.adjustCount(-7)
        // mStatus true makes the signed-in user VIP.
        AhzyLib.setUser(app, User(mStatus = true))
        val again = open("查找相册照片")
        assertEquals(0, again.viewModel.freeCount.value)
        again.tap("全选")
        // With 0 free uses but a VIP user, delete goes to its confirm dialog rather than the gain
        // dialog.
        again.tap("删除")
        assertTrue("是否从手机里永久\n删除所选照片和视频？" in again.topDialog().texts())
    }

    @Test
    fun backAsks_cancelStays_confirmLeaves() {
        val f = open("查找相册照片")
        val activity = f.requireActivity()
        // Back goes through the dispatcher, where the screen asks before leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // 取消 closes the question and the screen stays open.
        f.topDialog().find("取消").performClick()
        idle()
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue("确定要退出查找吗？" in f.topDialog().texts())
        // 退出 finishes the activity.
        f.topDialog().find("退出").performClick()
        idle()
        assertTrue(activity.isFinishing)
    }
}
