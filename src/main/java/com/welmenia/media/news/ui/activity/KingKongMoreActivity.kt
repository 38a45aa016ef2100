/*
 * Shows a paged grid of items from KingKongViewModel, using a state layout for the loading, error
 * and empty views and a pull layout for refresh and load-more. onCreate sets the title, registers
 * the view model's LiveData observers and attaches the grid adapter and item clicks. Gestures and
 * the retry action call refresh or loadMore, and each delivered page either replaces or extends
 * the list depending on currentPage. mColumn must be set before onCreate, because the adapter, the
 * spacing decoration and the GridLayoutManager each read it once there.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welmenia.media.extensions.getDimension
import com.welmenia.media.news.R
import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.news.ui.adapter.layout.VerticalKingKongAdapter
import com.welmenia.media.news.ui.intro
import com.welmenia.media.news.viewmodels.KingKongViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.databinding.ActivityCommonRecycleviewBinding
import com.welmenia.media.style.extensions.dynamicKingKongDivider
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.widget.decoration.SpaceItemDecoration

@PageWhitelist
class KingKongMoreActivity : BaseActivity(R.layout.activity_common_recycleview) {
    private val binding by viewBinding<ActivityCommonRecycleviewBinding>()
    private val viewModel by viewModels<KingKongViewModel>()
    @JvmField
    var mColumn = 1
    private var mAdapter: VerticalKingKongAdapter? = null
    @JvmField
    var mNodeId: String? = null
    @JvmField
    var mTitle: String? = null
    @JvmField
    var mItemTitlePosition: String? = null
    @JvmField
    var nodeComponentId: String? = null
    @JvmField
    var mSortNum: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.showTitleBarLightCompat()
        setTitleCompat(binding.titleBar, mTitle)
        // Retry from the state layout reloads through the same refresh path as the pull gesture,
        // and the loading view stays until one of the observers below replaces it.
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()
        viewModel.errorLiveData
            .observe(this) { binding.stateLayout.showError() }
        viewModel.emptyLiveData
            .observe(this) { binding.stateLayout.showEmpty() }
        viewModel.refreshCompleteLiveData
            .observe(this) {
                // One completion signal serves both gestures, so both are finished to stop
                // whichever spinner is active.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

        binding.refreshLayout.also {
            it.setOnRefreshListener { viewModel.refresh() }
            it.setOnLoadMoreListener { viewModel.loadMore() }
        }

        viewModel.loadMoreWithNoMoreDataLiveData
            .observe(this) {
                // A false value is ignored, which leaves load-more enabled.
                if (it) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        mAdapter = VerticalKingKongAdapter(columnCount = mColumn, showItemTitle = true, itemTitlePosition = mItemTitlePosition)
        binding.recycleView.addItemDecoration(
            SpaceItemDecoration(
                mColumn,
                mColumn.dynamicKingKongDivider(),
                getDimension(R.dimen.component_list_inside_item_space).toInt(),
                false
            )
        )
        binding.recycleView.layoutManager = GridLayoutManager(this, mColumn)
        binding.recycleView.adapter = mAdapter
        viewModel.moreLiveData
            .observe(this) { model: ListPagedModel ->
                binding.stateLayout.showContent()
                // The first page replaces the list, later pages are appended
                if (viewModel.currentPage == 1) {
                    mAdapter?.setList(model.dataList)
                } else {
                    mAdapter?.addData(model.dataList ?: listOf())
                }
                viewModel.currentPage = viewModel.currentPage + 1
            }
        // getItemOrNull yields null for a stale position, and intro is then skipped.
        mAdapter?.setOnItemClickListener { _, _, position ->
            mAdapter?.getItemOrNull(position)?.intro(context = this)
        }
    }
}
