/*
 * Submits a sign-in request on initialize, then loads the user's sign-in data whether that request
 * succeeds or fails; results reach observers through read-only LiveData.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.mall.api.Api
import com.welmenia.media.mall.model.SignBean
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class SignInViewModel :BaseViewModel(){

    private val _signInLiveData= MutableLiveData<String>()
    val signInLiveData:LiveData<String> get() = _signInLiveData

    private val _signInData= MutableLiveData<SignBean>()
    val signInData:LiveData<SignBean> get() = _signInData

    override fun initialize() {
        signIn()
    }



    private fun signIn(){
        viewModelScope.launch {
            // The body pairs a fixed dataSource of 1 with the saved user id.
            val flow= Api.service.signIn(mapOf("dataSource" to 1,"userId" to UserSaved.userId).toJsonBody()).generateDataFlow()
                .catch {
                    showError()
                    // Failure still triggers the data load, so _signInData is requested on both
                    // paths.
                    getMySignInData()
                }
                .onCompletion {
                    // Both requests call showRefreshComplete, so one initialize reaches it twice.
                    showRefreshComplete()
                }
            flow.collectLatest {
                _signInLiveData.value=it
                // Starts the data load only after sign-in has emitted and its value is set.
                getMySignInData()
            }
        }
    }

    private fun getMySignInData(){
        viewModelScope.launch {
            val flow= Api.service.getMySignInData().generateDataFlow()
                .catch {
                    showError()
                }
                .onCompletion {
                    showRefreshComplete()
                }
            flow.collectLatest {
                _signInData.value=it
            }
        }

    }

}
