/*
 * Holds one channel's programme list in LiveData. getLiveProgrammeList runs
 * collectLiveProgrammeList in viewModelScope, so that work is canceled when the ViewModel is
 * cleared.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.news.model.LookBackModel
import com.welmenia.media.style.base.BaseViewModel
import kotlinx.coroutines.launch

/** The programme list of a TV/radio channel, by day. */
class ProgramViewModel : BaseViewModel() {
    /**
     * It is internal so code outside the class in this module can set the list, while
     * programLiveData stays the read-only view.
     */
    internal val _programLiveData = MutableLiveData<List<LookBackModel>>()
    val programLiveData: LiveData<List<LookBackModel>> = _programLiveData

    fun getLiveProgrammeList(channelId: String?) {
        viewModelScope.launch { collectLiveProgrammeList(channelId) }
    }
}
