/*
 * Shows the current integral value and a paged list of integral records, all driven by LiveData
 * from the view model. The state layout switches to error, empty or content from view model
 * signals, and its retry action calls refresh. Further pages come only through load-more, since
 * pull-to-refresh is turned off. Each page result either replaces the list or is appended to it.
 */
package com.welmenia.media.mall.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallActivityIntegralRecordBinding
import com.welmenia.media.mall.ui.adapter.IntegralRecordListAdapter
import com.welmenia.media.mall.viewmodels.MallIntegralRecordViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.addItemDivider
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import kotlin.LazyThreadSafetyMode

/**
 * 积分记录页面
 */
@PageTypeWhitelist
@PageWhitelist
class IntegralRecordActivity : BaseActivity(R.layout.mall_activity_integral_record) {

    // Binds the view already inflated from the layout passed to the constructor
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The layout passed to the constructor sits as the first child of the content frame;
        // reading the binding before that child exists makes checkNotNull throw an
        // IllegalStateException with this message.
        val contentView = checkNotNull(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) {
            "Call setContentView or Use Activity's secondary constructor passing layout res id."
        }
        MallActivityIntegralRecordBinding.bind(contentView)
    }
    private val viewModel by viewModels<MallIntegralRecordViewModel>()
    private val mAdapter by lazy {
        IntegralRecordListAdapter()
    }

    /**
     * Read only once, in onCreate, so it must be set before onCreate runs; later assignments do
     * not update the shown text.
     */
    @JvmField
    var currentIntegral: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        // With refresh disabled, this layout only ever calls loadMore, and the finishRefresh call
        // below only resets its state.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.loadMoreEnableLiveData.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
            // Load-more disabled means no further pages, so the end-of-data footer is shown
            // exactly when paging stops.
            binding.dataLoadFinish.isVisible = !it
        }
        binding.currentIntegralTv.text = currentIntegral.toString()
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = mAdapter
        binding.recycleView.addItemDivider(R.drawable.divider_line_bg_2)
        viewModel.integralRecordLiveData.observe(this) {
            binding.stateLayout.showContent()
            // A result for page 1 replaces the whole list (for example after a retry); any other
            // page, such as 2, is appended.
            if (it.current == 1) {
                mAdapter.setList(it.records)
            } else {
                mAdapter.addData(it.records)
            }
        }
    }


}
