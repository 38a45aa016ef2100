/*
 * Sends a signed delete for one address id, toasts any failure and sets the view model's address
 * flag on each emitted response.
 */
package com.welmenia.media.mall.viewmodels

import com.welmenia.media.mall.api.Api
import com.welmenia.media.network.SignHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

// 删除地址
class DeleteAddressRequest(
    private val id: String,
    private val viewModel: MallAddressViewModel
) {

    suspend fun CoroutineScope.execute() {
        // The id-only map is passed both as the call's parameters and to handleParamToSign.
        val map = mapOf("id" to id)
        Api.service.deleteAddress(
            map,
            SignHelper.handleParamToSign(map),
            SignHelper.signUniqueId
        ).catch(DeleteAddressErrorHandler().executable)
            .collectLatest(DeleteAddressSuccessHandler(viewModel).executable)
    }
}
