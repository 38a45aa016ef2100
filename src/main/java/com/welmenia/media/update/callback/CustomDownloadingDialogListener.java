/*
 * Supplies a custom progress dialog, created with progress 0 at each download start. updateUI then
 * receives every progress value, starting with 0.
 */
package com.welmenia.media.update.callback;

import android.app.Dialog;
import android.content.Context;

import com.welmenia.media.update.builder.UIData;

/**
 * 自定义下载进度对话框
 */
public interface CustomDownloadingDialogListener {

    Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle);

    /**
     * 进度（0-100）变化时调用
     */
    void updateUI(Dialog dialog, int progress, UIData versionBundle);
}
