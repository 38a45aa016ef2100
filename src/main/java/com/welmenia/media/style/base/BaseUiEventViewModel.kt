/*
 * Publishes UiState values as one-off events over a SharedFlow instead of holding a current state.
 * Subclasses override refresh and loadMore and call the updateEvent helpers. Every helper emits
 * with tryEmit, so it can be called from code that does not suspend.
 */
package com.welmenia.media.style.base

import androidx.lifecycle.ViewModel
import com.welmenia.media.network.UiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

abstract class BaseUiEventViewModel<T> : ViewModel() {

    // buffered so that tryEmit still delivers while the UI is collecting
    private val _uiState = MutableSharedFlow<UiState<T>>(extraBufferCapacity = Int.MAX_VALUE)
    /**
     * The flow is exposed read-only and has no replay, so a collector only sees events emitted
     * after it subscribes. Events emitted while nobody collects are dropped.
     */
    val uiState: SharedFlow<UiState<T>> = _uiState

    open fun refresh() {}

    open fun loadMore() {}

    fun updateEventEmpty() {
        _uiState.tryEmit(UiState.Empty)
    }

    /**
     * Each overload that takes a function calls it first and emits only when it returns true. An
     * example is a check that a page came back empty.
     */
    fun updateEventEmpty(function: () -> Boolean) {
        if (function()) {
            _uiState.tryEmit(UiState.Empty)
        }
    }

    fun updateEventSuccess(t: T) {
        _uiState.tryEmit(UiState.Success(t))
    }

    fun updateEventSuccess(t: T, function: () -> Boolean) {
        if (function()) {
            _uiState.tryEmit(UiState.Success(t))
        }
    }

    fun updateEventLoadMoreWithNoMoreData() {
        _uiState.tryEmit(UiState.NoMoreData)
    }

    fun updateEventLoadMoreWithNoMoreData(function: () -> Boolean) {
        if (function()) {
            _uiState.tryEmit(UiState.NoMoreData)
        }
    }

    fun updateEventError(cause: Throwable) {
        _uiState.tryEmit(UiState.Error(cause))
    }

    fun updateEventError(cause: Throwable, function: () -> Boolean) {
        if (function()) {
            _uiState.tryEmit(UiState.Error(cause))
        }
    }

    fun updateEventComplete() {
        _uiState.tryEmit(UiState.Complete)
    }

}
