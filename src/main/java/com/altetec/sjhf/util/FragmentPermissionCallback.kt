/*
 * Handles the result of a permission request made from a Fragment. Both outcomes first dismiss and
 * clear the shared currentDialog hint. Full grant runs onGranted. Partial or ordinary denial runs
 * the optional onDenied and shows a toast. Permanent denial opens a settings screen instead.
 * requestFromFragment passes an instance to PermissionBuilder.setCallback.
 */
package com.altetec.sjhf.util

import androidx.fragment.app.Fragment
import i.ToastUtils
import u1.ActivityStarter
import u1.AppSettings
import u1.PermissionCallback
import u1.PermissionIntents

class FragmentPermissionCallback(
    private val onDenied: (() -> Unit)?,
    private val fragment: Fragment,
    private val onGranted: () -> Unit,
) : PermissionCallback {
    private val failMsg = "未授予相关权限"
    override fun onDenied(permissions: ArrayList<String>, doNotAskAgain: Boolean) {

        // Clearing the shared reference stops a later callback from dismissing a dialog that is
        // already gone.
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
        if (doNotAskAgain) {
            ToastUtils.show(fragment, "被永久拒绝授权，请手动授予权限")
            val activity = fragment.activity
            // A detached fragment has no activity, so only the toast is shown and onDenied is not
            // run.
            if (activity != null) {
                // An empty list has no specific permissions to show, so general app settings open;
                // otherwise the permission settings intent starts with request code 1025.
                if (permissions.isEmpty()) {
                    ActivityStarter.startActivity(fragment, AppSettings.intent(activity))
                } else {
                    ActivityStarter.startActivityForResult(
                        fragment,
                        PermissionIntents.settingsIntent(activity, permissions), 1025
                    )
                }
            }
        } else {
            onDenied?.invoke()
            ToastUtils.show(fragment, failMsg)
        }
    }

    override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) {
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
        // allGranted is false when only some permissions were granted, and that case is handled
        // like a denial.
        if (!allGranted) {
            onDenied?.invoke()
            ToastUtils.show(fragment, failMsg)
        } else {
            onGranted.invoke()
        }
    }
}
