/*
 * Holds the list page's observable state: one PagerModel per loaded page and a Boolean load flag.
 * The writable LiveData are internal, so only this module can post to them.
 */
package com.welmenia.media.video.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.video.model.PagerModel
import com.welmenia.media.video.model.TiktokComponentPageModel

/**
 * 视频列表页（TikTokActivity）：分页见 getPageData，详情见 videoDetailInfo
 */
class TikTokViewModel : BaseViewModel() {

    internal val _pageLiveData = MutableLiveData<PagerModel>()
    val pageLiveData: LiveData<PagerModel> = _pageLiveData

    internal val _loadStateLiveData = MutableLiveData<Boolean>()
    val loadStateLiveData: LiveData<Boolean> = _loadStateLiveData
}

/** Adds the video when it has an id. */
internal fun MutableList<TiktokComponentPageModel>.addItem(jumpId: String?, nodeComponentContentId: String?) {
    // A null jumpId drops the entry entirely; a null nodeComponentContentId is kept as null.
    jumpId?.let { add(TiktokComponentPageModel(it, nodeComponentContentId)) }
}
