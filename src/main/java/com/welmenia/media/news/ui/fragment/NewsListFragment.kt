/*
 * Shows one content column as a pull-to-refresh, paged RecyclerView driven by NewsListViewModel's
 * LiveData streams, with an optional floating layer button and inline video autoplay. init copies
 * the jump fields into the view model, wires refresh and load-more gestures, observes the state,
 * layout-type and data streams, and builds the adapter. lazyInit then applies the gray filter,
 * sets the loading layout, starts the first request, shows the column ad dialog and subscribes to
 * like and follow events. Video playback is driven by ScrollCalculatorHelper, fed with visible
 * positions read from one LinearLayoutManager.
 */
package com.welmenia.media.news.ui.fragment

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseListControllerFragment
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.setPayloadData
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.global.AppConstant
import com.welmenia.media.global.Configuration
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentArticleBinding
import com.welmenia.media.news.ui.adapter.CommonStyleAdapter
import com.welmenia.media.news.ui.loadingType
import com.welmenia.media.news.viewmodels.NewsListViewModel
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.model.EventFollowModel
import com.welmenia.media.style.ui.dialog.ColumnAdDialog
import com.welmenia.media.style.utils.Routers
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.style.widget.gsyvideo.helper.ScrollCalculatorHelper
import com.welmenia.media.utils.GrayManager
import com.welmenia.media.widget.decoration.GridSpaceItemDecoration

/**
 * List fragment for a single column; the jump fields must be assigned before init runs, because
 * init copies them into the view model and the adapter only once.
 */
@PageTypeWhitelist
@ColumnWhitelist
class NewsListFragment : BaseListControllerFragment(R.layout.news_fragment_article) {

    @JvmField
    var jumpId: String? = null
    @JvmField
    var jumpTitle: String? = null
    /**
     * Selects the loading layout through loadingType() and is handed to the view model.
     */
    @JvmField
    var jumpContentType: String? = null

    /**
     * Assigned in init; the span lookup, scroll listener and event observers all read it, so
     * touching it before init throws UninitializedPropertyAccessException.
     */
    internal lateinit var mAdapter: CommonStyleAdapter
    private val viewModel by viewModels<NewsListViewModel>()
    /**
     * Built on first use by the scroll listener or initFirstPlay, and given the ids of the player
     * view and its root view.
     */
    private val mScrollCalculatorHelper by lazy {
        ScrollCalculatorHelper(R.id.gsyVideoPlayer, R.id.root)
    }
    private val binding by viewBinding(NewsFragmentArticleBinding::bind)

    /**
     * Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and added
     * again when the view is recreated.
     */
    override fun init() {
        viewModel.mJumpId = jumpId
        viewModel.mJumpContentType = jumpContentType

        // The view model answers through refreshCompleteLiveData and loadMoreCompleteLiveData,
        // which close the matching indicators below.
        binding.refreshLayout.run {
            setOnRefreshListener { viewModel.refresh() }
            setOnLoadMoreListener { viewModel.loadMore() }
        }

        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }

        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
        }

        viewModel.loadMoreCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishLoadMore()
        }

        viewModel.loadMoreWithNoMoreDataLiveData.observe(viewLifecycleOwner) {
            // Only true ends paging; the footer switches to its no-more-data state half a second
            // after the event, not at once.
            if (it) runOnUIThread(500L) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // The bound reference lets adapter items switch the apply tab through onApplyTabClick.
        mAdapter = CommonStyleAdapter(requireActivity(), jumpId, jumpTitle, ::onApplyTabClick)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.setHasFixedSize(true)

        // A fragment-owned pool that keeps up to 20 recycled views of view type 0, instead of
        // RecyclerView's default of 5 per type.
        val viewPool = RecyclerView.RecycledViewPool()
        viewPool.setMaxRecycledViews(0, 20)
        binding.recyclerView.setRecycledViewPool(viewPool)
        // Created once and reused: the else branch below reattaches this same instance, and both
        // video helpers read positions from it.
        val linearLayoutManager = LinearLayoutManager(requireContext())
        scrollVideoPlayer(linearLayoutManager)
        viewModel.typeLiveData.observe(viewLifecycleOwner) {
            // Column type 1 gives a two-span grid with 1dp gaps on a dark background, 3 gives a
            // two-column staggered grid with 5dp and 4dp gaps including the edges, and any other
            // value gives a vertical list.
            when (it.columnType) {

                1 -> {
                    val spaceItemDecoration = GridSpaceItemDecoration(
                        1f.dp2px.toInt(),
                        1f.dp2px.toInt(),
                        mIncludeEdge = false //互相关联或是分开间距
                    )
                    // Spacing starts one position before the first grid or staggered item; for
                    // example, an index of 3 sets startFrom to 2, and an index of 0 keeps the
                    // decoration's default.
                    if (it.firstVideoGridAndStaggeredIndex > 0) {
                        spaceItemDecoration.startFrom = it.firstVideoGridAndStaggeredIndex - 1
                    }
                    with(binding.recyclerView) {
                        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
                        layoutManager = gridLayoutManager
                        // Only the first decoration is removed before adding the new one, so
                        // another emission of the type does not stack gaps.
                        if (itemDecorationCount > 0) {//清除
                            removeItemDecorationAt(0)
                        }
                        addItemDecoration(spaceItemDecoration)
                        background = R.color.color_0D0D0D.toColorDrawable()
                        // Items accepted by isLayerSpan or isVideoSpan take one of the two spans,
                        // so two share a row; every other item, and any position beyond the data
                        // list, takes the full width.
                        gridLayoutManager.spanSizeLookup =
                            object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int {
                                    // The inner return exits getSpanSize directly, so the elvis
                                    // default of 2 applies only when the position has no data.
                                    return mAdapter.data.getOrNull(position)?.let { data ->
                                        return if (isLayerSpan(
                                                mAdapter.data.getOrNull(position),
                                                data.style
                                            ) || isVideoSpan(mAdapter.data.getOrNull(position), data.style)
                                        ) {
                                            1
                                        } else {
                                            2
                                        }
                                    } ?: 2
                                }
                            }
                    }

                }

                3 -> {
                    val spaceItemDecoration = GridSpaceItemDecoration(
                        5f.dp2px.toInt(),
                        4f.dp2px.toInt(),
                        mIncludeEdge = true //互相关联或是分开间距
                    )
                    if (it.firstVideoGridAndStaggeredIndex > 0) {
                        spaceItemDecoration.startFrom = it.firstVideoGridAndStaggeredIndex - 1
                    }

                    with(binding.recyclerView) {
                        // A new staggered manager is created on every emission, so scroll state
                        // from an earlier manager is not kept.
                        layoutManager = StaggeredGridLayoutManager(
                            2,
                            StaggeredGridLayoutManager.VERTICAL
                        )
                        if (itemDecorationCount > 0) {//清除
                            removeItemDecorationAt(0)
                        }
                        addItemDecoration(spaceItemDecoration)
                        background = R.color.windowBackgroundColor.toColorDrawable()
                    }
                }

                else -> {
                    binding.recyclerView.layoutManager = linearLayoutManager
                }
            }
        }

        // The first page replaces the whole list, then autoplay is checked again because the top
        // item may now be a video.
        viewModel.firstListLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showContent()
            mAdapter.setList(it)
            //判断是否满足播放视频要求
            initFirstPlay(linearLayoutManager)
        }

        // Later pages are appended and leave existing items and the scroll position in place.
        viewModel.pagedListLiveData.observe(viewLifecycleOwner) {
            mAdapter.addData(it)
        }

        // INVISIBLE hides the button but keeps its layout space; only the first entry of a
        // non-empty list is used.
        viewModel.layerLiveData.observe(viewLifecycleOwner) { data ->
            if (data == null || data.propValue.dataList.isNullOrEmpty()) {
                binding.rootLayer.visibility = View.INVISIBLE
            } else {
                binding.rootLayer.visibility = View.VISIBLE
                val layerDataList = data.propValue.dataList
                layerDataList?.getOrNull(0)?.let { layerData ->
                    imageLoaderOf().loadImage(binding.btnLayer, layerData.layerImg)
                    binding.btnLayer.throttleClick {
                        val url = layerData.url
                        val jumpContentType = layerData.jumpContentType
                        // An empty url routes inside the app: a live-info content type jumps by id
                        // alone, and any other type passes the full tracking fields.
                        if (TextUtils.isEmpty(url)) {
                            //跳转内部
                            if (TextUtils.equals(jumpContentType, AppConstant.JUMP_TYPE_LIVE_INFO)) {
                                //直播
                                Routers.jump(layerData.jumpId)
                            } else {
                                // needLogin is compared with the string form of FLAG_ALLOWED,
                                // while shareFree is compared with the flag value itself.
                                Routers.jump(
                                    layerData.jumpId,
                                    layerData.channelId,
                                    layerData.rCode,
                                    layerData.position,
                                    layerData.depEntityId,
                                    layerData.traceId,
                                    jumpContentType = jumpContentType
                                )
                            }
                        } else {
                            //跳转H5
                            Routers.jump(
                                layerData.url, layerData.jumpId,
                                shareTitle = layerData.shareTitle,
                                shareImageUrl = layerData.shareImageUrl,
                                shareLink = layerData.shareLink,
                                shareFree = layerData.shareFree == AppConstant.FLAG_ALLOWED,
                                needLogin = layerData.needLogin == AppConstant.FLAG_ALLOWED.toString(),
                                contentType = layerData.contentType,
                                articleId = layerData.articleId,
                            )
                        }
                    }
                }
            }
        }

        // Apply-tab results replace the list just as a first page does, and autoplay is checked
        // again.
        viewModel.applyTabLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showContent()
            mAdapter.setList(it)
            //判断是否满足播放视频要求
            initFirstPlay(linearLayoutManager)
        }
    }

    /**
     * Runs the first request and the event subscriptions, as opposed to init, which only wires
     * views and observers.
     */
    override fun lazyInit() {
        //黑白滤镜
        val ashNodeId = Configuration.getInstance().ashNodeId
        // A null ashNodeId yields null before the comparison, so the gray filter is applied only
        // when it contains this column's id.
        if (ashNodeId?.contains(jumpId) == true) {
            GrayManager.setLayerGrayType(binding.root)
        }
        //展示怎么的状态布局
        binding.stateLayout.setLoadingLayout(jumpContentType.loadingType())
        //第一次或者重试的时候请求
        binding.stateLayout.firstAndRetry {
            viewModel.refresh()
        }
        // The ad dialog is shown only when the column has an id.
        jumpId?.let {
            ColumnAdDialog.show(this, it)
        }
        notifyDataChanged()
    }

    /**
     * When the list can still scroll up it smooth-scrolls to the top; when it is already at the
     * top it starts a refresh instead.
     */
    override fun onReturnTop() {
        binding.recyclerView.notifyChanged {
            if (binding.recyclerView.canScrollVertically(-1)) {
                binding.recyclerView.smoothScrollToPosition(0)
            } else {
                binding.refreshLayout.autoRefresh()
            }
        }
    }


    /**
     * 滚动的时候播放视频
     */
    private fun scrollVideoPlayer(linearLayoutManager: LinearLayoutManager) {
        // Both callbacks pass through to the helper, so it sees every state change; onScrolled
        // forwards only when a video-type item is visible.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mScrollCalculatorHelper.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisibleItemPosition: Int =
                    linearLayoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition: Int =
                    linearLayoutManager.findLastVisibleItemPosition()

                // A position is used only when it lies within the data list and its view type is
                // 1001 or 17; the first visible item is checked first, then the last one. The
                // helper receives last minus first, so first 3 and last 6 give 3.
                if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < mAdapter.data.size && (mAdapter.getItemViewType(
                        firstVisibleItemPosition
                    ) == 1001 || mAdapter.getItemViewType(
                        firstVisibleItemPosition
                    ) == 17)
                ) {
                    mScrollCalculatorHelper.onScrolled(lastVisibleItemPosition - firstVisibleItemPosition)
                } else if (lastVisibleItemPosition >= 0 && lastVisibleItemPosition < mAdapter.data.size && (mAdapter.getItemViewType(
                        lastVisibleItemPosition
                    ) == 1001 || mAdapter.getItemViewType(
                        lastVisibleItemPosition
                    ) == 17)
                ) {
                    mScrollCalculatorHelper.onScrolled(lastVisibleItemPosition - firstVisibleItemPosition)
                }
            }
        })
    }

    /**
     * 判断是否满足播放视频要求
     */
    private fun initFirstPlay(linearLayoutManager: LinearLayoutManager) {
        // Posting waits for the layout pass after setList, so that findFirstVisibleItemPosition
        // reflects the new rows and not -1 from an empty layout.
        binding.root.post {
            val firstVisibleItemPosition: Int =
                linearLayoutManager.findFirstVisibleItemPosition()
            // This holds only when row 0 is visible, the list is not empty, and row 0 has view
            // type 1001 or 17.
            if (firstVisibleItemPosition == 0 && firstVisibleItemPosition < mAdapter.data.size && (mAdapter.getItemViewType(
                    firstVisibleItemPosition
                ) == 1001 || mAdapter.getItemViewType(
                    firstVisibleItemPosition
                ) == 17)
            ) {
                // A count of 1 followed by an idle state makes the helper run the same path it
                // runs when a real scroll stops.
                mScrollCalculatorHelper.onScrolled(1)
                mScrollCalculatorHelper.onScrollStateChanged(
                    binding.recyclerView,
                    RecyclerView.SCROLL_STATE_IDLE
                )
            }
        }
    }

    /**
     * 切换applyTab
     */
    internal fun onApplyTabClick(handleStatus: Int) {
        // The status must be stored before the request, which reads it; the new list arrives
        // through applyTabLiveData.
        viewModel.applyHandleStatus = handleStatus
        viewModel.getApplyDataByType(false)
    }

    /**
     * Each event is matched against the first data entry of every adapter item, so all matching
     * items are updated, not only the first.
     */
    private fun notifyDataChanged() {
        //点赞数据更新
        LiveEventBus.get("like_done", EventBean::class.java).observe(viewLifecycleOwner) {
            // A match on jumpId copies the like state and count into the item, then rebinds only
            // that row with the "payload_interact" payload.
            mAdapter.data.forEachIndexed { index, componentText ->
                val newsBaseData = componentText.propValue.dataList?.getOrNull(0)
                if (newsBaseData?.jumpId == it.contentId) {
                    mAdapter.notifyChanged {
                        componentText.propValue.dataList?.getOrNull(0)?.apply {
                            this.liked = it.isLike
                            this.likesCount = it.likeCount
                        }
                        setPayloadData(index, componentText, "payload_interact")
                    }
                }
            }
        }
        //关注数据更新
        LiveEventBus.get("event_follow", EventFollowModel::class.java)
            .observe(viewLifecycleOwner) {
                // Matching here uses groupId, and only the follow flag is updated, with the
                // "payload_follow" payload.
                mAdapter.data.forEachIndexed { index, componentText ->
                    val newsBaseData = componentText.propValue.dataList?.getOrNull(0)
                    if (newsBaseData?.groupId == it.contentId) {
                        mAdapter.notifyChanged {
                            componentText.propValue.dataList?.getOrNull(0)?.apply {
                                this.groupIsFans = it.isFollow
                            }
                            setPayloadData(index, componentText, "payload_follow")
                        }
                    }
                }
            }
    }
}
