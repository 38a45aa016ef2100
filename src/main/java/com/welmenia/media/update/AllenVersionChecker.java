/*
 * Process-wide registry of update missions. downloadOnly creates and records a DownloadBuilder for
 * version data that is already known. cancelAllMission cancels every recorded builder and empties
 * the list.
 */
package com.welmenia.media.update;

import com.welmenia.media.update.builder.DownloadBuilder;
import com.welmenia.media.update.builder.UIData;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用升级入口：downloadOnly 生成一次下载任务，cancelAllMission 取消所有任务
 */
public class AllenVersionChecker {

    /**
     * Volatile, so the double-checked lock in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile AllenVersionChecker sInstance;

    private final List<DownloadBuilder> mMissions = new ArrayList<>();

    private AllenVersionChecker() {
    }

    public static AllenVersionChecker getInstance() {
        if (sInstance == null) {
            synchronized (AllenVersionChecker.class) {
                if (sInstance == null) {
                    sInstance = new AllenVersionChecker();
                }
            }
        }
        return sInstance;
    }

    /**
     * 已知新版本信息，只负责提示、下载与安装
     */
    public DownloadBuilder downloadOnly(UIData versionBundle) {
        DownloadBuilder builder = new DownloadBuilder(versionBundle);
        synchronized (mMissions) {
            mMissions.add(builder);
        }
        return builder;
    }

    public void cancelAllMission() {
        List<DownloadBuilder> missions;
        // The list is copied and cleared under the lock, then each builder is cancelled outside
        // it. Builders created meanwhile are kept for the next cancel.
        synchronized (mMissions) {
            missions = new ArrayList<>(mMissions);
            mMissions.clear();
        }
        for (DownloadBuilder builder : missions) {
            builder.cancel();
        }
    }
}
