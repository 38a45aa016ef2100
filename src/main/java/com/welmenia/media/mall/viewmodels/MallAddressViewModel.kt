/*
 * Each method builds one request object from its arguments plus this ViewModel and runs its
 * execute() in viewModelScope, so clearing the ViewModel cancels any request still running.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.style.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Adds, updates and deletes an address; each request posts true on success.
 */
class MallAddressViewModel : BaseViewModel() {

    /**
     * Internal so that module code outside this class can post to it; pages observe the read-only
     * addressLiveData.
     */
    internal val _addressLiveData = MutableLiveData<Boolean>()
    val addressLiveData: LiveData<Boolean> = _addressLiveData

    fun addAddress(
        isDefault: Boolean,
        receiverAddress: String,
        receiverCity: String,
        receiverName: String,
        receiverPhone: String,
        receiverProvince: String,
        receiverRegion: String
    ) {
        viewModelScope.launch {
            // The receiver fields are all Strings passed by position, so a parameter reordered
            // here or in the request would still compile yet send values in the wrong fields.
            with(
                AddAddressRequest(
                    isDefault, receiverAddress, receiverCity, receiverName, receiverPhone,
                    receiverProvince, receiverRegion, this@MallAddressViewModel
                )
            ) { execute() }
        }
    }

    fun updateAddress(
        id: String,
        isDefault: Boolean,
        receiverAddress: String,
        receiverCity: String,
        receiverName: String,
        receiverPhone: String,
        receiverProvince: String,
        receiverRegion: String
    ) {
        viewModelScope.launch {
            // Same argument order as addAddress, with the id of the address being changed placed
            // first.
            with(
                UpdateAddressRequest(
                    id, isDefault, receiverAddress, receiverCity, receiverName, receiverPhone,
                    receiverProvince, receiverRegion, this@MallAddressViewModel
                )
            ) { execute() }
        }
    }

    fun deleteAddress(id: String) {
        viewModelScope.launch {
            with(DeleteAddressRequest(id, this@MallAddressViewModel)) { execute() }
        }
    }
}
