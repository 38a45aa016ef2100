/*
 * A news column view model that loads a layout for mJumpId and turns it into a first-screen list,
 * a layered component, a column type and a cached paged component, then serves further pages on
 * demand. refresh resets the page counter and runs the first-screen load. handleFirstDataCombine
 * splits the result into the LiveData fields and fills pagedLiveData. loadMore reads
 * pagedLiveData, so it does nothing until a first load has found a paged component. The paged and
 * consult-governance loaders are handed this instance and share currentPage, allComponentList,
 * snapshotLiveData and applyHandleStatus with it.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.ColumnTypeModel
import com.welmenia.media.news.ui.hasLayerComponent
import com.welmenia.media.news.ui.hasPagedComponent
import com.welmenia.media.news.ui.layoutType
import com.welmenia.media.news.utils.ComponentResultCollector
import com.welmenia.media.news.utils.combineStatistics
import com.welmenia.media.news.utils.combineStatisticsComponent
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.utils.NetworkTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

/**
 * The refresh and loadMore overrides from BaseViewModel are the entry points that trigger loading.
 */
class NewsListViewModel : BaseViewModel() {

    // 分页控件的缓存
    private val pagedLiveData = MutableLiveData<ComponentStyleModel>()

    // 当前页码
    internal var currentPage = 2

    private val _typeLiveData = MutableLiveData<ColumnTypeModel>()
    val typeLiveData: LiveData<ColumnTypeModel> = _typeLiveData

    // 非分页数据 & 分页数据
    internal val _firstListLiveData = MutableLiveData<List<ComponentStyleModel>>()
    val firstListLiveData : LiveData<List<ComponentStyleModel>> = _firstListLiveData

    internal val _pagedListLiveData = MutableLiveData<List<ComponentStyleModel>>()
    val pagedListLiveData : LiveData<List<ComponentStyleModel>> = _pagedListLiveData

    // 分层控件的缓存
    private val _layerLiveData = MutableLiveData<ComponentStyleModel>()
    val layerLiveData: LiveData<ComponentStyleModel> = _layerLiveData

    // 首次加载完成后，这块缓存存储所有组件，保存并更新当前所有最新数据
    internal var allComponentList: List<ComponentStyleModel>? = null

    // 首次加载完成后，记录分页列表中的所有id，用于后续去重
    internal val snapshotLiveData = MutableLiveData<List<String>>()

    internal val _applyTabLiveData = MutableLiveData<List<ComponentStyleModel>>()
    val applyTabLiveData: LiveData<List<ComponentStyleModel>> = _applyTabLiveData

    // 首页带过来的信息
    var mJumpId: String? = null
    /**
     * Passed to layoutType when the column type is resolved after the first load.
     */
    var mJumpContentType: String? = null

    /**
     * The page is reset before loading, so the next loadMore starts again on the static paged
     * path.
     */
    override fun refresh() {
        currentPage = 2
        getStaticLayout()
    }

    override fun loadMore() {
        // If no paged component was cached, the whole block is skipped and no request is made.
        pagedLiveData.value?.apply {
            when (componentCode) {
                "component_social_contact" -> {
                    getSocialPageData(this)
                }

                "component_consult_governance" -> {
                    getApplyDataPaged(this, applyHandleStatus)
                }

                else -> {
                    // Pages 2 through 5 go to the static loader and page 6 onward to the dynamic
                    // one. For example, currentPage = 6 calls getDynamicLayoutPaged.
                    if (currentPage > 5) {
                        getDynamicLayoutPaged(this)
                    } else {
                        getStaticLayoutPaged(this)
                    }
                }
            }
        }
    }

    /************************************************** 首屏加载 **************************************************/

    /**
     * 获取分层数据
     */
    private fun getStaticLayout() {
        viewModelScope.launch {
            // Without a network, only showDisNetwork is called and showRefreshComplete is not.
            if (NetworkTools.isAvailableAsync()) {
                if (mJumpId.isNullOrEmpty().not()) {
                    // The non-null assertion relies on the isNullOrEmpty check just above.
                    Api.getStaticLayout(mJumpId!!).generateDataFlow()
                        .combineStatistics(applyHandleStatus)
                        .catch { showEmpty() }
                        .onCompletion { showRefreshComplete() }
                        .collectLatest { components ->
                            allComponentList = components
                            // allComponentList is stored before combining so that
                            // getApplyDataByType can later rebuild the tab data from it.
                            handleFirstDataCombine(components) { _firstListLiveData.value = it }
                        }
                } else {
                    showEmpty()
                    showRefreshComplete()
                }
            } else {
                showDisNetwork()
            }
        }
    }

    /**
     * postValue decides where the final list goes; the first-screen load writes it to
     * _firstListLiveData. The LiveData fields are set with value, so the caller must be on the
     * main thread.
     */
    internal suspend fun handleFirstDataCombine(
        components: List<ComponentStyleModel>,
        postValue : (List<ComponentStyleModel>)->Unit
    ) {
        // 是否存在分页数据
        val pagedData = components.hasPagedComponent()

        // 是否存在static库数据
        val layerData = components.hasLayerComponent()

        // 首先处理分层数据
        _layerLiveData.value = layerData

        // 处理分页数据
        if (pagedData != null) {
            // A missing or non-numeric totalPage counts as 1, which marks no more data. A
            // totalPage of "3" leaves load-more enabled.
            val totalPage = pagedData.propValue.totalPage?.toIntOrNull() ?: 1
            showLoadMoreWithNoMoreData { totalPage <= 1 }
            pagedLiveData.value = pagedData

            // 记录本次分页列表中的所有id，用于后续去重
            val snapshotDataIds = pagedData.propValue.dataList?.mapNotNull { it.jumpId } ?: listOf()
            snapshotLiveData.value = snapshotDataIds
        } else {
            // Without a paged component, load-more is always shown as exhausted.
            showLoadMoreWithNoMoreData { true }
        }

        val componentDataList = withContext(Dispatchers.Default) {
            // 先处理所有的数据
            val combined = arrayListOf<ComponentStyleModel>()
            // Each component's flow is collected in order into combined, so the output keeps the
            // input order before filtering.
            components.forEach { combineStatisticsComponent(it, applyHandleStatus).collect(ComponentResultCollector(combined)) }
            FilterComponentsData(combined)(this)
        }

        // This is -1 when no video component is present.
        val videoPosition = componentDataList.indexOfFirst {
            it.componentCode == "component_video_1" || it.componentCode == "component_video_3"
        }

        val type = pagedData.layoutType(mJumpContentType)
        _typeLiveData.value = ColumnTypeModel(type, videoPosition)

        // 如果有效数据大于0才提交数据，否则显示空页面
        val nonEmptyCount = componentDataList.count {
            it.propValue.dataList.isNullOrEmpty().not() ||
                    it.propValue.hotLabelList.isNullOrEmpty().not() ||
                    it.componentCode == "component_apply_tab"
        }

        if (nonEmptyCount > 0) {
            postValue(componentDataList)
        } else {
            // If every component is empty, the list is not posted at all.
            showEmpty()
        }
    }

    /************************************************** 分页加载 **************************************************/

    /**
     * 同时获取静态库和统计数据
     *
     */
    private fun getStaticLayoutPaged(component: ComponentStyleModel) {
        viewModelScope.launch {
            // The block is invoked with this coroutine scope and works against this view model's
            // state.
            GetStaticLayoutPagedBlock(component, this@NewsListViewModel)(this)
        }
    }

    /**
     * 获取动态库数据
     *
     */
    private fun getDynamicLayoutPaged(component: ComponentStyleModel) {
        viewModelScope.launch {
            DynamicLayoutPagedAction(component, this@NewsListViewModel).run()
        }
    }

    /**
     * 获取社会热点数据
     *
     */
    private fun getSocialPageData(component: ComponentStyleModel) {
        viewModelScope.launch {
            loadSocialPageData(component, this@NewsListViewModel)
        }
    }

    /*************************************** 问政相关 ***************************************/

    // 问政处理状态
    var applyHandleStatus = 1

    /**
     * Note - 根据问政Tab点击切状态(检查统计)
     */
    fun getApplyDataByType(isRefreshChartAndMarquee : Boolean = true) {
        // This does nothing unless a first load stored allComponentList and the cached paged
        // component is the consult-governance one. It always requests page 1 for the current
        // applyHandleStatus.
        viewModelScope.launch {
            val component = pagedLiveData.value

            if (allComponentList != null && component != null &&
                component.componentCode == "component_consult_governance"
            ) {
                // The stored component list is paired with the fetched page through combine, and
                // errors are only printed. Because allComponentList is emitted once, only the
                // pairings produced by the page flow reach _applyTabLiveData.
                flow { emit(allComponentList!!) }.combine(
                    Api.getApplyPageData(
                        showMarquee = component.propValue.showMarquee,
                        showPieChart = component.propValue.showPieChart,
                        handleStatus = applyHandleStatus,
                        currentPage = 1
                    ).generateDataFlow()
                ) { allComponents, pageData ->
                    applyDataCombine(allComponents, pageData, component, isRefreshChartAndMarquee)
                }.catch { it.printStackTrace() }
                    .collectLatest { _applyTabLiveData.value = it }
            }
        }
    }

    /**
     * Note - 问政加载更多
     */
    private fun getApplyDataPaged(component: ComponentStyleModel, status: Int) {
        viewModelScope.launch {
            // The status is passed in explicitly, so the job uses the value read when loadMore
            // ran.
            applyDataPagedJob(component, status)
        }
    }

}
