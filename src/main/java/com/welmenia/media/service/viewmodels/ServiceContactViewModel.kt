/*
 * Loads address-book categories and the contacts of the chosen one. getContacts fetches all
 * categories into contactsLiveData. The view then passes a list whose isChoose flags mark the
 * selection to setSelectedItem, which posts that category's addressBookList to itemListLiveData. A
 * failure shows the error state and toasts the message. An empty answer shows the empty state and
 * leaves contactsLiveData unchanged.
 */
package com.welmenia.media.service.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.service.api.Api
import com.welmenia.media.service.model.ServiceDataModel
import com.welmenia.media.service.model.ServiceItemModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ServiceContactViewModel: BaseViewModel() {
    private val _contactsLiveData = MutableLiveData<List<ServiceDataModel>>()

    /**
     * The same object, typed as LiveData so observers read it and only this class posts.
     */
    val contactsLiveData = _contactsLiveData as LiveData<List<ServiceDataModel>>


    private val _itemListLiveData = MutableLiveData<List<ServiceItemModel>>()

    /**
     * Filled only by setSelectedItem and never by getContacts, so it stays unset until a selection
     * is made.
     */
    val itemListLiveData = _itemListLiveData as LiveData<List<ServiceItemModel>>

    fun getContacts() {
        viewModelScope.launch {
           Api.service.getAllAddressBook().generateDataFlow()
               .catch {
                   showError()
                   // The message may be null; it is passed to toast as it is.
                   toast(it.message)
               }
               .collectLatest {
                   if (it.isEmpty()) {
                       showEmpty()
                   } else {
                       _contactsLiveData.value = it
                   }
               }
        }
    }

    fun setSelectedItem(list: List<ServiceDataModel>) {
        // The first chosen entry wins; with no chosen entry or a null addressBookList, nothing is
        // posted and observers keep the old items.
        list.firstOrNull { it.isChoose }?.run {
            addressBookList?.let {
                _itemListLiveData.value = it
            }
        }
    }
}
