/*
 * Handles permission results for MainActivity in the same way as the fragment callback. The shared
 * hint dialog is dismissed and cleared first. Then the RecoverPhotoLambda runs on full grant,
 * onDenied runs with a toast on partial or ordinary denial, or a settings screen opens on
 * permanent denial.
 */
package com.altetec.sjhf.util

import com.altetec.sjhf.module.main.MainActivity
import com.altetec.sjhf.module.main.RecoverPhotoLambda
import i.ToastUtils
import u1.ActivityStarter
import u1.PermissionCallback
import u1.PermissionIntents

class MainPermissionCallback(
    private val onDenied: (() -> Unit)?,
    private val activity: MainActivity,
    private val onGranted: RecoverPhotoLambda,
) : PermissionCallback {
    private val failMsg = "未授予相关权限"
    override fun onDenied(permissions: ArrayList<String>, doNotAskAgain: Boolean) {
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
        if (doNotAskAgain) {
            ToastUtils.show(activity, "被永久拒绝授权，请手动授予权限")
            // Unlike the fragment version, there is no empty-list branch: the permission settings
            // intent is always used, with request code 1025.
            ActivityStarter.startActivityForResult(
                activity,
                PermissionIntents.settingsIntent(activity, permissions), 1025
            )
        } else {
            onDenied?.invoke()
            ToastUtils.show(activity, failMsg)
        }
    }

    override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) {
        currentDialog?.dismissAllowingStateLoss()
        currentDialog = null
        // A partial grant counts as a denial, so the success lambda runs only when every
        // permission was granted.
        if (!allGranted) {
            onDenied?.invoke()
            ToastUtils.show(activity, failMsg)
        } else {
            onGranted.invoke()
        }
    }

}
