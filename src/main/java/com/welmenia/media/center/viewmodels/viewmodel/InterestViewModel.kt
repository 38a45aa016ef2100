/*
 * Fetches the tags to choose from and saves the user's chosen tags, showing a toast when either
 * request fails.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.welmenia.media.center.api.ApiLogin
import com.welmenia.media.center.model.TopicContent
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class InterestViewModel : BaseViewModel() {

    /**
     * The caller fills this list; updateUserTag sends it as userLabelList together with the user
     * id, reading it at the moment of the call.
     */
    val ids = arrayListOf<String>()
    val names = arrayListOf<String>()

    fun getUserTagList(): Flow<ArrayList<TopicContent>> {
        return ApiLogin.getUserTagList(emptyMap())
            .generateDataFlow()
            .catch {
                // After the toast the error is swallowed, so collectors see the flow end with no
                // items rather than an exception.
                toast(it.message)
            }
    }

    fun updateUserTag(): Flow<String> {
        return ApiLogin.updateUserTag(mapOf<String, Any>("id" to UserSaved.userId, "userLabelList" to ids))
            .generateDataFlow()
            .catch {
                toast(it.message)
            }
    }
}
