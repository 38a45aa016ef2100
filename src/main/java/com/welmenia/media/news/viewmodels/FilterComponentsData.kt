/*
 * Wraps a component list so that invoking it as a suspend function returns that list passed
 * through filterPageList.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.ui.filterPageList
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.CoroutineScope

internal class FilterComponentsData(private val components: List<ComponentStyleModel>) {

    suspend operator fun invoke(scope: CoroutineScope) = components.filterPageList()

}
