/*
 * Builds and starts APK upgrade downloads from an UpgradeModel through AllenVersionChecker.
 * createEngine fills in the shared parts: title, absolute download URL, content, the custom
 * version and downloading dialogs, the failure dialog and the private downloads folder. Each
 * public update method then sets how visible the download is and calls executeMission. All three
 * methods set up a forced upgrade the same way, and they differ only for optional upgrades.
 * release cancels every mission the checker holds.
 */
package com.welmenia.media.style.utils

import android.content.Context
import com.welmenia.media.extensions.longToast
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.model.UpgradeModel
import com.welmenia.media.style.ui.dialog.UpgradeDownloadingDialogListener
import com.welmenia.media.style.ui.dialog.UpgradeVersionDialogListener
import com.welmenia.media.update.AllenVersionChecker
import com.welmenia.media.update.builder.DownloadBuilder
import com.welmenia.media.update.builder.UIData
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.StorageUtils

/**
 * The constructor is private, so getInstance is the only way to get the shared instance.
 */
class UpgradeCompat private constructor() {

    companion object {
        /**
         * Volatile makes a thread that reads outside the lock see a fully published instance.
         */
        @Volatile
        private var INSTANCE: UpgradeCompat? = null

        @JvmStatic
        fun getInstance(): UpgradeCompat {
            // Double-checked locking: the second null check inside synchronized stops two threads
            // that both saw null from each creating an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: UpgradeCompat().also { INSTANCE = it }
            }
        }
    }

    /**
     * The title joins the localized new-version text, "V" and the version, so version 2.3.1 gives
     * "…V2.3.1".
     */
    private fun createEngine(upgradeInfo: UpgradeModel): DownloadBuilder {
        val versionBundle = UIData.create().apply {
            title = R.string.txt_new_vision.toText() + "V" + upgradeInfo.version
            downloadUrl = PathUtils.absolutePath(upgradeInfo.apkUrl)
            content = upgradeInfo.content
        }
        return AllenVersionChecker.getInstance().downloadOnly(versionBundle)
            .setCustomVersionDialogListener(UpgradeVersionDialogListener(upgradeInfo))
            .setCustomDownloadingDialogListener(UpgradeDownloadingDialogListener(upgradeInfo))
            .setShowDownloadFailDialog(true)
            .setDownloadAPKPath(StorageUtils.getPrivateFilesDownloadsPath())
    }

    fun updateApk(context: Context, upgradeInfo: UpgradeModel) {
        // Comparing with true makes a null flag count as no update, so nothing starts.
        if (upgradeInfo.isAndroidToUpdate == true) {
            val builder = createEngine(upgradeInfo)
            if (upgradeInfo.isForcedUpgrade) {
                builder.setShowDownloadingDialog(true)
                builder.setForceUpdateListener {

                }
            } else {
                // For an optional upgrade, the download is neither silent nor shown in a dialog,
                // so progress is left to the notification.
                builder.setSilentDownload(false)
                builder.setShowDownloadingDialog(false)
            }
            // The commit click listener only shows a long toast saying that progress appears in
            // the notification bar when notifications are allowed, and that install follows the
            // download.
            builder.setShowNotification(true)
                .setReadyDownloadCommitClickListener { longToast("如果开启了通知栏权限，将会在通知栏显示下载进度，下载完将将自动安装。") }
                .executeMission(context)
        }
    }


    fun updateSilent(context: Context, upgradeInfo: UpgradeModel) {
        if (upgradeInfo.isAndroidToUpdate == true) {
            val builder = createEngine(upgradeInfo)
            if (upgradeInfo.isForcedUpgrade) {
                builder.setShowDownloadingDialog(true)
                builder.setForceUpdateListener {

                }
            } else {
                // For an optional upgrade, the download runs silently with no dialog, and only the
                // notification shows it.
                builder.setSilentDownload(true)
                builder.setShowDownloadingDialog(false)
            }
            builder
                .setShowNotification(true)
                .executeMission(context)
        }
    }

    fun updateProgress(context: Context, upgradeInfo: UpgradeModel) {
        if (upgradeInfo.isAndroidToUpdate == true) {
            val builder = createEngine(upgradeInfo)
            if (upgradeInfo.isForcedUpgrade) {
                builder.setShowDownloadingDialog(true)
                builder.setForceUpdateListener {

                }
            } else {
                // The download is silent but still shows the downloading dialog, which is the only
                // way this differs from updateSilent.
                builder.setSilentDownload(true)
                builder.setShowDownloadingDialog(true)
            }
            builder
                .setShowNotification(true)
                .executeMission(context)
        }
    }


    fun release() {
        AllenVersionChecker.getInstance().cancelAllMission()
    }
}
