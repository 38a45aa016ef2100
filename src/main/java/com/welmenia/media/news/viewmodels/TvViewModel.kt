/*
 * Loads a static layout for the id in jumpId and publishes its first component through
 * resultLiveData, or switches to the empty or error state. initialize starts the load, and jumpId
 * is read when the coroutine runs, so it must be assigned before then.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TvViewModel : BaseViewModel() {
    private val _resultLiveData = MutableLiveData<ComponentStyleModel>()
    var resultLiveData: LiveData<ComponentStyleModel> = _resultLiveData

    /**
     * A null or empty value skips the request and goes straight to showEmpty.
     */
    var jumpId: String? = null

    override fun initialize() {
        getStaticLayout()
    }

    private fun getStaticLayout() {
        viewModelScope.launch {
            val id = jumpId
            if (id.isNullOrEmpty().not()) {
                // Any error in the flow goes to showError, and collectLatest drops the handling of
                // an earlier emission when a newer one arrives.
                Api.getStaticLayout(jumpId!!).generateDataFlow()
                    .catch { showError() }
                    .collectLatest {
                        // Only show the first component if any of its children has data
                        if (it.getOrNull(0)?.propValue?.children?.map { it.dataList.isNotEmpty() }
                                ?.any { it } == true
                        ) {
                            // A first component whose children have dataList sizes 0 and 3 is
                            // published, while sizes 0 and 0, or no children, show the empty
                            // state.
                            _resultLiveData.value = it[0]
                        } else {
                            showEmpty()
                        }
                    }
            } else {
                showEmpty()
            }
        }
    }
}
