/*
 * Loads two word lists for the search page into LiveData. getHot reads searchHot, and
 * getRecommendWord reads searchRecommendWord with an empty parameter map. Each launches in
 * viewModelScope and sets its LiveData only on success.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** The search page before a search: the search history and the recommended words. */
class SearchMainViewModel : BaseViewModel() {

    private val _hotLiveData = MutableLiveData<List<String>>()
    val hotLiveData: LiveData<List<String>> = _hotLiveData

    private val _recommendWordLiveData = MutableLiveData<List<String>>()
    val recommendWordLiveData: LiveData<List<String>> = _recommendWordLiveData

    fun getHot() {
        viewModelScope.launch {
            // The empty catch drops any failure, so on error the LiveData keeps its previous value
            // and observers hear nothing.
            Api.service.searchHot().generateDataFlow().catch { }.collect { _hotLiveData.value = it }
        }
    }

    fun getRecommendWord() {
        viewModelScope.launch {
            Api.service.searchRecommendWord(emptyMap()).generateDataFlow().catch { }
                .collect { _recommendWordLiveData.value = it }
        }
    }
}
