/*
 * Keeps one application id in the saved state and uses it to load that application's detail,
 * submit a rating, page through its comments and load its audit records, publishing each result
 * through LiveData. Each request runs in viewModelScope, turns the API call into a flow with
 * generateDataFlow, and on failure toasts, emits a fallback value or shows an empty state.
 * setApply has to run first. getApplyDetail, uploadRating and getAuditRecord return early when no
 * id is stored, while comment loading falls back to an empty id. Comment paging shares the pageNum
 * counter, which refreshComments resets and each non-empty page advances.
 */
package com.welmenia.media.platform.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.platform.api.Api
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.AuditDataPage
import com.welmenia.media.style.model.QueryCommentParamModel
import com.welmenia.media.style.model.ReplyInfoCommentPage
import com.welmenia.media.utils.PagedCreator
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ApplyDetailViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    companion object {
        const val KEY_ID = "id"
    }

    private val _applyDetail: MutableLiveData<PlatformDetailModel> = MutableLiveData()

    /// 申请详情
    val applyDetail: LiveData<PlatformDetailModel> = _applyDetail

    private val _uploadRating: MutableLiveData<Boolean> = MutableLiveData()

    /// 上传评分
    val uploadRating: LiveData<Boolean> = _uploadRating

    /// 页码
    private var pageNum = 1

    private val _commentsLiveData : MutableLiveData<ReplyInfoCommentPage> = MutableLiveData()

    /// 评论列表
    val commentsLiveData: LiveData<ReplyInfoCommentPage> = _commentsLiveData

    private val _auditRecordData : MutableLiveData<List<AuditDataPage>> = MutableLiveData()

    val auditRecordData: LiveData<List<AuditDataPage>> = _auditRecordData

    fun setApply(id: String?) {
        // A null id still leaves the key present, so the later calls pass the contains check and
        // send an empty id.
        savedStateHandle[KEY_ID] = id
    }

    fun getApplyDetail() {
        viewModelScope.launch {
            if (!savedStateHandle.contains(KEY_ID)) {
                return@launch
            }
            val id = savedStateHandle.get<String>(KEY_ID) ?: ""
            Api.service.microPlatformDetail(mapOf(KEY_ID to id))
                .generateDataFlow()
                .catch {
                    showError()
                    it.message.toast()
                }
                .collectLatest { model ->
                    _applyDetail.value = model
                }
        }
    }

    fun uploadRating(replyGrade: String) {
        viewModelScope.launch {
            if (!savedStateHandle.contains(KEY_ID)) {
                return@launch
            }
            val id = savedStateHandle.get<String>(KEY_ID) ?: ""
            Api.service.uploadMinShengRating(
                mapOf(
                    "questionId" to id,
                    "replyGrade" to replyGrade
                ).toJsonBody()
            ).generateDataFlow()
                .catch {
                    // False tells observers the rating failed. True below is emitted for each
                    // value the flow delivers.
                    _uploadRating.value = false
                    it.message.toast()
                }
                .collectLatest {
                    _uploadRating.value = true
                }
        }
    }

    fun refreshComments() {
        pageNum = 1
        getComments()
    }

    fun loadmoreComments() {
        getComments()
    }

    private fun getComments() {
        viewModelScope.launch {
            // There is no contains check here, so without a stored id the comment query runs with
            // an empty contentId.
            val contentId = savedStateHandle.get<String>(KEY_ID) ?: ""
            Api.service.getCommentList(PagedCreator().apply {
                current(pageNum)
                model(QueryCommentParamModel(null, contentId, true))
            })
                .generateDataFlow()
                .catch {
                    // Failures on later pages are silent, so comments already shown stay on
                    // screen.
                    if (pageNum == 1) {
                        showEmpty()
                    }
                }
                .onCompletion {
                    // Runs after both success and failure, so the refresh indicator always stops.
                    showRefreshComplete()
                }
                .collectLatest { data ->
                    if (!data.records.isNullOrEmpty()) {
                        // keep approved comments and the current user's own comments
                        val dataList = data.records?.filterNot {
                            // Drops a record only when it is neither status 2 nor written by the
                            // current user. For example, a status 1 comment by another user is
                            // removed, while the user's own status 1 comment is kept.
                            it.statusId != 2 && it.userId != UserSaved.userId
                        }
                        // Emits only this page's filtered records, not the earlier pages.
                        _commentsLiveData.value = data.copy(records = dataList)
                        pageNum ++
                    } else {
                        // Uses the server's reported page rather than pageNum to decide whether
                        // the list is empty.
                        if (data.current == 1) {
                            showEmpty()
                        }
                    }
                    // For example, current 2 of 3 pages enables load more, while 3 of 3 disables
                    // it.
                    showLoadMoreEnable { data.current < data.pages }
                }
        }
    }

    ///获取审核记录
    fun getAuditRecord(){
        viewModelScope.launch {
            if (!savedStateHandle.contains(KEY_ID)) {
                return@launch
            }
            val id = savedStateHandle.get<String>(KEY_ID) ?: ""
            Api.service.getAuditRecord(id,mapOf("isClient" to 1))
                .generateDataFlow()
                .catch {
                    // An empty list on failure gives observers a value to clear their view with.
                    _auditRecordData.value = emptyList()
                }
                .onCompletion {

                }
                .collectLatest { data ->
                    _auditRecordData.value = data
                }
        }
    }
}
