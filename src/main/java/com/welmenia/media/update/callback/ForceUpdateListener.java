/*
 * Hook through which DownloadBuilder reports that the update was not taken.
 */
package com.welmenia.media.update.callback;

/**
 * 强制更新：用户取消更新（或下载失败后不重试）时调用
 */
public interface ForceUpdateListener {

    void onShouldForceUpdate();
}
