/*
 * Loads help-center records one page at a time for Paging, starting at page 1 and requesting
 * params.loadSize items per page.
 */
package com.welmenia.media.center.viewmodels.paging

import androidx.paging.PagingSource
import com.welmenia.media.center.api.CenterService
import com.welmenia.media.center.model.HelpCenterModel
import com.welmenia.media.center.model.ParamHelpCenterModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.last

class HelpPagingSource(
    private val service: CenterService
) : PagingSource<Int, HelpCenterModel.Record>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HelpCenterModel.Record> {
        return try {
            val nextPageNumber = params.key ?: 1
            val paged = PagedCreator().apply {
                model(ParamHelpCenterModel())
                size(params.loadSize)
                current(nextPageNumber)
            }
            // Waits for the last emission of the data flow, so the page is built from the final
            // response.
            val response = service.getHelpCenter(paged).generateDataFlow().last()
            // Paging stops once current reaches pages: page 3 of 3 gives a null next key, and page
            // 2 of 3 gives 3; null records become an empty page.
            LoadResult.Page(
                data = response.records ?: emptyList(),
                prevKey = null, // Only paging forward.
                nextKey = if (response.current >= response.pages) null else response.current + 1
            )
        } catch (e: Exception) {
            // Any exception becomes an error result, so Paging can report it or retry.
            LoadResult.Error(e)
        }
    }
}
