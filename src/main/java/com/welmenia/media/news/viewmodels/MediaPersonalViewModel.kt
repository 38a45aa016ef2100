package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.MediaMainInfoModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** A media group's home page; the last loaded model stays readable through getModel(). */
class MediaPersonalViewModel : BaseViewModel() {

    private var model: MediaMainInfoModel? = null

    fun getModel(): MediaMainInfoModel? = model

    fun getMediaDetail(id: String): Flow<MediaMainInfoModel> =
        Api.service.getMediaMainInfo(mapOf("id" to id)).generateDataFlow().onEach { model = it }
}
