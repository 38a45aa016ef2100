/*
 * Initializes the YouZan SDK behind a stored privacy consent flag, using the client id and app key
 * read from the manifest. submitPolicyGrantResult stores consent and runs init when it is true.
 */
package com.welmenia.media.style.utils.sdk

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.welmenia.media.utils.ManifestUtils
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.basic.YouzanBasicSDKAdapter

object YouZanSDK {

    private const val TAG = "YouZanSDK"
    private const val STATE_KEY = "YouZanSDKPolicyGrant"

    fun init(context: Context) {
        if (SPUtils.getInstance().getBoolean(STATE_KEY, false)) {
            val clientId = ManifestUtils.getYouZanClientId()
            val appKey = ManifestUtils.getYouZanAppKey()
            // An empty client id or app key logs an error and returns without initializing; the
            // client id is checked first.
            if (clientId.isEmpty()) {
                LogUtils.eTag(TAG, "有赞初始化失败 clientId 不能为空!")
                return
            }
            if (appKey.isEmpty()) {
                LogUtils.eTag(TAG, "有赞初始化失败 appKey 不能为空!")
                return
            }
            // Unlike the other wrappers, the context is passed as given rather than converted to
            // the application context.
            YouzanSDK.init(context, clientId, appKey, YouzanBasicSDKAdapter())
        } else {
            LogUtils.eTag(TAG, "用户还未同意隐私 YouZanSDK 未被初始化")
        }
    }

    /**
     * 提交隐私状态
     */
    fun submitPolicyGrantResult(isGranted: Boolean) {
        SPUtils.getInstance().put(STATE_KEY, isGranted)
        if (isGranted) {
            init(Utils.getApp())
        }
    }
}
