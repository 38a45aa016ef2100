/*
 * Starts JVerification one-key login only when the global config enables it.
 */
package com.welmenia.media.style.utils.sdk

import android.content.Context
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.welmenia.media.global.GlobalConfig

object VerificationSDK {

    private const val TAG = "VerificationSDK"

    /**
     * 极光一键登录初始化
     *
     * @param context Context
     */
    fun init(context: Context) {
        if (GlobalConfig.getInstance().useOneKeyLogin()) {
            JVerificationInterface.setDebugMode(AppUtils.isAppDebug())
            // 5000 is the init timeout in milliseconds; the callback only logs the result code and
            // message, so failures show up only in the log.
            JVerificationInterface.init(context.applicationContext, 5000) { code, message ->
                val text = "一键登录初始化code = $code msg = $message"
                LogUtils.eTag(TAG, text)
            }
        }
    }

}
