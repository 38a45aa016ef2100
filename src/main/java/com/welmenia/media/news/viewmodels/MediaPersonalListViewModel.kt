package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.Flow

/**
 * One tab (group node) of a media group's contents; the fragment advances currentPage after each
 * page it receives.
 */
class MediaPersonalListViewModel : BaseViewModel() {

    var currentPage = 1

    fun getGroupList(groupNodeId: String): Flow<MediaInfoPageModel> =
        Api.service.getGroupList(
            PagedCreator().current(currentPage).model(mapOf("groupNodeId" to groupNodeId))
        ).generateDataFlow()
}
