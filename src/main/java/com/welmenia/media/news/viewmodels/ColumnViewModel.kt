package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.model.Column
import kotlinx.coroutines.launch

/**
 * The columns (tabs) of a news tab, read from the static navigation of its node.
 */
class ColumnViewModel : BaseViewModel() {

    internal val _columnLiveData = MutableLiveData<List<Column>>()
    val columnTables: LiveData<List<Column>> = _columnLiveData

    fun getStaticColumns(jumpId: String?) {
        viewModelScope.launch {
            ColumnViewModelGetStaticColumnsLoader(jumpId, this@ColumnViewModel)(this)
        }
    }
}
