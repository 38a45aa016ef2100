/*
 * Reports screen status through separate LiveData flags for loading, empty, error, refresh done,
 * load-more done, load-more enabled and no more data. Subclasses override initialize, refresh and
 * loadMore and call the show helpers. The helpers assign value directly, so they must run on the
 * main thread. LiveData keeps its last value, so an observer attached later receives it again.
 */
package com.welmenia.media.style.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    private val _emptyLiveData = MutableLiveData<Boolean>()
    val emptyLiveData: LiveData<Boolean> = _emptyLiveData

    private val _errorLiveData = MutableLiveData<Boolean>()
    val errorLiveData: LiveData<Boolean> = _errorLiveData

    private val _refreshCompleteLiveData = MutableLiveData<Boolean>()
    val refreshCompleteLiveData: LiveData<Boolean> = _refreshCompleteLiveData

    private val _loadMoreCompleteLiveData = MutableLiveData<Boolean>()
    val loadMoreCompleteLiveData: LiveData<Boolean> = _loadMoreCompleteLiveData

    private val _loadMoreEnableLiveData = MutableLiveData<Boolean>()
    val loadMoreEnableLiveData: LiveData<Boolean> = _loadMoreEnableLiveData

    private val _loadMoreWithNoMoreDataLiveData = MutableLiveData<Boolean>()
    val loadMoreWithNoMoreDataLiveData: LiveData<Boolean> = _loadMoreWithNoMoreDataLiveData

    open fun initialize() {}

    open fun refresh() {}

    open fun loadMore() {}

    /**
     * Loading is the only flag here set from a plain Boolean, so callers turn it on and off
     * themselves.
     */
    fun showLoading(loading: Boolean) {
        _loadingLiveData.value = loading
    }

    /**
     * The empty, error and complete flags are only ever set to true here and never reset.
     * Observers react to each new assignment rather than to a change in value.
     */
    fun showEmpty() {
        _emptyLiveData.value = true
    }

    fun showEmpty(function: (() -> Boolean)) {
        if (function()) {
            _emptyLiveData.value = true
        }
    }

    /**
     * Network loss and other errors both write the same flag, so observers cannot tell them apart.
     */
    fun showDisNetwork() {
        _errorLiveData.value = true
    }

    fun showError() {
        _errorLiveData.value = true
    }

    fun showError(function: (() -> Boolean)) {
        if (function()) {
            _errorLiveData.value = true
        }
    }

    fun showRefreshComplete() {
        _refreshCompleteLiveData.value = true
    }

    fun showLoadMoreComplete() {
        _loadMoreCompleteLiveData.value = true
    }

    /**
     * These two store the function's result, so false is published too and can switch the flag
     * back off. The conditional showEmpty and showError differ: they do nothing on false.
     */
    fun showLoadMoreEnable(function: () -> Boolean) {
        _loadMoreEnableLiveData.value = function()
    }

    fun showLoadMoreWithNoMoreData(function: () -> Boolean) {
        _loadMoreWithNoMoreDataLiveData.value = function()
    }

}
