/*
 * Tracks the edit-profile form and saves it. The screen pushes the current nickname and three
 * changed flags through the setters, and nextBtnStatus reads them to decide the button.
 * updateUserDetail sends avatar, nickname and sex in one JSON body and reports true or false
 * through resultLiveData.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.extensions.toast
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * 修改个人信息: the next button is on while the nickname is not empty and something (nickname,
 * sex or avatar) changed; saving stores avatar, nickname and sex on the server and in UserSaved.
 */
class ModifyUserInfoViewModel : BaseViewModel() {

    /**
     * Only the nickname text is kept here; sex and avatar are known only through their changed
     * flags.
     */
    private var nickName = ""
    private var nickNameChanged = false
    private var sexChanged = false
    private var avatarChanged = false

    private val _resultLiveData = MutableLiveData<Boolean>()
    val resultLiveData: LiveData<Boolean> = _resultLiveData

    fun setNickName(nickName: String) {
        this.nickName = nickName
    }

    fun setNickNameChanged(changed: Boolean) {
        nickNameChanged = changed
    }

    fun setSexChanged(changed: Boolean) {
        sexChanged = changed
    }

    fun setAvatarChanged(changed: Boolean) {
        avatarChanged = changed
    }

    /**
     * A cold flow that reads the fields when collected, so the caller must collect again after a
     * setter to see the new state. Example: nickname "Li" with only sexChanged set emits true; an
     * empty nickname emits false whatever changed.
     */
    fun nextBtnStatus(): Flow<Boolean> = flow {
        emit(nickName.isNotEmpty() && (nickNameChanged || sexChanged || avatarChanged))
    }

    fun updateUserDetail(avatar: String, nickName: String, sex: String) {
        viewModelScope.launch {
            Api.service.updateUserDetail(
                mapOf("avatar" to avatar, "nickName" to nickName, "sex" to sex).toJsonBody()
            ).generateDataFlow()
                .catch {
                    toast(it.message)
                    _resultLiveData.value = false
                }.collectLatest {
                    // The local user is updated only after the server accepted the change, so a
                    // failed save leaves UserSaved as it was.
                    UserSaved.updateUserInfo { user ->
                        user.avatar = avatar
                        user.nickName = nickName
                        user.sexDesc = sex
                    }
                    _resultLiveData.value = true
                }
        }
    }
}
