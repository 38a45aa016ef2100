/*
 * Loads topics matching a keyword within one module type. getMicroPlatformTopic sends both values
 * as they are, with no null handling since neither parameter is nullable. Errors call showError,
 * the end of the flow calls showRefreshComplete, an empty list calls showEmpty, and a non-empty
 * list is posted to topicLiveData.
 */
package com.welmenia.media.platform.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.platform.api.Api
import com.welmenia.media.platform.model.TopicModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * The topics of a module (type "2" apply, "3" report, "4" community) matching a keyword.
 */
class TopicViewModel : BaseViewModel() {

    private val _topicLiveData = MutableLiveData<List<TopicModel>>()
    val topicLiveData: LiveData<List<TopicModel>> = _topicLiveData

    fun getMicroPlatformTopic(keyword: String, type: String) {
        viewModelScope.launch {
            Api.service.getMicroPlatformTopic(mapOf("keyword" to keyword, "type" to type)).generateDataFlow()
                .catch { showError() }
                .onCompletion { showRefreshComplete() }
                .collectLatest {
                    // Observers see only non-empty lists; after an empty answer, the last list
                    // stays in topicLiveData.
                    if (it.isEmpty()) showEmpty() else _topicLiveData.value = it
                }
        }
    }
}
