/*
 * Loads the detail of an image set whose id is read from saved state under "jumpId", and publishes
 * it through result. If the id is missing or empty, the request fails, or the returned image list
 * is null or empty, the base view model's error or empty state is shown instead and result is not
 * updated.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.AtlasModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AtlasViewModel(private val stateHandle: SavedStateHandle) : BaseViewModel() {

    private val _liveData = MutableLiveData<AtlasModel>()
    val result: LiveData<AtlasModel> = _liveData

    fun getImageSetDetail() {
        viewModelScope.launch {
            val id = stateHandle.get<String>("jumpId")
            if (id.isNullOrEmpty()) {
                showError()
                return@launch
            }
            Api.getDetailImageSet(id).generateDataFlow()
                .catch {
                    showError()
                    toast(it.message)
                }
                .collectLatest {
                    // Only a set with at least one image reaches observers of result.
                    if (!it.imageList.isNullOrEmpty()) {
                        _liveData.value = it
                    } else {
                        showEmpty()
                    }
                }
        }
    }
}
