/*
 * Loads one page of replies to a comment and pushes the result into CommentViewModel. If either id
 * is missing, load shows an error and stops; otherwise it sends a paged request and collects the
 * response flow. Page 1 results go to the result LiveData, later pages to the load-more LiveData,
 * and currentPage is incremented after each paged response. Errors show an error state only on
 * page 1, and refresh completion is signalled whether the flow succeeds or fails.
 */
package com.welmenia.media.style.ui.viewmodels

import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.QueryCommentParamModel
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

internal class CommentInfoDetailLoader(
    private val viewModel: CommentViewModel,
    private val commentId: String?,
    private val contentId: String?,
    private val page: Int
) {
    suspend fun load() {
        if (commentId.isNullOrEmpty() || contentId.isNullOrEmpty()) {
            viewModel.showError()
            return
        }
        val queryParam = QueryCommentParamModel(
            commentId,
            contentId,
            true
        )

        DefaultApi.service.getInfoCommentDetail(
            PagedCreator().apply {
                current(page)
                model(queryParam)
            }
        ).generateDataFlow()
            .catch {
                if (page == 1) {
                    viewModel.showError()
                }
            }
            .onCompletion {
                viewModel.showRefreshComplete()
            }
            .collectLatest {
                val resultList = it.replyInfoCommentPage
                if (resultList != null) {
                    val pageIndex = resultList.current
                    val totalPage = resultList.pages
                    // Load more stays enabled while pages remain; for example, current 2 of 3
                    // pages enables it and 3 of 3 disables it.
                    viewModel.showLoadMoreEnable { pageIndex < totalPage }
                    if (pageIndex == 1) {
                        viewModel._resultLiveData.value = it
                    } else {
                        viewModel._loadMoreLiveData.value = it
                    }
                    viewModel.currentPage++
                } else {
                    // Without a paged section, the whole response is still shown as a first result
                    // and paging is switched off.
                    viewModel._resultLiveData.value = it
                    viewModel.showLoadMoreEnable { false }
                }
            }
    }
}
