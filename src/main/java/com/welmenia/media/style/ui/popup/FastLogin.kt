/*
 * Runs block only when a user is already logged in; otherwise it opens a login flow and does not
 * run block afterwards, even once login succeeds.
 */
package com.welmenia.media.style.ui.popup

import android.content.Context
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.LogUtils
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.provider.login.startLogin
import com.welmenia.media.utils.UserSaved

fun withLogin(
  context: Context?,
  block: () -> Unit = {}
) {
  if (UserSaved.isLogin()) {
    // 已登录
    block()
  } else {
    if (GlobalConfig.instance.useOneKeyLogin()
    ) {
      // 启用一键登录

      // 清理掉SDK中的缓存
      JVerificationInterface.clearPreLoginCache()

      val netWorkEnable = JVerificationInterface.checkVerifyEnable(applicationContext())
      LogUtils.dTag("DEV_TAG", "当前网络状态 netWorkEnable=$netWorkEnable")
      val isInitSuccess = JVerificationInterface.isInitSuccess()
      LogUtils.dTag("DEV_TAG", "初始化 isInitSuccess=$isInitSuccess")

      // Both SDK checks must pass before the one-key popup is shown; if either fails, it falls
      // back to the regular login.
      if (netWorkEnable && isInitSuccess) {
        // The lambda given to the popup starts the regular login.
        FastLoginProvider(context) { startLogin { } }.createCustomView()
          .withProtocol()

      } else {
        startLogin { }
      }
    } else {
      // 没有启用一键登录
      startLogin {}
    }
  }
}
