/*
 * Loads live chat records in pages that move away from the current list in two directions, using
 * cursors taken from the ends of earlier batches. setBaseModel must be called first, because
 * refresh and loadMore do nothing while baseModel is null. The first refresh sends only liveId and
 * size, while later refreshes send the top cursor with queryType 2 and loadMore sends the bottom
 * cursor with queryType 1. Each batch is reversed; refresh batches go to result and load-more
 * batches go to resultMore.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.ChatIdModel
import com.welmenia.media.news.model.ChatRoomModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class ChatRoomViewModel : BaseViewModel() {

    /**
     * Supplies liveId and the first request's queryType; its own cursor fields are not used.
     */
    private var baseModel: ChatIdModel? = null

    fun setBaseModel(model: ChatIdModel) {
        baseModel = model
    }

    private val _chatData = MutableLiveData<List<ChatRoomModel>>()
    val result: LiveData<List<ChatRoomModel>> = _chatData

    /**
     * Top cursor: taken from the first item of the latest non-empty refresh batch.
     */
    private var chatIdTop: String? = null
    private var createTimeTop: String? = null
    private var auditTimeTop: String? = null
    /**
     * Bottom cursor: set once from the first refresh, then moved forward by each non-empty
     * load-more batch.
     */
    private var chatIdBottom: String? = null
    private var createTimeBottom: String? = null
    private var auditTimeBottom: String? = null

    /**
     * Stays true until the first request's flow completes.
     */
    var isInt = true

    override fun refresh() {
        baseModel?.run {
            if (isInt) {
                getLiveChatRecord(
                    ChatIdModel("", "", "", liveId, queryType, 20),
                    true
                )
            } else {
                getLiveChatRecord(
                    ChatIdModel(
                        auditTimeTop ?: "", chatIdTop ?: "",
                        createTimeTop ?: "",
                        liveId, 2, 20
                    ),
                    true
                )
            }
        }
    }

    override fun loadMore() {
        baseModel?.run {
            getLiveChatRecord(
                ChatIdModel(
                    auditTimeBottom ?: "", chatIdBottom ?: "",
                    createTimeBottom ?: "",
                    liveId, 1, 20
                ),
                false
            )
        }
    }

    private fun getLiveChatRecord(model: ChatIdModel, isRefresh: Boolean) {
        viewModelScope.launch {
            // An empty chatId selects the short body, for example on the first refresh or when a
            // cursor was never set, so null becomes "".
            val map = if (model.chatId.isEmpty()) {
                mapOf(
                    "liveId" to model.liveId,
                    "size" to model.size
                )
            } else {
                mapOf(
                    "auditTime" to model.auditTime,
                    "chatId" to model.chatId,
                    "createTime" to model.createTime,
                    "liveId" to model.liveId,
                    "queryType" to model.queryType,
                    "size" to model.size
                )
            }

            Api.service.getLiveChatRecord(map.toJsonBody()).generateDataFlow()
                .catch {
                    showError()
                }
                .onCompletion {
                    showRefreshComplete()
                    // onCompletion also runs after a failure, so a failed first load still moves
                    // refresh over to using the top cursor.
                    isInt = false
                }
                .collectLatest {
                    // After reversal, first() and last() below refer to the ends of the list as it
                    // is published.
                    val newList = it.reversed()
                    if (isRefresh) {
                        // 刷新时，重置 Top 点的数据
                        _chatData.value = newList
                        if (newList.isNotEmpty()) {
                            chatIdTop = newList.first().id
                            createTimeTop = newList.first().createTime
                            auditTimeTop = newList.first().auditTime

                            // 初始化 Bottom 点的数据
                            if (isInt) {
                                chatIdBottom = newList.last().id
                                createTimeBottom = newList.last().createTime
                                auditTimeBottom = newList.last().auditTime
                            }
                        }
                    } else {
                        _chatDataMore.value = newList
                        // An empty batch leaves the bottom cursor unchanged, so the next loadMore
                        // repeats the same query.
                        if (newList.isNotEmpty()) {
                            chatIdBottom = newList.last().id
                            createTimeBottom = newList.last().createTime
                            auditTimeBottom = newList.last().auditTime
                        }
                    }
                }
        }
    }

    private val _chatDataMore = MutableLiveData<List<ChatRoomModel>>()
    val resultMore: LiveData<List<ChatRoomModel>> = _chatDataMore
}
