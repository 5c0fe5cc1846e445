/*
 * Checks two small pieces: an AlertDialog subclass that supplies only its texts and its confirm
 * action, and buildJsonPath's output for one fixed input.
 */
package com.altetec.sjhf.small

import androidx.fragment.app.FragmentActivity
import com.altetec.sjhf.module.dialog.AlertDialog
import com.altetec.sjhf.module.home.buildJsonPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmallPiecesTest {

    /**
     * Overrides only the title, the message and the right-button action, so the buttons come from
     * AlertDialog's defaults.
     */
    class DeleteAlert : AlertDialog() {
        var confirmed = 0
        override val title: String? = "删除文件"
        override val message: String? = "确定删除选中的 2 个文件？"
        override val onClickR: () -> Unit = { confirmed++ }
    }

    // An AlertDialog subclass shows its title and message with the default buttons and runs its action.
    @Test
    fun alertDialogShowsItsTextsAndRunsItsAction() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = DeleteAlert()
        dialog.show(activity.supportFragmentManager, "alert")
        idle()
        val root = dialog.mViewBinding.root
        // The default buttons are "取消" (cancel) and "确认" (confirm).
        assertEquals(listOf("删除文件", "确定删除选中的 2 个文件？", "取消", "确认"), root.texts())
        click(root.byText("确认"))
        assertEquals(1, dialog.confirmed)
        // Confirming runs the action once and removes the dialog.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun buildJsonPathJoinsIndexesAndNames() {
        assertEquals("$[2].a", buildJsonPath(2, arrayOf(null, "a"), intArrayOf(1, 3), intArrayOf(2, 0)))
    }
}
