/*
 * Shows a paged list of official news for one node, with pull-to-refresh and load-more. onCreate
 * reads the public node and column fields, passes the ids to OfficialViewModel, and ties its
 * LiveData streams to the state layout, the refresh layout and the adapter. The activity holds the
 * page counter's update itself: each result either replaces or extends the list, and then advances
 * viewModel.currentPage.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityOfficialBinding
import com.welmenia.media.news.ui.adapter.layout.OfficialNewsAdapter
import com.welmenia.media.news.viewmodels.OfficialViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist

@PageWhitelist
class OfficialMoreActivity : BaseActivity(R.layout.news_activity_official) {
    private val binding: NewsActivityOfficialBinding by viewBinding()
    private val viewModel: OfficialViewModel by viewModels()

    @JvmField
    var nodeTitle: String? = null

    @JvmField
    var nodeId: String? = null

    @JvmField
    var nodeComponentId: String? = null

    @JvmField
    var columnId: String? = null

    @JvmField
    var columnName: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar)

        binding.titleBar.setTitle(nodeTitle)
        // The ids go to the view model before any refresh is wired, so every later refresh or
        // load-more request uses them.
        viewModel.setRequestId(nodeId, nodeComponentId)
        // The same refresh call is the retry action of the state layout, which starts out showing
        // loading.
        binding.stateLayout.onRefresh { viewModel.refresh() }.showLoading()
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.refreshCompleteLiveData.observe(this) {
            // Both finishers run because either gesture may have started the request.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }
        viewModel.loadMoreWithNoMoreDataLiveData.observe(this) {
            if (it) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        val adapter = OfficialNewsAdapter(columnId, columnName)
        binding.recyclerView.adapter = adapter

        viewModel.result.observe(this) {
            binding.stateLayout.showContent()
            // At page 1 the list is replaced; otherwise it is appended. For example, the first
            // result sets the list and moves the page to 2, and the next one appends.
            if (viewModel.currentPage == 1) {
                adapter.setList(it.dataList)
            } else {
                // A null dataList is appended as an empty list.
                adapter.addData(it.dataList ?: emptyList())
            }
            viewModel.currentPage += 1
        }
    }
}
