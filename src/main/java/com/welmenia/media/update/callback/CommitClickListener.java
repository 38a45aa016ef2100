/*
 * Runs just before a confirmed version dialog starts the download.
 */
package com.welmenia.media.update.callback;

/**
 * 用户在版本对话框中确认下载时调用
 */
public interface CommitClickListener {

    void onCommitClick();
}
