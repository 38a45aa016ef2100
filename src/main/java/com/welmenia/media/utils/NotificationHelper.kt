/*
 * Shows and updates one download notification, always posted under the same tag and id so each
 * post replaces the last. showNotification must run first: it resets the flags and builds the
 * shared builder that the progress, completion and failure methods change and post again. Until it
 * has run, those methods post nothing. Once completion or failure is flagged, progress updates
 * stop posting until showNotification resets the flags.
 */
package com.welmenia.media.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.UriUtils
import java.io.File

class NotificationHelper(private val context: Context) {

    companion object {
        private const val NOTIFY_TAG = "download_notify_tag"
        private const val NOTIFY_ID = 1
        private const val NOTIFY_CHANNEL_ID = "channel_0"
        private const val NOTIFY_CHANNEL_NAME = "channel_download_name"
    }

    private var notification: NotificationCompat.Builder? = null
    /**
     * Last progress value actually posted, used to throttle updates.
     */
    private var currentProgress = 0
    private var isDownloadSuccess = false
    private var isFailed = false

    fun showNotification() {
        isDownloadSuccess = false
        isFailed = false
        currentProgress = 0
        notification = createNotification()
        // 发出通知
        NotificationManagerCompat.from(context).notify(NOTIFY_TAG, NOTIFY_ID, notification!!.build())
    }

    //下载
    fun updateProgress(progress: Int) {
        if (notification != null) {
            //当大于5时更新通知栏
            if ((progress - currentProgress) > 5) {
                //不再出发通知打开安装
                if (!isDownloadSuccess && !isFailed) {
                    notification?.run {
                        // Removes any tap action while the download is running.
                        setContentIntent(null)
                        //设置标题
                        setContentTitle("正在下载%s".format("$progress%"))
                        //设置百分比
                        setProgress(100, progress, false)
                    }
                    // 发出通知
                    NotificationManagerCompat.from(context).notify(NOTIFY_TAG, NOTIFY_ID, notification!!.build())
                    currentProgress = progress
                }


            }
        }
    }

    fun showDownloadCompleteNotification(file: File) {
        isDownloadSuccess = true
        //设置通知点击安装
        //设置安装页面
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = UriUtils.file2Uri(file)
        //增加读写权限
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // From Android N on, the app that receives the intent is granted read access to the
            // URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        val pendingIntent =
            PendingIntent.getActivity(context, 0, intent, 0)
        notification?.run {
            //设置点击之后的意图
            setContentIntent(pendingIntent)
            //设置完成
            setContentTitle("下载完成")
            //更新下载进度
            setProgress(100, 100, false)
            //取消所有已发布的通知
            NotificationManagerCompat.from(context).cancelAll()
            // 发出通知
            NotificationManagerCompat.from(context).notify(NOTIFY_TAG, NOTIFY_ID, build())
        }
    }

    //下载失败重试
    fun showDownloadFailedNotification() {
        // Failure stops progress updates until showNotification is called again.
        isDownloadSuccess = false
        isFailed = true
        notification?.run {
            setContentIntent(null)
            //设置点击之后的意图
            //设置标题
            setContentTitle("下载失败，请重试")
            //更新下载进度
            setProgress(100, 0, false)
            // 发出通知
            NotificationManagerCompat.from(context).notify(NOTIFY_TAG, NOTIFY_ID, build())
        }
    }

    private fun createNotification(): NotificationCompat.Builder {
        // From Android O on, a channel must exist before posting, and creating it again with the
        // same id does not duplicate it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            //设置中等的通知
            val channel =
                NotificationChannel(
                    NOTIFY_CHANNEL_ID,
                    NOTIFY_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_LOW
                )
            // The channel is low importance, with lights and vibration turned off.
            channel.enableLights(false)
            channel.lightColor = Color.RED
            channel.enableVibration(false)

            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }

        val builder = NotificationCompat.Builder(context, NOTIFY_CHANNEL_ID)
        // The notification is dismissed when the user taps it.
        builder.setAutoCancel(true)
        //通知小图标
        builder.setSmallIcon(AppUtils.getAppIconId())
        //设置标题
        builder.setContentTitle("正在下载%s".format("0"))
        return builder
    }

    fun onDestroy() {
        // Removes only this helper's notification, matched by tag and id.
        NotificationManagerCompat.from(context).cancel(NOTIFY_TAG, NOTIFY_ID)
    }

}
