package com.lansadex.lib_permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lansadex.lib_permission.dialog.PermissionDialog
import com.lansadex.lib_permission.dialog.PermissionDialogConfig
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX

/**
 * 申请权限: granted already → onSuccess; else the explaining dialog first, and the system asks only
 * after its confirm. Cancel → onFail; a denial shows the dialog again.
 */
fun FragmentActivity.requestPermission(
    permissions: List<String>,
    message: String?,
    onFail: (() -> Unit)?,
    onSuccess: (() -> Unit)?,
) = request(this, PermissionX.init(this), permissions, message, onFail, onSuccess)

fun Fragment.requestPermission(
    permissions: List<String>,
    message: String?,
    onFail: (() -> Unit)?,
    onSuccess: (() -> Unit)?,
) = request(requireActivity(), PermissionX.init(this), permissions, message, onFail, onSuccess)

private fun request(
    activity: FragmentActivity,
    mediator: PermissionMediator,
    permissions: List<String>,
    message: String?,
    onFail: (() -> Unit)?,
    onSuccess: (() -> Unit)?,
) {
    if (permissions.all { PermissionX.isGranted(activity, it) }) {
        onSuccess?.invoke()
        return
    }
    // The dialog is PermissionX's rationale: confirm asks the system (the settings page for a special permission such
    // as MANAGE_EXTERNAL_STORAGE), cancel ends the request as denied.
    mediator.permissions(permissions)
        .explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(PermissionDialog(activity, PermissionDialogConfig(messageString = message), deniedList))
        }
        .request { allGranted, _, _ ->
            if (allGranted) onSuccess?.invoke() else onFail?.invoke()
        }
}
