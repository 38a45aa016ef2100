/*
 * Builds the add-address parameters and sends them together with a signature computed from the
 * same map. The result goes through catch and collectLatest: a thrown error goes to the toast
 * handler, while each emitted string sets the view model's address flag to true.
 */
package com.welmenia.media.mall.viewmodels

import com.welmenia.media.mall.api.Api
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

// 新增地址
internal class AddAddressRequest(
    private val isDefault: Boolean,
    private val receiverAddress: String,
    private val receiverCity: String,
    private val receiverName: String,
    private val receiverPhone: String,
    private val receiverProvince: String,
    private val receiverRegion: String,
    private val viewModel: MallAddressViewModel
) {

    /**
     * Suspends until the response flow completes or fails, because collectLatest is a terminal
     * operator.
     */
    suspend fun CoroutineScope.execute() {
        // isDefault is sent as "1" or "0", and userId is read from UserSaved when execute runs,
        // not when the request is built.
        val map = mapOf(
            "isDefault" to (if (isDefault) "1" else "0"),
            "receiverAddress" to receiverAddress,
            "receiverCity" to receiverCity,
            "receiverName" to receiverName,
            "receiverPhone" to receiverPhone,
            "receiverProvince" to receiverProvince,
            "receiverRegion" to receiverRegion,
            "userId" to UserSaved.userId
        )
        Api.service.addAddress(
            map,
            SignHelper.handleParamToSign(map),
            SignHelper.signUniqueId
        ).generateDataFlow()
            .catch(AddAddressErrorHandler().executable)
            .collectLatest(AddAddressSuccessHandler(viewModel).executable)
    }
}
