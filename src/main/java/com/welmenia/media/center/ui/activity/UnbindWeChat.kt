/*
 * Asks the server to unbind the WeChat third-party account and shows a wait dialog while the
 * request runs. On success it shows a toast, marks the saved WeChat status as unbound, resets the
 * bind button label and reports the change to statistics. Errors are not caught here.
 */
package com.welmenia.media.center.ui.activity

import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.tracker.AttModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.UserSaved

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 解绑微信
 */
suspend fun SettingsActivity.unbindWeChat() {
    DefaultApi.unBindThirdPartyInfo("weixin")
        .onStart {
            DialogManager.wait(this@unbindWeChat)
        }
        .onCompletion {
            DialogManager.waitDismiss()
        }
        .collectLatest {
            ToastUtils.showShort(R.string.center_txt_cancel_bind_success)
            UserSaved.updateThirdStatus("weixin", false)
            binding.bindWX.text = getString(R.string.center_unbind)
            StatisticsManager.getInstance().trackerUserUpdate(listOf(AttModel.WX(getString(R.string.center_unbind))))
        }
}
