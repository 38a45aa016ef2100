/*
 * Bridges JPush SDK callbacks into the app. Custom messages and the registration ID are
 * rebroadcast inside the app's own package under one action string. A tapped notification opens
 * NotifyFilterActivity with the notification's extras. The remaining callbacks log, defer to the
 * base class, or do nothing, and no state is kept between calls.
 */
package com.welmenia.media.style.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.blankj.utilcode.util.LogUtils
import com.welmenia.media.style.ui.activity.NotifyFilterActivity

class PushMessageReceiver : JPushMessageReceiver() {
    companion object {
        private const val TAG = "PushMessageReceiver"
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        // Receivers of "sctv.jpush.message" get custom payloads under "message" and registration
        // IDs under "rid" with the same action, so they must tell the two apart by which extra is
        // present.
        val intent = Intent("sctv.jpush.message")
        // setPackage limits delivery to receivers in this app's package rather than any app
        // listening for the action.
        intent.setPackage(context.packageName)
        intent.putExtra("message", customMessage.message)
        context.sendBroadcast(intent)
    }

    override fun onNotifyMessageArrived(
        context: Context,
        message: NotificationMessage
    ) {
        LogUtils.eTag(TAG, "onNotifyMessageArrived $message")
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        LogUtils.eTag(TAG, "onNotifyMessageOpened $message")
        try { //打开自定义的Activity
            val intent = Intent(context, NotifyFilterActivity::class.java)
            val bundle = Bundle()
            // The whole extras string is passed as one value under the SDK's extras key name, so
            // the activity must parse it itself.
            bundle.putString("cn.jpush.android.EXTRA", message.notificationExtras)
            intent.putExtras(bundle)
            // Starting an activity from a receiver's context needs FLAG_ACTIVITY_NEW_TASK, and
            // CLEAR_TOP removes activities above an existing instance in that task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun onMultiActionClicked(
        context: Context,
        intent: Intent
    ) {
    }

    override fun onNotifyMessageDismiss(
        context: Context,
        message: NotificationMessage
    ) {
    }

    override fun onRegister(context: Context, registrationId: String) {
        val intent = Intent("sctv.jpush.message")
        // Same action and package as onMessage, so the same listeners receive the registration ID.
        intent.setPackage(context.packageName)
        intent.putExtra("rid", registrationId)
        context.sendBroadcast(intent)
    }

    override fun onConnected(
        context: Context,
        isConnected: Boolean
    ) {
        LogUtils.eTag(TAG, "onConnected $isConnected")
    }

    override fun onCommandResult(
        context: Context,
        cmdMessage: CmdMessage
    ) {
    }

    override fun onTagOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        // The base-class handling runs first, then the result is logged.
        super.onTagOperatorResult(context, jPushMessage)
        LogUtils.eTag(TAG, "onTagOperatorResult $jPushMessage")
    }

    override fun onCheckTagOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        super.onCheckTagOperatorResult(context, jPushMessage)
        LogUtils.eTag(TAG, "onCheckTagOperatorResult $jPushMessage")
    }

    override fun onAliasOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(
        context: Context,
        jPushMessage: JPushMessage
    ) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onNotificationSettingsCheck(
        context: Context,
        isOn: Boolean,
        source: Int
    ) {
        super.onNotificationSettingsCheck(context, isOn, source)
    }
}
