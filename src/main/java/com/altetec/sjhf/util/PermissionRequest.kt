/*
 * Requests permissions from a Fragment or from MainActivity. When any permission is missing, it
 * first shows a top-aligned text hint dialog and stores it in currentDialog. It then builds a
 * PermissionBuilder with a callback that dismisses that dialog when the result arrives. Only one
 * hint dialog is tracked: a second request overwrites the reference before the first callback
 * clears it.
 */
package com.altetec.sjhf.util

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.altetec.sjhf.module.main.MainActivity
import com.altetec.sjhf.module.main.RecoverPhotoLambda
import com.rainy.dialog.CommonDialog
import com.rainy.dialog.commonDialog
import u1.PermissionBuilder
import u1.PermissionChecker

/**
 * Read and cleared by both callback classes; null when no hint is showing.
 */
var currentDialog: CommonDialog? = null

/**
 * Call only while the fragment is attached, because requireContext throws otherwise; description
 * becomes the hint text.
 */
fun Fragment.requestFromFragment(
    permissions: List<String>,
    description: String,
    onDenied: (() -> Unit)?,
    success: () -> Unit,
) {
    // 检查权限是否已经授予
    if (!PermissionChecker.hasAll(requireContext(), permissions)) {
        // 权限未授予，显示对话框
        currentDialog = commonDialog {
            this.gravity = Gravity.TOP
            setWidthMultipliers(0.9f)
            val viewParam = TextView(this@requestFromFragment.requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundColor(Color.WHITE)
                // setPadding takes raw pixels, so the visible inset shrinks on denser screens.
                setPadding(60, 60, 60, 60)
                text = description
                setTextColor(Color.BLACK)
                textSize = 16f
            }
            viewParams = viewParam
            // The hint only informs, so its action does nothing.
            action = NoOpDialogAction.instance
        }
        currentDialog?.coShow(this)
    }

    // The builder runs whether or not the permissions are granted. success becomes the callback's
    // onGranted action.
    PermissionBuilder(activity)
        .setPermissions(permissions)
        .setCallback(FragmentPermissionCallback(onDenied, this, success))
}

/**
 * Same flow as requestFromFragment, but the hint text is fixed and the activity is the host.
 */
fun MainActivity.requestFromActivity(
    permissions: List<String>,
    onDenied: (() -> Unit)?,
    success: RecoverPhotoLambda,
) {
    // 检查权限是否已经授予
    if (!PermissionChecker.hasAll(this, permissions)) {
        // 权限未授予，显示对话框
        currentDialog = commonDialog {
            this.gravity = Gravity.TOP
            setWidthMultipliers(0.9f)
            val viewParam = TextView(this@requestFromActivity).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundColor(Color.WHITE)
                setPadding(60, 60, 60, 60)
                this.text = "查看图片需要授予本应用对应权限"
                setTextColor(Color.BLACK)
                textSize = 16f
            }
            viewParams = viewParam
            action = NoOpDialogAction.instance
        }
        currentDialog?.coShow(this)
    }
    // This runs even when every permission is already held, and success becomes the callback's
    // grant action.
    PermissionBuilder(this)
        .setPermissions(permissions)
        .setCallback(MainPermissionCallback(onDenied, this, success))
}
