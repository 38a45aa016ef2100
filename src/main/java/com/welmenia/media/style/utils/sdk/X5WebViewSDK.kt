/*
 * Keeps the stored privacy consent flag for the TBS web view. init reads the flag and logs when
 * consent has not been given. submitPolicyGrantResult stores the answer and calls init on consent.
 */
package com.welmenia.media.style.utils.sdk

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils

object X5WebViewSDK {

    private const val TAG = "TbsSDK"
    private const val STATE_KEY = "TbsSDKPolicyGrant"

    /**
     * TbsSDK 初始化
     *
     * @param context Context
     */
    fun init(context: Context) {
        // The flag defaults to false when nothing has been stored yet.
        if (!SPUtils.getInstance().getBoolean(STATE_KEY, false)) {
            LogUtils.eTag(TAG, "用户还未同意隐私 TbsSDK 未被初始化")
        }
    }

    /**
     * 提交隐私状态
     */
    fun submitPolicyGrantResult(isGranted: Boolean) {
        SPUtils.getInstance().put(STATE_KEY, isGranted)
        if (isGranted) {
            init(Utils.getApp().applicationContext)
        }
    }
}
