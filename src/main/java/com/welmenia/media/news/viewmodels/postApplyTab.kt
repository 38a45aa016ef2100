/*
 * Publishes apply-tab components with postValue, so it can be called from any thread.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.style.model.ComponentStyleModel

internal fun NewsListViewModel.postApplyTab(components: List<ComponentStyleModel>) =
    _applyTabLiveData.postValue(components)
