/*
 * Loads the signed-in user's shipping addresses one page at a time and publishes each page to
 * observers. refresh() and loadMore() share one page counter and both call getAddressList(). That
 * method sends a signed request for the counter's page and collects the result. Each result
 * decides whether another page exists and whether to advance the counter.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.mall.api.Api
import com.welmenia.media.mall.model.AddressBean
import com.welmenia.media.mall.model.PagedModel
import com.welmenia.media.mall.model.UserIdModel
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class MallAddressManageViewModel : BaseViewModel() {

    private val _addressLiveData: MutableLiveData<PagedModel<AddressBean>> = MutableLiveData()
    val addressLiveData: LiveData<PagedModel<AddressBean>> = _addressLiveData

    private val _pageLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val pageLiveData: LiveData<Boolean> = _pageLiveData

    /**
     * Page number the next request asks for; it moves forward only after a response shows more
     * pages remain.
     */
    private var currentIndex = 1

    override fun refresh() {
        super.refresh()
        // The counter is reset before fetching so a refresh always starts from page 1.
        currentIndex = 1
        getAddressList()
    }

    override fun loadMore() {
        super.loadMore()
        // The counter is not reset here, so this requests the page that the previous response
        // advanced to.
        getAddressList()
    }

    private fun getAddressList() {
        viewModelScope.launch {

            val model = UserIdModel(UserSaved.getUserId())

            val map = PagedCreator().apply {
                model(model)
                current(currentIndex)
            }

            // The request parameters are signed before being sent
            Api.service.getAddressList(map, SignHelper.handleParamToSign(map), SignHelper.signUniqueId)
                .generateDataFlow()
                .catch {
                    showError()
                    ToastUtils.showLong(it.message)
                }
                .onCompletion {
                    // This runs after both success and failure, so the refresh indicator always
                    // stops.
                    showRefreshComplete()
                }
                .collectLatest {

                    when {
                        // With pages = 3, requests at index 1 and 2 report more pages and advance
                        // the counter. At 3 the counter stays put and false is published.
                        currentIndex >= it.pages -> _pageLiveData.value = false
                        else -> {
                            _pageLiveData.value = true
                            currentIndex++
                        }
                    }

                    // The empty state is shown only for an empty first page; an empty later page
                    // is still published below.
                    if (it.current == 1 && it.records.isEmpty()) {
                        showEmpty()
                    }

                    _addressLiveData.value = it
                }
        }
    }
}
