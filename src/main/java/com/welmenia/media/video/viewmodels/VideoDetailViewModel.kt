/*
 * getVideoDetail starts loadVideoDetail in viewModelScope, so the load is cancelled when the
 * ViewModel is cleared; result is a read-only view of _liveData.
 */
package com.welmenia.media.video.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.video.model.VideoDetailModel
import kotlinx.coroutines.launch

/**
 * 视频详情页：详情与互动数据见 loadVideoDetail
 */
class VideoDetailViewModel : BaseViewModel() {

    internal val _liveData = MutableLiveData<VideoDetailModel>()
    val result: LiveData<VideoDetailModel> = _liveData

    fun getVideoDetail(videoId: String?) {
        viewModelScope.launch {
            // A null id is passed on as an empty string.
            loadVideoDetail(videoId.orEmpty(), this@VideoDetailViewModel)
        }
    }
}
