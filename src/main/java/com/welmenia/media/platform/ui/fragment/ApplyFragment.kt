/*
 * Shows a user's apply entries, either as a paged list or as three status tabs. Router-injected
 * arguments set the ListViewModel's filters before the first refresh. When platform_type is 0 and
 * isMine is true, the list is hidden and a ViewPager shows fragments built by startPlatformApply,
 * one for each platform_type from 1 to 3. Otherwise the view model's LiveData drives the
 * RecyclerView, the state layout and the pull-to-refresh layout. Like events from LiveEventBus
 * update matching rows, and taps on a row open the detail page.
 */
package com.welmenia.media.platform.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseListControllerFragment
import com.welmenia.media.extensions.applyAlpha
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformMainListBinding
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.platform.model.PlatformModel
import com.welmenia.media.platform.ui.adapter.ApplyAdapter
import com.welmenia.media.platform.viewmodels.ListViewModel
import com.welmenia.media.provider.platform.startPlatformApply
import com.welmenia.media.provider.platform.startPlatformApplyCommit
import com.welmenia.media.provider.platform.startPlatformApplyDetail
import com.welmenia.media.provider.style.startUndefined
import com.welmenia.media.style.extensions.addItemSpaceDivider
import com.welmenia.media.style.extensions.autoPlay
import com.welmenia.media.style.extensions.imageTintListCompat
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.theme.SkinTheme
import com.therouter.router.Autowired

@PageTypeWhitelist
@ColumnWhitelist
class ApplyFragment : BaseListControllerFragment(R.layout.platform_main_list) {

    @JvmField
    @Autowired(name = "keyword")
    var mKeyword: String? = null

    @JvmField
    @Autowired(name = "labelId")
    var mLabelId: String? = null

    @JvmField
    @Autowired(name = "isMine")
    var isMyApply = false

    /**
     * A value of 0 together with isMyApply selects the tab layout. The value is also passed to
     * handleStatus as the status filter.
     */
    @JvmField
    @Autowired(name = "platform_type")
    var mPlatformType = 0

    @JvmField
    @Autowired(name = "isClicked")
    var isClickLabel = false

    /**
     * Only a value of 2 shows the release button. The tab pages are always given 1.
     */
    @JvmField
    @Autowired(name = "page_origin")
    var mPageOrigin = 1

    /**
     * Nothing is set up here. All setup happens in lazyInit.
     */
    override fun init() {
    }

    private val binding: PlatformMainListBinding by viewBinding()
    private val viewModel: ListViewModel by viewModels()

    private var mAdapter: ApplyAdapter? = null
    /**
     * This is lazy because requireContext is only valid once the fragment is attached.
     */
    private val linearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    override fun lazyInit() {
        // The third argument of each PlatformModel is read back as myApplyType when the tab pages
        // are built below.
        val tabs = listOf(
            PlatformModel(
                requireContext().getString(R.string.str_apply_state_processed),
                1,
                1
            ),
            PlatformModel(
                requireContext().getString(R.string.str_apply_state_processing),
                1,
                2
            ),
            PlatformModel(
                requireContext().getString(R.string.str_apply_state_review),
                1,
                3
            )
        )
        // The pages are built on every lazyInit, even when the list layout is used. For example,
        // the tab with myApplyType 2 gets platform_type 2. Its own mPlatformType is then not 0, so
        // it takes the list branch and does not build tabs again.
        val fragments = tabs.map {
            when (it.myApplyType) {
                1 -> startPlatformApply {
                    withInt("page_origin", 1)
                    withBoolean("isMine", true)
                    withBoolean("isClicked", true)
                    withInt("platform_type", 1)
                }
                2 -> startPlatformApply {
                    withInt("page_origin", 1)
                    withBoolean("isMine", true)
                    withBoolean("isClicked", true)
                    withInt("platform_type", 2)
                }
                3 -> startPlatformApply {
                    withInt("page_origin", 1)
                    withBoolean("isMine", true)
                    withBoolean("isClicked", true)
                    withInt("platform_type", 3)
                }
                else -> startUndefined()
            }
        }
        // The filters must be set before any refresh, or the first request would use defaults.
        viewModel.setSearchContent(mKeyword)
        viewModel.setType("1")
        viewModel.isMine(isMyApply)
        viewModel.setLabelId(mLabelId)
        viewModel.handleStatus(mPlatformType)
        // The state layout's refresh callback and pull-to-refresh both call the same
        // viewModel.refresh.
        binding.stateLayout.onRefresh { _, _ ->
            viewModel.refresh()
        }.showLoading()
        mAdapter = ApplyAdapter(this, isClickLabel, isMyApply) {
            startApplyDetail(it)
        }

        // In the tab layout the parent's own list is hidden and pull-to-refresh is disabled, so
        // only the child pages load data.
        if (mPlatformType == 0 && isMyApply) {
            binding.myTab.visibility = View.VISIBLE
            binding.recycleView.visibility = View.GONE
            binding.refreshLayout.isEnabled = false
            binding.tabLayout.setIndicatorColor(
                SkinTheme.colorPrimary().applyAlpha(0.08f)
            )
            binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
            // A limit equal to the tab count, 3, keeps every page alive while switching tabs.
            binding.viewPager.offscreenPageLimit = tabs.size
            binding.tabLayout.setViewPager(binding.viewPager, tabs.map {
                it.title
            }.toTypedArray(), this, fragments)
        } else {
            binding.myTab.visibility = View.GONE
            binding.recycleView.visibility = View.VISIBLE
            binding.refreshLayout.isEnabled = true
        }

        //初始化mRecyclerView
        binding.recycleView.run {
            layoutManager = linearLayoutManager
            adapter = mAdapter
            addItemSpaceDivider()
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }

        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        // Load-more stays disabled until the view model emits true through loadMoreEnableLiveData.
        binding.refreshLayout.setEnableLoadMore(false)
        viewModel.loadMoreEnableLiveData.observe(viewLifecycleOwner) { enable ->
            binding.refreshLayout.setEnableLoadMore(enable)
        }

        //观察ViewModel中的搜索结果变化
        viewModel.result.observe(viewLifecycleOwner) { result ->
            binding.stateLayout.showContent()
            // Page 1 replaces the whole list, so a refresh drops stale rows. Later pages are
            // appended, and a null records value appends nothing.
            if (result.current == 1) {
                mAdapter?.setList(result.records)
            } else {
                mAdapter?.addData(result.records ?: listOf())
            }
        }

        initViews()

        binding.releaseImage.imageTintListCompat()
        binding.btnRelease.run {
            visibility = if (mPageOrigin == 2) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The commit page opens only through withLogin, so login is handled first.
            throttleClick {
                withLogin(requireActivity()) {
                    startPlatformApplyCommit {
                    }
                }
            }
        }
    }

    /**
     * 初始化各视图
     */
    private fun initViews() {
        binding.recycleView.autoPlay()

        // Every row whose id equals contentId is updated, so duplicate ids all change. The payload
        // is passed so the adapter can rebind only part of the row.
        LiveEventBus.get("like_done", EventBean::class.java).observe(viewLifecycleOwner) { event ->
            mAdapter?.run {
                data.forEachIndexed { index, item ->
                    if (item.id == event.contentId) {
                        item.isLike = event.isLike
                        item.likeCount = event.likeCount
                        notifyItemChanged(index, "payload_interact")
                    }
                }
            }
        }
        // Both this listener and the adapter's constructor callback route to startApplyDetail with
        // a position.
        mAdapter?.setOnItemClickListener { _, _, position ->
            startApplyDetail(position)
        }
    }

    /**
     * If the position is out of range, getItemOrNull returns null and nothing opens. The item must
     * be a PlatformDetailModel, or the cast throws a ClassCastException.
     */
    private fun startApplyDetail(position: Int) {
        mAdapter?.getItemOrNull(position)?.let { item->
            val platformDetailModel = (item as PlatformDetailModel)
            startPlatformApplyDetail{
                withString("jumpId", platformDetailModel.id)
                withString("jumpTitle", platformDetailModel.content)
                // contentType is always 4 here. isMine passes the current list's ownership on to
                // the detail page.
                withInt("contentType", 4)
                withBoolean("isMine", isMyApply)
            }
        }
    }

    override fun onReturnTop() {
        binding.recycleView.run {
            notifyChanged {
                // If the list is scrolled down, it scrolls back to the top. If it is already at
                // the top, it triggers a refresh instead.
                if (canScrollVertically(-1)) {
                    smoothScrollToPosition(0)
                } else {
                    binding.refreshLayout.autoRefresh()
                }
            }
        }
    }
}
