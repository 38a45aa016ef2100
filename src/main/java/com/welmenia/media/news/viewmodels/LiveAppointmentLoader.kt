/*
 * Sends a request that reserves a live content item or cancels its reservation. It passes the
 * outcome to the error handler or the result handler.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.generateDataFlow

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal class LiveAppointmentLoader(
    private val isAppointment: Boolean,
    private val liveId: String,
    private val viewModel: LiveRoomViewModel
) {

    /**
     * 预约直播
     */
    suspend fun load() {
        // The flag is inverted: isAppointment true sends isReserve 0 (cancel), and false sends 1.
        val isReserve = if (isAppointment) 0 else 1
        // Failures reach LiveAppointmentErrorHandler through catch. Each emitted message goes to
        // LiveAppointmentResultHandler, which updates the appointment state.
        Api.service.liveAppointment(
            mapOf(
                "contentId" to liveId,
                "isReserve" to isReserve,
                "type" to 1
            ).toJsonBody()
        )
            .generateDataFlow()
            .catch { e -> LiveAppointmentErrorHandler(isAppointment).invoke(this, e) }
            .collectLatest { message ->
                LiveAppointmentResultHandler(viewModel, isAppointment).invoke(message)
            }
    }
}
