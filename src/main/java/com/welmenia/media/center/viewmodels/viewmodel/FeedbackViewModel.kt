/*
 * Submits user feedback behind a wait dialog. The dialog is shown before the coroutine starts and
 * dismissed in finally, so it closes whether collectUserFeedback returns or throws.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.ui.dialog.DialogManager
import kotlinx.coroutines.launch

/** 用户反馈: true once the feedback is stored, false when it fails (CollectUserFeedback.kt). */
class FeedbackViewModel : BaseViewModel() {

    internal val _resultLiveData = MutableLiveData<Boolean>()
    val resultLiveData: LiveData<Boolean> = _resultLiveData

    fun submitFeedback(context: Context, content: String) {
        DialogManager.wait(context)
        viewModelScope.launch {
            try {
                collectUserFeedback(content)
            } finally {
                DialogManager.waitDismiss()
            }
        }
    }
}
