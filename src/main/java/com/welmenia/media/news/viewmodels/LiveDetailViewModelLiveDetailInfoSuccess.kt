/*
 * Publishes a loaded detail model to the view model's detail LiveData.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.model.LiveDetailModel

internal fun LiveDetailViewModel.onLiveDetailInfoLoaded(it: LiveDetailModel) {
    _liveDetailLiveData.value = it
}
