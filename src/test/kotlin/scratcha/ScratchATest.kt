package scratcha

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.base.util.FragmentContainerActivity
import com.altetec.sjhf.module.main.MainActivity
import com.altetec.sjhf.module.recover.RecoverFragment
import com.altetec.sjhf.small.click
import com.altetec.sjhf.small.idle
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScratchATest {
    @After fun stop() = stopKoin()
    @Test fun recover() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RecoverFragment.Launcher.startRecover(host, "查找相册照片")
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        println("FRAGS: " + activity.supportFragmentManager.fragments)
    }
    @org.robolectric.annotation.Config(shadows = [com.altetec.sjhf.small.RealTabHost::class, com.altetec.sjhf.small.RealTabSpec::class])
    @Test fun tabs() {
        val ctl = Robolectric.buildActivity(MainActivity::class.java).create()
        val t0 = (ctl.get().mViewBinding as com.altetec.sjhf.databinding.ActivityMainBinding).tabhost
        println("C0: ${t0.tabWidget.childCount} same=${t0 === ctl.get().findViewById(com.altetec.sjhf.R.id.tabhost)}")
        ctl.start().postCreate(null).resume()
        println("C1: ${t0.tabWidget.childCount}")
        ctl.visible()
        println("C2: ${t0.tabWidget.childCount}")
        val main = ctl.get()
        idle()
        val tabs = (main.mViewBinding as com.altetec.sjhf.databinding.ActivityMainBinding).tabhost
        println("TABS0: " + main.supportFragmentManager.fragments.map { "${it.tag} ${it.javaClass.simpleName} vis=${it.isVisible} det=${it.isDetached} added=${it.isAdded}" })
        println("W: count=${tabs.tabWidget.tabCount} child=${tabs.tabWidget.childCount} mTabs=${tabs.mTabs?.size} cur=${tabs.currentTab} tw=${tabs.tabWidget} all=${tabs.findViewById<android.view.View>(android.R.id.tabs)}")
        click(tabs.tabWidget.getChildTabViewAt(1))
        println("TABS1: cur=${tabs.currentTabTag} " + main.supportFragmentManager.fragments.map { "${it.tag} ${it.javaClass.simpleName} vis=${it.isVisible} det=${it.isDetached} view=${it.view} parent=${it.view?.parent}" })
    }

    private fun ask(answer: Int, rationale: Boolean): String {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        click(main.findViewById(com.altetec.sjhf.R.id.tab_iv))
        idle()
        val req = shadowOf(main).lastRequestedPermission
        println("REQ: ${req.requestCode} ${req.requestedPermissions.toList()} frags=${main.supportFragmentManager.fragments}")
        if (answer == 0) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*req.requestedPermissions)
        req.requestedPermissions.forEach { shadowOf(main.packageManager).setShouldShowRequestPermissionRationale(it, rationale) }
        main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(req.requestedPermissions.size) { answer })
        idle()
        val next = shadowOf(main).nextStartedActivity
        return "next=${next?.component?.className ?: next?.action} toast=${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()} frags=${main.supportFragmentManager.fragments}"
    }
    @Test fun grant() = println("GRANT: " + ask(0, false))
    @Test fun deny() = println("DENY: " + ask(-1, true))
    @Test fun denyForever() = println("FOREVER: " + ask(-1, false))
}
