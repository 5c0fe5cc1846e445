/*
 * Application start-up. It initialises the AhzyLib framework and points the framework's login hook
 * at LoginActivity. It then restarts Koin with the view-model definitions in appModule. It also
 * supplies the framework's debug flag through IAhzyParamsProvider.
 */
package com.altetec.sjhf

import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Bundle
import com.ahzy.base.util.Navigator
import com.ahzy.common.AhzyLib
import com.ahzy.common.IAhzyParamsProvider
import com.ahzy.common.LoginHandler
import com.altetec.sjhf.module.login.LoginActivity
import com.altetec.sjhf.module.main.MainViewModel
import com.altetec.sjhf.module.mine.MineViewModel
import com.altetec.sjhf.module.recover.RecoverViewModel
import com.altetec.sjhf.module.vip.VipViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Each viewModel entry resolves its constructor dependency with get() from the Koin graph; a new
 * instance is made per owning screen.
 */
val appModule = module {
    viewModel { MainViewModel(get()) }
    viewModel { MineViewModel(get()) }
    viewModel { VipViewModel(get()) }
    // RecoverFragment passes its arguments bundle: parametersOf(arguments)
    viewModel { (bundle: Bundle?) -> RecoverViewModel(get(), bundle) }
}

class App : Application(), IAhzyParamsProvider {

    override fun onCreate() {
        super.onCreate()
        AhzyLib.init(this)
        // The framework's login entry (the Mine header) opens the app's own login screen
        AhzyLib.config.loginHandler = LoginHandler { fragment, _ ->
            Navigator(fragment).apply { requestCode = 1102 }.startActivity(LoginActivity::class.java, null)
        }
        // Koin's GlobalContext outlives one Application when several run in one JVM (as under Robolectric):
        // the definitions must bind this Application, so a context left by an earlier one is stopped first
        stopKoin()
        // androidContext makes this Application the Android context that definitions can resolve.
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }

    /**
     * True only when the installed ApplicationInfo has FLAG_DEBUGGABLE set; the bit mask isolates
     * that one flag from the others.
     */
    override fun isDebug(): Boolean = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
