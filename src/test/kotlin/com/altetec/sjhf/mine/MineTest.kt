/*
 * Tests the Mine tab signed out and signed in, its entries, copying the contact address, and the
 * WeChat callback activities. launchMine returns the MainActivity controller together with the
 * Mine fragment. Each click is followed by one read of the next started activity. Pages opened
 * into a FragmentContainerActivity are checked by building them from that intent with
 * launchContainer.
 */
package com.altetec.sjhf.mine

import android.content.ClipboardManager
import android.content.Intent
import android.widget.TextView
import com.ahzy.base.util.FragmentContainerActivity.Companion.EXTRA_FRAGMENT
import com.ahzy.common.AhzyLib
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.accountsetting.AccountSettingFragment
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.wechatloginpay.WechatLoginPay
import com.altetec.sjhf.R
import com.altetec.sjhf.module.login.LoginActivity
import com.altetec.sjhf.module.vip.VipFragment
import com.altetec.sjhf.small.byText
import com.altetec.sjhf.small.click
import com.altetec.sjhf.small.idle
import com.altetec.sjhf.small.launchContainer
import com.altetec.sjhf.small.launchMine
import com.altetec.sjhf.small.settings
import com.altetec.sjhf.small.texts
import com.altetec.sjhf.wxapi.WXEntryActivity
import com.altetec.sjhf.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val app = RuntimeEnvironment.getApplication()

    // Koin outlives a test's Application; started anew, its view models read this test's settings.

    // Signed out, Mine shows the sign-in prompt, the version text and no expiry; each entry does its job.
    @Test
    fun mineEntries() {
        val (main, mine) = launchMine()
        val root = mine.requireView()
        // Pops the next started intent from the main activity's shadow; each call consumes one.
        fun started() = shadowOf(main.get()).nextStartedActivity
        assertTrue(root.texts().containsAll(listOf("立即登录", "1.0.0已是最新版本", "用户协议", "隐私政策", "意见反馈")))
        // Signed out, no text may start with 尊享版; the expiry line that starts with it appears only
        // after sign-in.
        assertFalse(root.texts().any { it.startsWith("尊享版") })
        click(root.byText("版本更新"))
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        click(root.byText("用户协议"))
        // The agreement page is built from the started intent and must show its own title.
        assertTrue(launchContainer(started()).window.decorView.texts().contains("用户协议"))
        click(root.byText("隐私政策"))
        assertTrue(launchContainer(started()).window.decorView.texts().contains("隐私政策"))
        click(root.byText("联系我们"))
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // The clipboard's first item must be the configured contact address.
        assertEquals("service@example.com", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
        click(root.byText("意见反馈"))
        // Feedback starts a container for FeedbackFragment; only the intent extra is checked.
        assertEquals(FeedbackFragment::class.java.name, started().getStringExtra(EXTRA_FRAGMENT))
    }

    // A malformed configured contact email raises, as the code says.
    @Test(expected = IllegalArgumentException::class)
    fun malformedContactEmailRaises() {
        // Two @ signs make the address malformed. The setting is committed before Mine is
        // launched, so the click below reads it.
        settings().edit().putString("email", "service@@example").commit()
        click(launchMine().second.requireView().byText("联系我们"))
    }

    // The header opens the login screen; the VIP entry asks for sign-in first; after a sign-in as a VIP
    // user, resuming Mine shows the nickname and expiry, the header opens account settings, the VIP card the VIP page.
    @Test
    fun headerOpensLoginAndVipEntryAsksSignInFirst() {
        val (main, mine) = launchMine()
        val root = mine.requireView()
        fun started() = shadowOf(main.get()).nextStartedActivity
        click(root.byText("立即登录"))
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        // LoginActivity is built separately to read its agreement line, because started activities
        // are only recorded, not run.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals("登录即同意《用户协议》和《隐私政策》", login.findViewById<TextView>(R.id.tv_user).text)
        // Signed out, the VIP entry shows a toast and sends the user to login instead of the VIP
        // page.
        click(root.byText("立即开通"))
        assertEquals("请登录后使用该功能~", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, started().component!!.className)

        // mStatus true, the same field RecoverJobsTest sets by name, makes the user VIP. The last
        // value is the expiry the header shows.
        AhzyLib.setUser(app, User(true, null, "小明", "2030-01-02 03:04:05"))
        // Pausing and resuming the activity brings Mine back through resume; idle() then runs what
        // was posted, so the stored user is on screen.
        main.pause().resume()
        idle()
        // The expiry shows only its date part, with the time dropped.
        assertTrue(root.texts().containsAll(listOf("小明", "尊享版 （2030-01-02到期）", "当前为会员尊享版")))
        // Signed in, the header, now showing the nickname, opens account settings instead of
        // login.
        click(root.byText("小明"))
        assertEquals(AccountSettingFragment::class.java.name, started().getStringExtra(EXTRA_FRAGMENT))
        click(root.byText("您已是尊享版会员"))
        assertEquals(VipFragment::class.java.name, started().getStringExtra(EXTRA_FRAGMENT))
    }

    // The WeChat callback activities hand their intent to the WeChat stand-in and close.
    @Test
    fun wechatCallbacksHandOverTheirIntent() {
        for (cls in listOf(WXEntryActivity::class.java, WXPayEntryActivity::class.java)) {
            // create() is enough: each activity hands over its intent and finishes during
            // creation.
            val activity = Robolectric.buildActivity(cls, Intent(app, cls).putExtra("from", cls.simpleName)).create().get()
            // The "from" extra tells the two activities apart, showing that each one passed on its
            // own intent.
            assertEquals(cls.simpleName, WechatLoginPay.instance.lastIntent!!.getStringExtra("from"))
            assertTrue(activity.isFinishing)
        }
    }
}
