/*
 * Forwards each UserInfo? emitted by dealAccount to LoginHelper.success, with a callback that runs
 * RegisterSuccessAction for that value and fragment.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.utils.LoginHelper
import kotlinx.coroutines.flow.FlowCollector

internal class LoginSuccessCollector(
    private val fragment: EditUserInfoFragment,
) : FlowCollector<UserInfo?> {
    override suspend fun emit(value: UserInfo?) {
        LoginHelper.success(value) { RegisterSuccessAction(value, fragment).invoke() }
    }
}
