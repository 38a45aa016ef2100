/*
 * Wraps the page items in a copy of the component and runs that one-component list through
 * filterPageList with the flag true.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.news.ui.filterPageList
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel

internal suspend fun pagedDataList(component: ComponentStyleModel, list: List<DataListModel>) =
    filterPageList(
        listOf(
            component.copy(
                propValue = component.propValue.copy(dataList = list)
            )
        ), true
    )
