/*
 * Fetches the columns of one node and turns the response into view model state. The id is wrapped
 * as a nodeId JSON body and sent through Api.service.getColumns, and the resulting flow drives the
 * loading, error, empty or column updates. Only the first element of the response is inspected.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Loads the navigation columns of the node given by [jumpId].
 */
internal class ColumnViewModelGetColumnsLoader(
    private val jumpId: String?,
    private val viewModel: ColumnViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null or empty id never reaches the network and goes straight to the empty state.
        if (!jumpId.isNullOrEmpty()) {
            val map = mapOf("nodeId" to jumpId)
            Api.service.getColumns(map.toJsonBody()).generateDataFlow(false)
                    .catch {
                        viewModel.showError()
                    }
                    .onStart {
                        // This runs before the request emits anything, so loading shows first.
                        viewModel.showLoading(true)
                    }
                    .collectLatest {
                        if (!it.isNullOrEmpty()) {
                            val model = it[0]
                            // Only "component_navigation" publishes its columns, and any other
                            // code shows empty. Assigning value directly, as LiveData requires,
                            // must happen on the main thread.
                            when (model.componentCode) {
                                "component_navigation" -> viewModel._columnLiveData.value =
                                        model.propValue.columns
                                else -> {
                                    viewModel.showEmpty()
                                }
                            }
                        } else {
                            viewModel.showEmpty()
                        }
                    }
        } else {
            viewModel.showEmpty()
        }
    }
}
