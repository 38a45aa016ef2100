/*
 * Loads page data for earning points into integralLiveData when initialize runs, and fills
 * myIntegralLiveData with the user's point balance when updateMyIntegral is called. The balance
 * lookup, code sending and user-info refresh are all forwarded to defaultViewModelDelegate through
 * DefaultViewModelInterface.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.mall.api.Api
import com.welmenia.media.mall.model.IntegralModel
import com.welmenia.media.style.api.DefaultViewModel
import com.welmenia.media.style.api.DefaultViewModelInterface
import com.welmenia.media.style.api.defaultViewModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.AuthCodeModel
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class EarnIntegralViewModel : BaseViewModel(), DefaultViewModelInterface {

    /**
     * Every interface override below returns this delegate's flow unchanged.
     */
    private val defaultViewModelDelegate: DefaultViewModel = defaultViewModel

    private val _integralLiveData: MutableLiveData<IntegralModel> = MutableLiveData()

    private val _myIntegralLiveData: MutableLiveData<Int> = MutableLiveData()

    val integralLiveData: LiveData<IntegralModel> = _integralLiveData

    val myIntegralLiveData: LiveData<Int> = _myIntegralLiveData

    override fun initialize() {
        getEarnPointPageData()
    }

    private fun getEarnPointPageData() {
        // On failure, catch calls showError. onCompletion sits after catch, so showRefreshComplete
        // runs after both success and handled failure.
        viewModelScope.launch {
            Api.service.getEarnPointPageData(emptyMap())
                .generateDataFlow()
                .catch { showError() }
                .onCompletion { showRefreshComplete() }
                .collectLatest {
                    // Each emitted model replaces the previous value. Observers receive only the
                    // latest one.
                    _integralLiveData.value = it
                }
        }
    }

    fun updateMyIntegral() {
        viewModelScope.launch {
            // Logged-out users get 0 without a network call. A failed lookup also posts 0, so
            // observers cannot tell an empty balance from an error.
            if (UserSaved.isLogin()) {
                getMyIntegral()
                    .catch { _myIntegralLiveData.value = 0 }
                    .collectLatest {
                        _myIntegralLiveData.value = it
                    }
            } else {
                _myIntegralLiveData.value = 0
            }

        }
    }

    override fun getMyIntegral(): Flow<Int> {
        return defaultViewModelDelegate.getMyIntegral()
    }

    override fun sendCode(phone: String, codeType: String): Flow<AuthCodeModel> {
        return defaultViewModelDelegate.sendCode(phone, codeType)
    }

    override fun updateUserInfo(): Flow<Boolean> {
        return defaultViewModelDelegate.updateUserInfo()
    }
}
