package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.news.model.InLiveDataModel
import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.style.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The live room of a graphic live: the anchor's messages, the live detail and its booking.
 * The get...() accessors are the names the room fragment calls.
 */
class LiveRoomViewModel : BaseViewModel() {

    internal val _liveData = MutableLiveData<List<InLiveDataModel>>()

    internal val _appointmentLiveData = MutableLiveData<Boolean>()

    internal val _liveDetailLiveData = MutableLiveData<LiveDetailModel>()

    fun getResult(): LiveData<List<InLiveDataModel>> = _liveData

    fun getAppointmentLiveData(): LiveData<Boolean> = _appointmentLiveData

    fun getLiveDetailLiveData(): LiveData<LiveDetailModel> = _liveDetailLiveData

    @JvmName("errorLiveDataOf")
    fun getErrorLiveData(): LiveData<Boolean> = errorLiveData

    @JvmName("emptyLiveDataOf")
    fun getEmptyLiveData(): LiveData<Boolean> = emptyLiveData

    /** The anchor's messages of live [id]; [description] stands in when there are none. */
    fun getAnchorMessage(id: String?, description: String?) {
        viewModelScope.launch { AnchorMessageLoader(id, description, this@LiveRoomViewModel).load() }
    }

    fun liveDetailInfo(liveId: String?) {
        viewModelScope.launch { LiveDetailLoader(liveId, this@LiveRoomViewModel).load() }
    }

    /** Books ([appoint] true) or cancels the booking of live [liveId]. */
    fun getLiveAppointment(liveId: String, appoint: Boolean) {
        viewModelScope.launch {
            LiveAppointmentLoader(!appoint, liveId, this@LiveRoomViewModel).load()
        }
    }
}
