/*
 * Publishes the first list by assigning the view model's backing first-list value.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.style.model.ComponentStyleModel

internal fun setFirstList(viewModel: NewsListViewModel, list: List<ComponentStyleModel>) {
    viewModel._firstListLiveData.value = list
}
