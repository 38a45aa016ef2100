/*
 * Supplies the version dialog. The builder shows it and attaches its own click listeners to the
 * views with these ids.
 */
package com.welmenia.media.update.callback;

import android.app.Dialog;
import android.content.Context;

import com.welmenia.media.update.builder.UIData;

/**
 * 自定义版本对话框。对话框中 id 为 versionchecklib_version_dialog_commit 的按钮开始下载（或安装），
 * versionchecklib_version_dialog_cancel 的按钮取消。
 */
public interface CustomVersionDialogListener {

    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
