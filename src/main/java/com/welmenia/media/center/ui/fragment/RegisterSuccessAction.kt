/*
 * Runs after a successful registration. It gathers the avatar path, sex description and nickname
 * into tracker attributes, reports them through StatisticsManager, then navigates to
 * login_interest. The avatar and sex are added only when non-null, and a null userInfo skips
 * tracking entirely while navigation still happens.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.center.R
import com.welmenia.media.center.extensions.navigate
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.utils.tracker.AttModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.PathUtils

internal class RegisterSuccessAction(
    private val userInfo: UserInfo?,
    private val fragment: EditUserInfoFragment,
) : () -> Unit {
    override fun invoke() {
        val attModels = mutableListOf<AttModel>()
        userInfo?.run {
            avatar?.apply {
                attModels.add(AttModel.Head(PathUtils.absolutePath(this)))
            }
            sexDesc?.apply {
                attModels.add(AttModel.Sex(this))
            }
            attModels.add(AttModel.Nick(nickName))
            StatisticsManager.getInstance().trackerUserRegister(attModels)
        }

        fragment.requireActivity().navigate(R.id.login_interest)
    }
}
