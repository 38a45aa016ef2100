/*
 * Logs the saved user into the YouZan account service with a POST that carries the manifest client
 * id and the stored user id, and exposes the outcome as a StateFlow that starts at UiState.None.
 * Only success changes the state, and failures only raise a toast.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.welmenia.media.extensions.toast
import com.welmenia.media.model.BaseModel
import com.welmenia.media.network.UiState
import com.welmenia.media.news.model.YouZanModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.utils.ManifestUtils
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class YouZanViewModel : BaseViewModel() {
    private val _state = MutableStateFlow<UiState<YouZanModel>>(UiState.None)
    val state: StateFlow<UiState<YouZanModel>> = _state

    fun youZanLogin() {
        scopeNetLife {
            val result = Post<BaseModel<YouZanModel>>("https://account.youzan.com/api/login/native/open/login-or-register.json") {
                param("client_id", ManifestUtils.getYouZanClientId())
                param("open_user_id", UserSaved.getUserId())
            }.await()
            // Code 0 with null data still counts as failure and toasts msg.
            if (result.code == 0 && result.data != null) {
                _state.update { UiState.Success(result.data!!) }
            } else {
                toast(result.msg)
            }
        }.catch {
            // Only the cause's message is toasted, so an error with no cause or no message shows
            // nothing.
            it.cause?.message?.let { message -> toast(message) }
        }
    }
}
