/*
 * Finishes a login or registration: it closes the one-tap login screen, stores the user, and, when
 * the save succeeds, queues a tracking message and broadcasts the user over LiveEventBus. Tracking
 * goes through UiMessageUtils, with this object registering itself as listener in init.
 * handleMessage then sends a login to two trackers and a registration to StatisticsManager.
 */
package com.welmenia.media.style.utils

import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.UiMessageUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.base.setTimes
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.UserSaved

object LoginHelper : UiMessageUtils.UiMessageCallback {

    //跟踪记录登录成功的事件
    private const val MSG_LOGIN_TRACKER = 1

    //跟踪记录注册成功事件
    private const val MSG_REGISTER_TRACKER = 2

    init {
        UiMessageUtils.getInstance().addListener(this)
    }


    fun success(
        userInfo: UserInfo?,
        isRegister: Boolean = false,
        block: (() -> Unit)? = null
    ) {

        //注册也执行一键登录的结束
        JVerificationInterface.dismissLoginAuthActivity()

        // The one-tap screen is closed even for a null user, and only then does the method stop.
        if (userInfo == null) {
            return
        }

        setTimes(0)

        // If the save fails, nothing else happens: no tracking, no broadcast and no block.
        if (UserSaved.saveUserInfo(userInfo)) {
            if (isRegister) {
                UiMessageUtils.getInstance().send(MSG_REGISTER_TRACKER)
            } else {
                UiMessageUtils.getInstance().send(MSG_LOGIN_TRACKER)
            }

            // Posted 50 ms later under the UserInfo class name as key, so observers of that key
            // receive the saved user.
            LiveEventBus.get(UserInfo::class.java.name, UserInfo::class.java)
                .postDelay(userInfo, 50)

            block?.invoke()
        }
    }

    override fun handleMessage(localMessage: UiMessageUtils.UiMessage) {
        if (localMessage.id == MSG_LOGIN_TRACKER) {
            TrackerManager.getInstance().trackerLogin()
            Tracker2Manager.getInstance().trackerLogin()
        } else if (localMessage.id == MSG_REGISTER_TRACKER) {
            StatisticsManager.getInstance().trackerUserRegister()

        }
    }
}
