/*
 * Loads the city list for the origin tenant and publishes a loading flag and the label of the city
 * that holds the active tenant. getCityData posts true and then false to progressDialogState
 * around the request, shows a toast on errors or failed responses, and stores a successful
 * non-null payload in cities before calling defaultCity. The screen observes the two
 * SingleLiveEvent fields in UIState.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.network.SingleLiveEvent
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.CityModel
import com.welmenia.media.style.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SwitchTenantViewModel : BaseViewModel() {

    /**
     * Stays null until a successful response arrives, and defaultCity reads it only after that
     * point.
     */
    var cities: List<CityModel>? = null
    val uiState: UIState by lazy {
        UIState()
    }

    inner class UIState {

        /**
         * 获取列表信息状态
         */
        val progressDialogState: SingleLiveEvent<Boolean> by lazy {
            SingleLiveEvent()
        }

        /**
         * 默认己选城市
         */
        val defaultCity: SingleLiveEvent<String> by lazy {
            SingleLiveEvent()
        }
    }

    /**
     * 获取城市列表
     */
    fun getCityData() {

        viewModelScope.launch {
            val json = mapOf(
                "currentTenantCode" to GlobalConfig.instance.originTenant
            )

            Api.service.getAllCityData(json)
                .onStart {
                    uiState.progressDialogState.postValue(true)
                }
                .onCompletion {
                    uiState.progressDialogState.postValue(false)
                }
                .catch {
                    // The catch handles upstream errors only, and onCompletion still posts false,
                    // so the loading flag is cleared on failure too.
                    ToastUtils.showShort(it.message)
                }
                .collect { model ->
                    if (model.isSuccess && model.data != null) {
                        model.data?.let {
                            cities = it
                            defaultCity()
                        }
                    } else {
                        ToastUtils.showShort(model.msg)
                    }
                }
        }

    }

    /**
     * 获取当前已选的城市标题
     */
    private fun defaultCity() {
        var city = "成都"
        cities?.let {
            for (m in it) {
                m.switchTenantList?.let {
                    for (n in it) {
                        // Each code is Base64-encoded before it is compared, because
                        // GlobalConfig's tenant is held in encoded form. A later match overwrites
                        // an earlier one, so the last matching city wins.
                        val tenant = EncodeUtils.base64Encode2String(n.code?.toByteArray())
                        if (tenant == GlobalConfig.instance.tenant) {
                            city = m.label ?: "成都"
                        }
                    }
                }
            }
        }
        // The fallback label is posted when cities is null or when no code matches.
        uiState.defaultCity.postValue(city)
    }
}
