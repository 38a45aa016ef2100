/*
 * Shows a paged list of reports from ListViewModel, with pull-to-refresh, load-more and a state
 * layout for loading, empty and error. The work starts in lazyInit: it passes the public fields to
 * the view model as filters, builds the adapter, wires the observers and then calls initViews. The
 * result observer replaces the list on page 1 and appends later pages. A tapped item is opened by
 * position on a detail page. The like_done event bus patches matching items in place.
 */
package com.welmenia.media.platform.ui.fragment

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseListControllerFragment
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformMainListBinding
import com.welmenia.media.platform.ui.adapter.ReportAdapter
import com.welmenia.media.platform.viewmodels.ListViewModel
import com.welmenia.media.provider.platform.startPlatformReportCommit
import com.welmenia.media.provider.platform.startPlatformReportDetail
import com.welmenia.media.style.extensions.addItemSpaceDivider
import com.welmenia.media.style.extensions.autoPlay
import com.welmenia.media.style.extensions.imageTintListCompat
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist

@PageTypeWhitelist
@ColumnWhitelist
class ReportFragment : BaseListControllerFragment(R.layout.platform_main_list) {

    private val binding by viewBinding<PlatformMainListBinding>()
    private val viewModel by viewModels<ListViewModel>()

    private var mAdapter: ReportAdapter? = null

    /**
     * These fields are read only in lazyInit, so changes made after it has run reach neither the
     * view model nor the adapter.
     */
    @JvmField var mLabelId: String? = null
    @JvmField var mKeyword: String? = null
    /**
     * A value of 2 shows the release button; the default of 1 hides it.
     */
    @JvmField var mPageOrigin: Int = 1
    @JvmField var isClickLabel: Boolean = false
    @JvmField var isMyReport: Boolean = false

    override fun init() {

    }

    override fun lazyInit() {
        // The filters are set before the state layout is wired, so any refresh it triggers already
        // carries them.
        viewModel.setSearchContent(mKeyword)
        viewModel.setType("2")
        viewModel.isMine(isMyReport)
        viewModel.setLabelId(mLabelId)
        binding.stateLayout.onRefresh { viewModel.refresh() }.showLoading()
        // The trailing lambda gets an item position and opens the same detail page as a plain item
        // click.
        mAdapter = ReportAdapter(this, isClickLabel, isMyReport) {
            startReportDetail(it)
        }
        binding.myTab.isVisible = false
        binding.recycleView.isVisible = true
        binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.adapter = mAdapter
        binding.recycleView.addItemSpaceDivider()
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        viewModel.emptyLiveData.observe(viewLifecycleOwner) { binding.stateLayout.showEmpty() }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { binding.stateLayout.showError() }
        // Both finish calls run, so whichever gesture is in progress, refresh or load-more, stops
        // spinning.
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) { binding.refreshLayout.finishRefresh();binding.refreshLayout.finishLoadMore() }
        // Load-more stays off until the view model emits true on loadMoreEnableLiveData.
        binding.refreshLayout.setEnableLoadMore(false)
        viewModel.loadMoreEnableLiveData.observe(viewLifecycleOwner) { binding.refreshLayout.setEnableLoadMore(it) }
        viewModel.result.observe(viewLifecycleOwner) {
            binding.stateLayout.showContent()
            // first page replaces the list, later pages are appended
            if (it.current == 1) {
                mAdapter?.setList(it.records)
            } else {
                // A later page with null records appends nothing.
                mAdapter?.addData(it.records ?: emptyList())
            }
        }
        initViews()
        binding.releaseImage.imageTintListCompat()
        binding.btnRelease.apply {
            isVisible = mPageOrigin == 2
            throttleClick { withLogin(requireActivity()) { startPlatformReportCommit { } } }
        }
    }

    private fun initViews() {
        binding.recycleView.autoPlay()
        // Every item whose id equals contentId is updated, not just the first. The
        // "payload_interact" payload lets the adapter rebind only the interaction part of each
        // row.
        LiveEventBus.get("like_done", EventBean::class.java)
            .observe(viewLifecycleOwner) { eventBean ->
                mAdapter?.data?.forEachIndexed { index, data ->
                    if (data.id == eventBean.contentId) {
                        data.isLike = eventBean.isLike
                        data.likeCount = eventBean.likeCount
                        mAdapter?.notifyItemChanged(index, "payload_interact")
                    }
                }
            }
        // This needs mAdapter to exist, which is why initViews runs after the adapter is assigned;
        // with a null adapter no listener would be set.
        mAdapter?.setOnItemClickListener { _, _, position ->
            startReportDetail(position)
        }
    }

    private fun startReportDetail(position: Int) {
        // An out-of-range position yields null, so nothing opens.
        mAdapter?.getItemOrNull(position)?.let {
            startPlatformReportDetail {
                withString(
                    "jumpId",
                    it.id
                ).withString("jumpTitle", it.content).withInt("contentType", 5)
            }
        }
    }

    override fun onReturnTop() {
        binding.recycleView.notifyChanged {
            binding.recycleView.apply {
                // A list that can still scroll up is sent back to the top; one already at the top
                // starts a pull-to-refresh instead.
                if (canScrollVertically(-1)) smoothScrollToPosition(0) else binding.refreshLayout.autoRefresh()
            }
        }
    }

}
