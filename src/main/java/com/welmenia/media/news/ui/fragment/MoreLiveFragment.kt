/*
 * Shows live items in a two-column grid, paged from MoreLiveViewModel, with pull-to-refresh and
 * load-more. init ties the state layout's retry and both refresh gestures to the view model. It
 * then observes the error, empty, completion and record LiveData, which switch the state layout
 * and feed the adapter. Page 1 replaces the list and later pages append. Reaching the last page
 * turns load-more off until the next pull refresh turns it back on. Tapping an item opens a
 * graphic or a regular live detail screen, depending on the item.
 */
package com.welmenia.media.news.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentCommonRecycleviewBinding
import com.welmenia.media.news.ui.adapter.MoreLiveAdapter
import com.welmenia.media.news.viewmodels.MoreLiveViewModel
import com.welmenia.media.provider.news.startGraphicLiveDetail
import com.welmenia.media.provider.news.startLiveDetail
import com.welmenia.media.widget.decoration.SpaceItemDecoration

class MoreLiveFragment : BaseFragment(R.layout.news_fragment_common_recycleview) {
    companion object {
        private const val LIVE_ID = "liveId"
        private const val GROUP_ID = "groupId"

        /**
         * Both ids go into the arguments bundle under the private keys, and a null id is stored as
         * null.
         */
        fun create(liveId: String?, groupId: String?): MoreLiveFragment {
            val fragment = MoreLiveFragment()
            fragment.arguments = bundleOf(
                Pair(LIVE_ID, liveId),
                Pair(GROUP_ID, groupId)
            )
            return fragment
        }
    }

    private val binding: NewsFragmentCommonRecycleviewBinding by MoreLiveBindingDelegate(this)
    private val viewModel: MoreLiveViewModel by viewModels()
    private val mAdapter: MoreLiveAdapter by lazy {
        MoreLiveAdapter()
    }

    override fun init() {
        binding.stateLayout
            .onRefresh { viewModel.refresh() }.showLoading()
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
            // Re-enabled on every pull refresh, because the record observer switches load-more off
            // once the last page arrives.
            binding.refreshLayout.setEnableLoadMore(true)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }
        // One completion signal closes both indicators, whichever gesture started the request.
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }
        with(binding) {
            val space = dp2px(20f).toInt()
            val spec = dp2px(7f).toInt()
            // Span count 2 matches the GridLayoutManager set just below. The spacings are in
            // pixels, converted from 7 and 20 dp.
            recycleView.addItemDecoration(SpaceItemDecoration(2, spec, space, false))
            recycleView.layoutManager = GridLayoutManager(requireContext(), 2)
            recycleView.adapter = mAdapter
        }
        viewModel.recordLiveData.observe(viewLifecycleOwner) {
            // A null page is ignored and leaves the state layout unchanged.
            it ?: return@observe
            binding.stateLayout.showContent()
            // current is the page number. Page 1 replaces the list; any other page appends, and
            // null records append nothing.
            if (it.current == 1) {
                mAdapter.setList(it.records)
            } else {
                mAdapter.addData(it.records ?: emptyList())
            }
            // With pages = 3, loading page 3 turns load-more off.
            if (it.current == it.pages) {
                binding.refreshLayout.setEnableLoadMore(false)
            }
        }
        // getItemOrNull skips a position that no longer maps to an item. Both detail screens
        // receive the item's title and id, plus contentType 3.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItemOrNull(position)?.let {
                if (it.isGraphic()) {
                    startGraphicLiveDetail {
                        withString("jumpTitle", it.title)
                        withString("jumpId", it.id)
                        withInt("contentType", 3)
                    }
                } else {
                    startLiveDetail {
                        withString("jumpTitle", it.title)
                        withString("jumpId", it.id)
                        withInt("contentType", 3)
                    }
                }
            }
        }
    }

}
