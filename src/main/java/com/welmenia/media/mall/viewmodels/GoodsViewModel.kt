/*
 * Loads one product's details by an id kept in the SavedStateHandle and publishes them through
 * read-only LiveData. setGoodsId must run first, since getProductDetail reads the id back from the
 * handle.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.mall.api.Api
import com.welmenia.media.mall.model.GoodsModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

class GoodsViewModel(private val handle: SavedStateHandle) : BaseViewModel() {

    companion object {
        private const val ID = "id"
    }

    private val _goodsLiveData = MutableLiveData<GoodsModel>()

    val goodsLiveData: LiveData<GoodsModel> = _goodsLiveData

    fun setGoodsId(id: String?) {
        handle.set(ID, id)
    }

    fun getProductDetail() {
        viewModelScope.launch {
            val id = handle.get<String>(ID).let {
                // A null or empty id shows the error and ends the coroutine before any request is
                // made, so no refresh-complete call follows.
                if (it.isNullOrEmpty()) {
                    showError()
                    return@launch
                }
                it
            }

            Api.service.getProductDetail(mapOf((ID to id)))
                .generateDataFlow()
                .catch {
                    showError()
                }.onCompletion {
                    showRefreshComplete()
                }.collectLatest {
                    // viewModelScope runs on the main thread, so value is set directly rather than
                    // posted.
                    _goodsLiveData.value = it
                }
        }
    }
}
