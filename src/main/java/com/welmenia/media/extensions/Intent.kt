/*
 * Builds Intents that open this app's system settings screens and view a PDF file.
 * getAppSettingsIntent only returns the details-settings Intent for the caller to start.
 * openNotificationSetting starts an activity itself, falling back to the app details screen below
 * API 26 or when its launch throws. intentChooserPdf wraps a PDF view Intent in a chooser. From
 * API 24 it uses a Uri from UriUtils and grants read permission; below that it uses a file Uri.
 */
package com.welmenia.media.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import java.io.File

fun getAppSettingsIntent(): Intent {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // The package: scheme with this app's package name picks which app's details screen opens.
    val uri = Uri.parse("package:${Utils.getApp().packageName}")
    intent.data = uri
    return intent
}

/**
 * 跳转通知栏设置
 * @param context Context
 */
fun openNotificationSetting(context: Context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // 8.0 及以上
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo.uid)
            context.startActivity(intent)
        } catch (e: Exception) {
            // 出现异常则跳转到应用设置界面
            AppUtils.launchAppDetailsSettings()
        }
    } else {
        // 8.0 以下跳转到应用设置界面
        AppUtils.launchAppDetailsSettings()
    }
}

/**
 * 查看pdf文件
 * @param file File
 * @return Intent
 */
fun intentChooserPdf(file: File): Intent {
    val pdfIntent = Intent(Intent.ACTION_VIEW)
    pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    pdfIntent.addCategory(Intent.CATEGORY_DEFAULT)
    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        UriUtils.file2Uri(file)
    } else {
        Uri.fromFile(file)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    pdfIntent.setDataAndType(uri, "application/pdf") // 设置数据和类型
    // The chooser lets the user pick a viewer, with "PDF" as its title.
    val intentChooser = Intent.createChooser(pdfIntent, "PDF")
    return intentChooser
}
