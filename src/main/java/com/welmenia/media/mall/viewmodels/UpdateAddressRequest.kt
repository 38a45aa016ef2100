/*
 * Sends a signed edit of an existing address, keyed by id and carrying the same fields as an add.
 * Failures are toasted, and each emitted string sets the view model's address flag to true, the
 * same flag that add and delete set.
 */
package com.welmenia.media.mall.viewmodels

import com.welmenia.media.mall.api.Api
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

// 修改地址
class UpdateAddressRequest(
    private val id: String,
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
     * Returns only after the flow finishes, because collectLatest suspends until completion.
     */
    suspend fun CoroutineScope.execute() {
        // Differs from the add map only by the leading id entry; isDefault becomes "1" or "0", and
        // userId is read at call time.
        val map = mapOf(
            "id" to id,
            "isDefault" to (if (isDefault) "1" else "0"),
            "receiverAddress" to receiverAddress,
            "receiverCity" to receiverCity,
            "receiverName" to receiverName,
            "receiverPhone" to receiverPhone,
            "receiverProvince" to receiverProvince,
            "receiverRegion" to receiverRegion,
            "userId" to UserSaved.userId
        )
        Api.service.updateAddress(
            map,
            SignHelper.handleParamToSign(map),
            SignHelper.signUniqueId
        ).generateDataFlow()
            .catch(UpdateAddressErrorHandler().executable)
            .collectLatest(UpdateAddressSuccessHandler(viewModel).executable)
    }
}
