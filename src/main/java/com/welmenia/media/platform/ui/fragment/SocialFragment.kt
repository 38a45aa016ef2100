/*
 * Shows a refreshable, paged list of social posts from ListViewModel, with auto-play in the list.
 * The host sets the public fields before the list is first used. init passes the label, ownership
 * and type to the view model and connects its LiveData to the state layout and the adapter.
 * lazyInit shows the loading state and copies like updates from a bus event into the matching
 * rows.
 */
package com.welmenia.media.platform.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseListControllerFragment
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformSocialFragmentBinding
import com.welmenia.media.platform.ui.adapter.SocialAdapter
import com.welmenia.media.platform.viewmodels.ListViewModel
import com.welmenia.media.style.extensions.addItemSpaceDivider
import com.welmenia.media.style.extensions.autoPlay
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist

@PageTypeWhitelist
@ColumnWhitelist
class SocialFragment : BaseListControllerFragment(R.layout.platform_social_fragment) {
    private val binding: PlatformSocialFragmentBinding by SocialFragmentBindingDelegate(this)
    private val viewModel: ListViewModel by viewModels()

    /**
     * 是否点击标签
     */
    @JvmField var isClickLabel: Boolean = false
    /**
     * Built on first access, so showLocation, showInteraction and isClickLabel are read only at
     * that moment; later changes to them do not reach the adapter.
     */
    private val mAdapter: SocialAdapter by lazy {
        SocialAdapter(this, showLocation, showInteraction, isClickLabel)
    }

    @JvmField var mLabelId: String? = null
    @JvmField var isMySocial: Boolean = false
    @JvmField var showLocation = true
    @JvmField var showInteraction = true

    override fun lazyInit() {
        binding.stateLayout
            .onRefresh { viewModel.refresh() }
            .showLoading()

        //监听点赞事件
        LiveEventBus.get("like_done", EventBean::class.java).observe(viewLifecycleOwner) {
            // Checks every row, so each item whose id matches the event's contentId takes the new
            // like state and is rebound with the "payload_interact" payload instead of a full
            // change.
            mAdapter.data.forEachIndexed { index, platformDetailModel ->
                if (platformDetailModel.id == it.contentId) {
                    platformDetailModel.isLike = it.isLike
                    platformDetailModel.likeCount = it.likeCount
                    mAdapter.notifyItemChanged(index, "payload_interact")
                }
            }
        }
    }

    override fun init() {
        // Load-more stays off until loadMoreEnableLiveData turns it on.
        binding.refreshLayout.setEnableLoadMore(false)

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        binding.recycleView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
            addItemSpaceDivider()
            autoPlay(autoPlayFirstItem = true)
        }

        // A null mLabelId is sent as an empty string.
        viewModel.setLabelId(mLabelId ?: "")
        viewModel.isMine(isMySocial)
        viewModel.setType("3")

        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }
        // Stops both the refresh and the load-more indicators, whichever one is running.
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.result.observe(viewLifecycleOwner) {
            binding.stateLayout.showContent()
            // Page 1 means a refresh, so its records replace the list; later pages are appended,
            // with null records treated as empty.
            if (it.current == 1) {
                mAdapter.setList(it.records)
            } else {
                mAdapter.addData(it.records.orEmpty())
            }

        }
        viewModel.loadMoreEnableLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
    }

    override fun onReturnTop() {
        binding.recycleView.notifyChanged {
            // If the list is scrolled down, it scrolls back to the top; if it is already at the
            // top, it starts a pull-to-refresh instead.
            if (binding.recycleView.canScrollVertically(-1)) {
                binding.recycleView.smoothScrollToPosition(0)
            } else {
                binding.refreshLayout.autoRefresh()
            }
        }
    }
}
