/*
 * Builds a one-element list holding a copy of the component with the page's dataList, then applies
 * filterPageList(true).
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.ui.filterPageList
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel

internal fun staticLayoutPagedData(component: ComponentStyleModel, list: List<DataListModel>): List<ComponentStyleModel> {
    return listOf(component.copy(propValue = component.propValue.copy(dataList = list))).filterPageList(true)
}
