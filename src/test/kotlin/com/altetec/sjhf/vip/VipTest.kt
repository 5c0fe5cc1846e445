/*
 * UI tests of the VIP page. It is reached from the Mine tab while signed in, and the test checks
 * the goods list, its spacing decoration and the protocol text. It then advances the main looper
 * in 5 s steps to watch the recent-purchase line change, and checks that a purchase leaves the
 * user non-VIP. A second test drives VipViewModel on its own for 20 steps and matches every value
 * against the same pattern.
 */
package com.altetec.sjhf.vip

import android.os.Looper.getMainLooper
import com.ahzy.common.AhzyLib
import com.ahzy.common.data.bean.User
import com.altetec.sjhf.databinding.FragmentVipBinding
import com.altetec.sjhf.module.vip.VipFragment
import com.altetec.sjhf.module.vip.VipViewModel
import com.altetec.sjhf.small.byText
import com.altetec.sjhf.small.click
import com.altetec.sjhf.small.idle
import com.altetec.sjhf.small.launchContainer
import com.altetec.sjhf.small.launchMine
import com.altetec.sjhf.small.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class VipTest {
    private val app = RuntimeEnvironment.getApplication()

    // Koin outlives a test's Application; started anew, its view models read this test's settings.
    private val line = Regex("^.\\*\\*(刚刚|([2-9]|[12][0-9])分钟前|半小时前|一小时前)购买了(永久会员|包月会员|包天会员)！$")

    // Opened from Mine (signed in), the VIP page shows the goods with spacing, the protocol and a
    // recent-purchase line that changes every 5 s; a purchase answers unpaid and the user stays non-VIP.
    @Test
    fun vipPage() {
        // A signed-in user whose first argument is false, so not a VIP.
        AhzyLib.setUser(app, User(false, null, "小明", null))
        val (main, mine) = launchMine()
        click(mine.requireView().byText("立即开通"))
        // The Mine button starts an activity, which Robolectric only records; the container is
        // built from that intent.
        val page = launchContainer(shadowOf(main.get()).nextStartedActivity)
        val b = (page.supportFragmentManager.fragments.single() as VipFragment).mViewBinding as FragmentVipBinding
        assertEquals(listOf("永久会员", "68.00", "包月会员", "18.00", "包天会员", "3.00"), b.rvGoods.texts())
        // The only item decoration on the goods list supplies the spacing.
        assertEquals(1, b.rvGoods.itemDecorationCount)
        assertEquals("开通即表示同意《会员服务协议》", b.tvProtocol.text)
        val lines = (1..4).map {
            // Each round moves the looper on 5 s, and exactly one visible text must match the
            // purchase pattern.
            shadowOf(getMainLooper()).idleFor(5, TimeUnit.SECONDS)
            b.root.texts().single { line.matches(it) }
        }
        // Over four rounds, at least two different lines must appear.
        assertTrue(lines.toSet().size > 1)

        click(b.rvGoods.byText("包月会员"))
        assertEquals("支付未完成：包月会员", ShadowToast.getTextOfLatestToast())
        // The failed payment leaves the stored user non-VIP.
        assertFalse(AhzyLib.getUserInfo(app)!!.mStatus)
    }

    // The rule behind the VIP page's line: "<surname>**<when>购买了<plan>！", with "when" from 刚刚 to 一小时前.
    @Test
    fun recentPurchaseLineFollowsItsForm() {
        val vm = VipViewModel(app)
        repeat(20) {
            // Lets the view model post its first value before the first check.
            idle()
            assertTrue(vm.recentPurchase.value, line.matches(vm.recentPurchase.value!!))
            shadowOf(getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        }
    }
}
