package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.viewModelScope
import cn.sharesdk.framework.Platform
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Binds the account signed in on [platform] to the user (openType "weixin", "qq" or "weibo");
 * nothing happens when the sign-in did not succeed. [action] runs once it is bound.
 */
fun SettingsViewModel.bindThird(success: Boolean, platform: Platform, action: () -> Unit = {}) {
    if (!success) return
    val openType = when (platform.name) {
        QQ.NAME -> "qq"
        SinaWeibo.NAME -> "weibo"
        else -> "weixin"
    }
    viewModelScope.launch {
        DefaultApi.bindThirdPartyInfo(platform.db.userId, openType).generateDataFlow()
            .catch { ToastUtils.showShort(it.message) }
            .collectLatest {
                UserSaved.updateThirdStatus(openType, true)
                ToastUtils.showShort(R.string.center_txt_bind_success)
                action()
            }
    }
}

/** Unbinds the third-party account of [openType] ("weixin", "qq" or "weibo"); [action] runs once it is unbound. */
fun SettingsViewModel.unbindThird(openType: String, action: () -> Unit = {}) {
    viewModelScope.launch {
        DefaultApi.unBindThirdPartyInfo(openType)
            .catch { ToastUtils.showShort(it.message) }
            .collectLatest {
                UserSaved.updateThirdStatus(openType, false)
                ToastUtils.showShort(R.string.center_txt_cancel_bind_success)
                action()
            }
    }
}
