/*
 * Applies a successful appointment request. It flips the appointment state and shows the matching
 * success toast.
 */
package com.welmenia.media.news.viewmodels

import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.toText
import com.welmenia.media.news.R

internal class LiveAppointmentResultHandler(
    private val viewModel: LiveRoomViewModel,
    private val isAppointment: Boolean
) {

    suspend operator fun invoke(message: String) {
        // The new state is the opposite of the old one. For example, isAppointment true becomes
        // false after a successful cancel.
        viewModel._appointmentLiveData.value = !isAppointment

        if (isAppointment) {
            R.string.txt_cancel_appoint_success.toText().toast()
        } else {
            R.string.txt_appoint_success.toText().toast()
        }
    }
}
