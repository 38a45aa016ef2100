/*
 * Checks connectivity before fetching a node's columns by id through Api.getColumns. It then maps
 * the first response element to columns, empty or error states on the view model. Without network
 * it shows the no-network state and makes no request, and it never shows a loading state.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.NetworkTools
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Loads the static navigation columns of the node given by [jumpId], if the network is available.
 */
internal class ColumnViewModelGetStaticColumnsLoader(
    private val jumpId: String?,
    private val viewModel: ColumnViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (NetworkTools.isAvailableAsync()) {
            if (!jumpId.isNullOrEmpty()) {
                Api.getColumns(jumpId).generateDataFlow(false).catch {
                    viewModel.showError()
                }.collect {
                    if (!it.isNullOrEmpty()) {
                        val model = it[0]
                        // Columns go out through postValue, which queues the update for the main
                        // thread, so collecting off that thread still works.
                        when (model.componentCode) {
                            "component_navigation" -> viewModel._columnLiveData.postValue(
                                model.propValue.columns
                            )
                            else -> viewModel.showEmpty()
                        }
                    } else {
                        viewModel.showEmpty()
                    }
                }
            } else {
                viewModel.showEmpty()
            }
        } else {
            viewModel.showDisNetwork()
        }
    }
}
