/*
 * Supplies the news tab with two StateFlows: the hot search words and the current newspaper. Each
 * fetch launches in viewModelScope and turns the service call into a data flow with
 * generateDataFlow. A failure writes Error and each emitted value writes Success into that fetch's
 * own MutableStateFlow. Only this class writes the flows, and collectors see None until the first
 * result.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.viewModelScope
import com.welmenia.media.network.UiState
import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The news tab's top bar: the search hot words and the current newspaper.
 */
class MainViewModel : BaseViewModel() {

    private val _hotWordStateFlow = MutableStateFlow<UiState<List<String>>>(UiState.None)
    val hotWordStateFlow: StateFlow<UiState<List<String>>> = _hotWordStateFlow

    private val _newsPaperStateFlow = MutableStateFlow<UiState<Any>>(UiState.None)
    val newsPaperStateFlow: StateFlow<UiState<Any>> = _newsPaperStateFlow

    /**
     * Unlike getNewspaper, no Loading is set first, so the flow goes straight from None or the
     * previous result to Success or Error.
     */
    fun getHotWord() {
        viewModelScope.launch {
            Api.service.searchRecommendWord(emptyMap()).generateDataFlow()
                .catch { _hotWordStateFlow.value = UiState.Error(it) }
                .collect { _hotWordStateFlow.value = UiState.Success(it) }
        }
    }

    /** Asks for the current newspaper; the answer opens it (MainFragment). */
    fun getNewspaper() {
        viewModelScope.launch {
            _newsPaperStateFlow.value = UiState.Loading
            Api.service.getNewspaper().generateDataFlow()
                .catch { _newsPaperStateFlow.value = UiState.Error(it) }
                .collect { _newsPaperStateFlow.value = UiState.Success(it) }
        }
    }
}
