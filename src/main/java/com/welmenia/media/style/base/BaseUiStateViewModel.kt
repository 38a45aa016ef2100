/*
 * Holds the latest UiState in a StateFlow that starts at UiState.None. A new collector gets the
 * current value straight away, and later updates replace it. Subclasses override refresh and
 * loadMore and call the updateState helpers.
 */
package com.welmenia.media.style.base

import androidx.lifecycle.ViewModel
import com.welmenia.media.network.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

abstract class BaseUiStateViewModel<T> : ViewModel() {

    private val _uiState: MutableStateFlow<UiState<T>> = MutableStateFlow(UiState.None)
    /**
     * A StateFlow skips a value equal to the current one. Setting UiState.Empty twice in a row is
     * therefore seen by collectors only once.
     */
    val uiState: StateFlow<UiState<T>> = _uiState

    open fun refresh() {}

    open fun loadMore() {}

    fun updateStateEmpty() {
        // The update lambda ignores the previous state, so each helper simply overwrites it.
        _uiState.update { UiState.Empty }
    }

    /**
     * These overloads call the function first and change the state only when it returns true. When
     * it returns false, collectors keep seeing the previous state.
     */
    fun updateStateEmpty(function: (() -> Boolean)) {
        if (function()) {
            _uiState.update { UiState.Empty }
        }
    }

    fun updateStateSuccess(t: T) {
        _uiState.update { UiState.Success(t) }
    }

    fun updateStateSuccess(t: T, function: (() -> Boolean)) {
        if (function()) {
            _uiState.update { UiState.Success(t) }
        }
    }

    fun updateStateLoadMoreWithNoMoreData() {
        _uiState.update { UiState.NoMoreData }
    }

    fun updateStateLoadMoreWithNoMoreData(function: (() -> Boolean)) {
        if (function()) {
            _uiState.update { UiState.NoMoreData }
        }
    }

    fun updateStateError(cause: Throwable) {
        _uiState.update { UiState.Error(cause) }
    }

    fun updateStateError(cause: Throwable, function: (() -> Boolean)) {
        if (function()) {
            _uiState.update { UiState.Error(cause) }
        }
    }

    fun updateStateComplete() {
        _uiState.update { UiState.Complete }
    }

}
