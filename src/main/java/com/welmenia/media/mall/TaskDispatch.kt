package com.welmenia.media.mall

import android.content.Context
import android.content.Intent
import com.welmenia.media.provider.center.startCenterInvitationCode
import com.welmenia.media.provider.login.startLogin
import com.welmenia.media.provider.main.startMain
import com.welmenia.media.provider.mall.startSignIn
import com.welmenia.media.style.ui.popup.withLogin

/**
 * Opens the page where an earn-points task (ruleType, see iconMap) is done: 1 the sign-in page,
 * 4 the invitation code, 5 the login; comment, share, like and read (2, 3, 6, 7) happen on the
 * content, so the app's home opens.
 */
internal object TaskDispatch {

    fun dispatch(context: Context, ruleType: Int) {
        when (ruleType) {
            1 -> withLogin(context) { startSignIn { } }
            4 -> withLogin(context) { startCenterInvitationCode { } }
            5 -> startLogin { }
            2, 3, 6, 7 -> startMain {
                withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
    }
}
