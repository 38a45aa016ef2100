package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.style.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * A live (video or graphic) detail and the chat comments sent from its page.
 */
class LiveDetailViewModel : BaseViewModel() {

    internal val _liveDetailLiveData = MutableLiveData<LiveDetailModel>()
    val liveDetailLiveData: LiveData<LiveDetailModel> = _liveDetailLiveData

    /** The text of each comment the server accepted. */
    internal val _commentLiveData = MutableLiveData<String>()
    val commentLiveData: LiveData<String> = _commentLiveData

    fun liveDetailInfo(liveId: String?) {
        viewModelScope.launch { loadLiveDetailInfo(liveId) }
    }

    /** Sends [content] to the chat of live [liveId] (video live). */
    fun addComment(liveId: String, content: String) = comment(liveId, content)

    /** Sends [content] to the chat of live [liveId] (graphic live). */
    fun comment(liveId: String, content: String) {
        viewModelScope.launch {
            sendLiveComment(content, liveId, _liveDetailLiveData.value?.title.orEmpty())
        }
    }
}
