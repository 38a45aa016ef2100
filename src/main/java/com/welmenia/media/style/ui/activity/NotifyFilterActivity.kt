/*
 * Routes a tapped push notification to its detail page, then closes itself. It reads a JSON string
 * from the JPush extra and parses it into NotificationExtraKey. Then it parses that object's
 * androidNotification_extras_key string into NotificationMsgModel. Each step falls back to null,
 * so a missing or broken payload never crashes it. The screen always finishes, so it never stays
 * visible.
 */
package com.welmenia.media.style.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonSyntaxException
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.isOriginTenant
import com.welmenia.media.style.model.NotificationExtraKey
import com.welmenia.media.style.model.NotificationMsgModel

class NotifyFilterActivity : AppCompatActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        intent.extras?.let { bundle ->
            val extras = bundle.getString("cn.jpush.android.EXTRA")
            // Malformed JSON gives null instead of throwing. A null then flows through every later
            // step, so msgModel ends up null.
            val extraKey = extras?.let {
                try {
                    GsonUtils.fromJson(it, NotificationExtraKey::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
            }
            val extraData = extraKey?.androidNotification_extras_key
            val msgModel = extraData?.let { str ->
                try {
                    GsonUtils.fromJson(str, NotificationMsgModel::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
            }
            // In the origin tenant, startDetails is called even when parsing failed. In that case
            // it receives four null jump fields.
            if (isOriginTenant()) {
                startDetails(
                    msgModel?.jumpType, msgModel?.jumpContentType, msgModel?.jumpId, msgModel?.jumpUrl
                )
            }
        }
        // finish runs on every path, including when the intent carries no extras at all.
        finish()
    }

}
