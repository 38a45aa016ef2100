/*
 * Shows a failure toast when an appointment request fails; it is called from the flow's catch
 * operator.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.toText
import com.welmenia.media.news.R

import kotlinx.coroutines.flow.FlowCollector

internal class LiveAppointmentErrorHandler(private val isAppointment: Boolean) {

    suspend operator fun invoke(
        collector: FlowCollector<String>,
        e: Throwable
    ) {
        // isAppointment true means the failed request was a cancellation, so the cancel failure
        // message is used.
        if (isAppointment) {
            R.string.txt_cancel_appoint_failed.toText().toast()
        } else {
            R.string.txt_appoint_failed.toText().toast()
        }
    }
}
