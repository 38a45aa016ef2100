/*
 * Copies the component with the given items as its dataList and runs that single copy through
 * filterPageList with true, returning the resulting component list.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.ui.filterPageList
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel

internal class SocialPageDataFilter(
    private val component: ComponentStyleModel,
    private val list: List<DataListModel>
) {
    operator fun invoke(): List<ComponentStyleModel> {
        return filterPageList(listOf(component.run {
            copy(
                propValue = propValue.copy(dataList = list)
            )
        }), true)
    }
}
