/*
 * Extension on HeadLineDetailViewModel that fetches a detail record by id and writes it to
 * _micTopicDetail, or shows the error state and a toast if the request fails.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun HeadLineDetailViewModel.findMictopDetail(id: String?) {
    viewModelScope.launch {
        // A null id is sent as an empty string in the JSON body, so the request is still made.
        Api.service.findMictopDetail(mapOf("id" to (id ?: "")).toJsonBody()).generateDataFlow()
            .catch {
                showError()
                ToastUtils.showShort(it.message)
            }.collectLatest {
                _micTopicDetail.value = it
            }
    }
}
