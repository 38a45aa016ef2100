/*
 * Asks the server whether an app upgrade is available and passes it to observers through
 * checkUpdateLiveData. Each checkUpdate call starts a coroutine in viewModelScope that collects
 * the upgrade flow. Errors end the flow without any signal, null items are dropped, and only
 * models that require an update are posted.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.model.UpgradeModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SettingsViewModel: BaseViewModel() {

    private val _checkUpdateLiveData = MutableLiveData<UpgradeModel>()

    val checkUpdateLiveData: LiveData<UpgradeModel> = _checkUpdateLiveData

    fun checkUpdate(){
        viewModelScope.launch {
            DefaultApi.getAppUpgrade().catch {
                // Failures are silently ignored
            }.filterNotNull().collectLatest {
                // isAndroidToUpdate is nullable, so null and false both post nothing and observers
                // are not notified at all.
                if (it.isAndroidToUpdate == true) {
                    _checkUpdateLiveData.postValue(it)
                }
            }
        }
    }

}
