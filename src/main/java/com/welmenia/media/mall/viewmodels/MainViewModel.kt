/*
 * Loads the integral mall's goods page by page and the user's integral balance, publishing each
 * through read-only LiveData. initialize and refresh reset the page counter to 1 before fetching,
 * while loadMore fetches with the current counter. The counter advances only after a page is
 * published. The interface's integral, code and user-info calls are forwarded to the object from
 * getDefaultViewModel.
 */
package com.welmenia.media.mall.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.mall.api.Api
import com.welmenia.media.mall.model.GoodsModel
import com.welmenia.media.mall.model.PagedModel
import com.welmenia.media.style.api.DefaultViewModelInterface
import com.welmenia.media.style.api.getDefaultViewModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.AuthCodeModel
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel(), DefaultViewModelInterface {

    private val defaultViewModel = getDefaultViewModel()

    private val _goodsLiveData = MutableLiveData<PagedModel<GoodsModel>>()
    val goodsLiveData: LiveData<PagedModel<GoodsModel>>
        get() = _goodsLiveData

    private val _myIntegralLiveData = MutableLiveData<Int>()
    val myIntegralLiveData: LiveData<Int>
        get() = _myIntegralLiveData

    /**
     * Next page to request; after page 1 is published it becomes 2, so the following loadMore asks
     * for page 2.
     */
    private var currentPage = 1

    override fun initialize() {
        currentPage = 1
        getIntegralMallGoods()
    }

    override fun refresh() {
        currentPage = 1
        getIntegralMallGoods()
    }

    override fun loadMore() {
        getIntegralMallGoods()
    }

    private fun getIntegralMallGoods() {
        viewModelScope.launch {
            val pageCreate = PagedCreator().apply {
                current(currentPage)
            }
            Api.service.getIntegralMallGoods(pageCreate).generateDataFlow()
                //只有第一页发生错误时展示错误
                .catch { if (currentPage == 1) showError() }
                //不论正确错误都要显示刷新已经完成
                .onCompletion { showRefreshComplete() }
                .collectLatest {
                    // Load more stays enabled only while pages remain; for example current 3 of
                    // pages 3 disables it.
                    showLoadMoreEnable { it.current < it.pages }
                    //如果是第一页且是空的则显示空视图
                    if (it.current == 1 && it.records.isEmpty()) {
                        showEmpty()
                    } else {
                        // The counter advances only here, so an empty first page leaves it at 1
                        // and a refresh asks for page 1 again.
                        currentPage++
                        _goodsLiveData.value = it
                    }
                }
        }
    }

    fun updateMyIntegral() {
        viewModelScope.launch {
            // Logged-out users get 0 without a request, and a failed request also publishes 0.
            if (UserSaved.isLogin()) {
                getMyIntegral()
                    .catch { _myIntegralLiveData.value = 0 }
                    .collectLatest { _myIntegralLiveData.value = it }
            } else {
                _myIntegralLiveData.value = 0
            }
        }
    }

    /**
     * These interface methods hand the call straight to defaultViewModel and return its Flow
     * unchanged.
     */
    override fun getMyIntegral(): Flow<Int?> = defaultViewModel.getMyIntegral()
    override fun sendCode(phone: String, codeType: String): Flow<AuthCodeModel?> =
        defaultViewModel.sendCode(phone, codeType)
    override fun updateUserInfo(): Flow<Boolean> = defaultViewModel.updateUserInfo()
}
