/*
 * Maps a permission key to its platform permissions, then either checks them or requests them
 * through PermissionX and reports the outcome to callbacks gathered by a PermissionDsl block. Both
 * request extensions share the private setup step. Setup shows a key-specific rationale dialog
 * before asking, and a settings dialog once the user has permanently refused. A key that maps to
 * no permissions counts as not granted in the check but as granted in a request, so callers that
 * use both must handle that difference.
 */
package com.welmenia.media.style.utils.permission

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.PermissionBuilder
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.ui.dialog.PermissionRationaleDialog

fun String.isGrantedPermission(): Boolean {
    val permissions = PermissionCompat.getPermissionByKey(this)
    // A null or empty mapping, such as an unknown key, yields false instead of passing an empty
    // array to PermissionUtils.
    return if (permissions.isNullOrEmpty()) {
        return false
    } else {
        PermissionUtils.isGranted(*permissions)
    }
}

fun FragmentActivity.requestPermission(key: String, dsl: PermissionDsl.() -> Unit) {
    // The block is applied first so both callbacks are registered before any request starts; the
    // lambda's dsl name shadows the function parameter.
    PermissionDsl().apply(dsl).also { dsl ->
        val permissions = PermissionCompat.getPermissionByKey(key)?.toList()
        // With nothing to ask for, onGranted runs at once and synchronously, without any dialog.
        if (permissions.isNullOrEmpty()) {
            dsl.onGranted?.invoke()
        } else {
            PermissionX.init(this)
                    .permissions(permissions)
                    .setup(key, this)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            dsl.onGranted?.invoke()
                        } else {
                            dsl.onDenied?.invoke()
                        }
                    }
        }
    }
}

fun Fragment.requestPermission(key: String, dsl: PermissionDsl.() -> Unit) {
    PermissionDsl().apply(dsl).also { dsl ->
        val permissions = PermissionCompat.getPermissionByKey(key)?.toList()
        if (permissions.isNullOrEmpty()) {
            dsl.onGranted?.invoke()
        } else {
            PermissionX.init(this)
                    .permissions(permissions)
                    .setup(key, requireContext())
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            dsl.onGranted?.invoke()
                        } else {
                            dsl.onDenied?.invoke()
                        }
                    }
        }
    }
}

private fun PermissionBuilder.setup(key: String, context: Context) = this@setup.explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList, _ ->
            val message: CharSequence = when (key) {
                "location" -> {
                    SpanUtils()
                            .append(toText(R.string.txt_permission_5))
                            .append(toText(R.string.txt_geographical_position)).setBold()
                            .append(toText(R.string.txt_permission_6)).create()
                }
                "storage" -> {
                    SpanUtils()
                            .append(toText(R.string.txt_permission_1))
                            .append(toText(R.string.txt_local_album)).setBold()
                            .append(toText(R.string.txt_permission_2)).create()
                }
                "camera" -> {
                    SpanUtils()
                            .append(toText(R.string.txt_permission_3))
                            .append(toText(R.string.txt_camera)).setBold()
                            .append(toText(R.string.txt_permission_4)).create()
                }
                else -> ""
            }
            val dialog = PermissionRationaleDialog(context, deniedList, message)
            scope.showRequestReasonDialog(dialog)
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(deniedList, "您需要手动在设置中允许必要的权限", "确定", "取消")
        }
