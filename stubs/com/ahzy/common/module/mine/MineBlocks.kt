// Stands in for the maker's "Mine" click actions: the app-update coroutine block and the VIP entry callback.
package com.ahzy.common.module.mine

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The update flow, launched as `suspend CoroutineScope.() -> Unit` when an update is flagged. No update
 * service is rebuilt, so there is nothing to download: it says so. [completion] is the caller's unused slot.
 */
class AppUpdateBlock(
    private val fragment: AhzyMineFragment<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        Toast.makeText(fragment.requireContext(), "暂无可下载的新版本", Toast.LENGTH_SHORT).show()
        return Unit
    }
}

/** Opens the VIP page of [fragment] (after a sign-in, or at once when signed in). */
class VipClickCallback(private val fragment: AhzyMineFragment<*, *>) : () -> Unit {
    override fun invoke() = fragment.navigateToVip()
}
