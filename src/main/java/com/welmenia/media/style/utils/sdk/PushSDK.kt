/*
 * Wraps JPush setup. init configures debug logging and the channel, and disables wake-up through
 * JCore. setTag registers the fixed tag set. resumePush restarts a stopped push service only when
 * notifications are allowed.
 */
package com.welmenia.media.style.utils.sdk

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import cn.jiguang.api.JCoreInterface
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.AppUtils
import com.welmenia.media.utils.ManifestUtils

object PushSDK {

    private const val TAG = "PushSDK"
    private const val TAG_VALUE = "sctv_2.1"
    /**
     * Passed through filterValidTags before use, so an invalid entry is dropped rather than sent.
     */
    private val tags = setOf(TAG_VALUE)

    /**
     * 初始化极光推送
     *
     * @param context Context
     */
    fun init(context: Context) {
        JPushInterface.setDebugMode(AppUtils.isAppDebug())
        JPushInterface.init(context.applicationContext)
        JPushInterface.setChannel(context.applicationContext, ManifestUtils.getChannelName())
        JCoreInterface.setWakeEnable(context.applicationContext, false)
    }

    /**
     * 设置极光推送tag
     *
     * @param context Context
     */
    fun setTag(context: Context) {
        val validTags = JPushInterface.filterValidTags(tags)
        // The 1 is the operation sequence number that JPush echoes back in its tag callback.
        JPushInterface.setTags(context.applicationContext, 1, validTags)
    }

    /**
     * 条件恢复推送，必须条件：1、该应用已被手动停止推送；2、该应用通知权限已打开
     *
     * @param context Context
     */
    fun resumePush(context: Context) {
        if (JPushInterface.isPushStopped(context.applicationContext)) {
            // Both conditions must hold; a running service or disabled notifications leave push
            // unchanged.
            if (NotificationManagerCompat.from(context.applicationContext).areNotificationsEnabled()) {
                JPushInterface.resumePush(context.applicationContext)
            }
        }
    }

}
