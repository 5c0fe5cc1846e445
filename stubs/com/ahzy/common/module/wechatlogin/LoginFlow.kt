// Stands in for the maker's sign-in-first flow: launch the login screen for a result, then continue on success.
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ahzy.common.data.bean.LoginChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Runs [onSuccess] when the login screen returns RESULT_OK, else [onFailure]; then removes the helper [fragment]. */
class LoginResultCallback(
    private val fragment: Fragment,
    private val fragmentManager: FragmentManager,
    private val onSuccess: () -> Unit,
    private val onFailure: (() -> Unit)?
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) onSuccess() else onFailure?.invoke()
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}

/**
 * Launched as `suspend CoroutineScope.() -> Unit`: opens the login screen through [launcher], offering both
 * channels. That is the app's own AhzyLoginActivity subclass declared in its manifest, else WeChatLoginActivity
 * (a LoginHandler starts its own activity, so its result could not come back here). [completion] is the
 * caller's unused slot.
 */
class LoginLaunchBlock(
    private val launcher: ActivityResultLauncher<Intent>,
    private val context: Context,
    private val options: ActivityOptionsCompat?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val channels = arrayListOf(LoginChannel.WECHAT.name, LoginChannel.QQ.name)
        val activities = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities
        val appLogin = activities.orEmpty().map { Class.forName(it.name) }
            .firstOrNull { AhzyLoginActivity::class.java.isAssignableFrom(it) }
        launcher.launch(
            Intent(context, appLogin ?: WeChatLoginActivity::class.java).putStringArrayListExtra("login_channel_list", channels),
            options
        )
        return Unit
    }
}
