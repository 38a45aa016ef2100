/*
 * Loads one news article by the id given to setJumpId and publishes its detail, related
 * recommendations and text content through separate LiveData. setJumpId has to be called before
 * initialize or getContent, because every request reads the stored id when its coroutine starts.
 * If the id is missing, the detail load shows the error state and the other two requests do
 * nothing. The detail can be enriched with a fan flag from a second request, and the text is cut
 * into chunks of at most 3500 characters.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.NewsDetailModel
import com.welmenia.media.news.model.NewsRelatedModel
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class NewsDetailViewModel : BaseViewModel() {

    private val _initDetailLiveData = MutableLiveData<NewsDetailModel>()
    /**
     * Receives the detail only when getNewsDetail runs with isInit true, as it does from
     * initialize; later calls go to detailLiveData instead.
     */
    var initDetailLiveData: LiveData<NewsDetailModel> = _initDetailLiveData


    private val _detailLiveData = MutableLiveData<NewsDetailModel>()
    var detailLiveData: LiveData<NewsDetailModel> = _detailLiveData

    // 相关推荐的数据
    private val _relatedLiveData = MutableLiveData<List<NewsRelatedModel>>()
    var relatedLiveData: LiveData<List<NewsRelatedModel>> = _relatedLiveData

    // 文字内容
    private val _contentLiveData = MutableLiveData<List<String>>()
    var contentLiveData: LiveData<List<String>> = _contentLiveData

    // 文章ID
    private var mJumpId: String? = null

    /**
     * 设置查询的Id
     */
    fun setJumpId(jumpId: String?) {
        mJumpId = jumpId
    }

    override fun initialize() {
        // 初始化详情
        getNewsDetail(isInit = true)
        // 获取相关推荐的文章
        queryNewsRelatedById()
    }

    /**
     * 获取文章的详情信息
     */
    fun getNewsDetail(isInit: Boolean = false) {
        viewModelScope.launch {
            if (!mJumpId.isNullOrEmpty()) {
                // The non-null assertion relies on the isNullOrEmpty check just above.
                generateDataFlow(Api.getDetailNewsUrl(mJumpId!!))
                    .catch {
                        showError()
                        toast(it.message)
                    }
                    .flatMapMerge { newsDetailModel ->
                        if (newsDetailModel.groupId.isNullOrEmpty()) {
                            // With no groupId, the model is passed on unchanged and no statistics
                            // request is made.
                            flow { emit(newsDetailModel) }
                        } else {
                            val flow = flow { emit(newsDetailModel) }
                            val groupIds = listOf(newsDetailModel.groupId ?: "")
                            // Combines the single detail with statistics for a one-element group
                            // list. isFans comes from the first result and falls back to false
                            // when that result or its fields are missing.
                            flow.combine(DefaultApi.getGroupStatistics(groupIds)) { model, groupStatistics ->
                                model.copy(isFans = groupStatistics.getOrNull(0)?.groupStatisticsVO?.isFans
                                        ?: false)
                            }.catch {
                                // If the statistics request fails, the detail is still emitted
                                // without the fan flag, so the page can still load.
                                emit(newsDetailModel)
                            }
                        }
                    }
                    .onCompletion {
                        // Runs after both success and failure, so the refresh indicator always
                        // ends.
                        showRefreshComplete()
                    }
                    .collectLatest {
                        if (isInit) _initDetailLiveData.value = it
                        else _detailLiveData.value = it
                    }
            } else {
                showError()
            }
        }
    }

    /**
     * 获取相关推荐的文章
     */
    private fun queryNewsRelatedById() {
        viewModelScope.launch {
            mJumpId?.let { id ->
                if (id.isNotEmpty()) {
                    val params = mapOf("id" to id)
                    generateDataFlow(Api.service.queryNewsRelatedById(params))
                            .catch {
                                // On failure an empty list is posted, so observers still get a
                                // value.
                                _relatedLiveData.value = emptyList()
                            }.collectLatest {
                                _relatedLiveData.value = it
                            }
                }
            }
        }
    }

    /**
     * 根据详情文章ID获取内容
     */
    fun getContent(title: String) {
        viewModelScope.launch {
            mJumpId?.let { id ->
                if (id.isNotEmpty()) {
                    val params = mapOf("id" to id)
                    generateDataFlow(Api.service.getNewsDetailContent(params))
                            .catch {
                                // On failure only the message is shown and contentLiveData keeps
                                // its old value.
                                toast(it.message)
                            }.collectLatest {
                                val speakList: ArrayList<String> = ArrayList()
                                if (title.isNotEmpty()) {
                                    // The title, with every "丨" removed and "。" appended, becomes
                                    // the first item.
                                    speakList.add("${title.replace(Regex("丨"), "")}。")
                                }
                                // Example: 8000 characters gives 8000/3500 = 2 with remainder
                                // 1000, so 3 chunks: [0,3500), [3500,7000) and [7000,8000).
                                // Exactly 7000 characters gives 2 chunks with no remainder chunk.
                                var maxNum = 3500
                                var contentLength = it.length
                                if (contentLength > maxNum) {
                                    // 这里保证每段长度不超过3500
                                    var splicingNum = contentLength / maxNum
                                    if (contentLength % maxNum > 0) splicingNum++
                                    for (i in 0 until splicingNum) {
                                        if (i == splicingNum - 1) {
                                            speakList.add(it.substring(i * maxNum, contentLength))
                                        } else {
                                            speakList.add(it.substring(i * maxNum, (i + 1) * maxNum))
                                        }
                                    }
                                } else {
                                    speakList.add(it)
                                }
                                // Posts the finished list, with the title first when it was given,
                                // followed by the content chunks in order.
                                _contentLiveData.value = speakList
                            }
                }
            }
        }
    }
}
