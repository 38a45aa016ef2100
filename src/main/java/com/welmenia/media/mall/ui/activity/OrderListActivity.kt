/*
 * Shows a paged list of mall orders with pull-to-refresh and load-more, driven by the view model's
 * LiveData streams. The state layout starts in loading and switches to error, empty or content as
 * the view model posts. Refresh and load-more gestures call back into the view model, and its
 * completion stream stops both spinners. Tapping a row opens the order detail, and a
 * "cancel_order" bus event triggers a refresh.
 */
package com.welmenia.media.mall.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallOrderListBinding
import com.welmenia.media.mall.ui.adapter.OrderListAdapter
import com.welmenia.media.mall.viewmodels.MallOrderListViewModel
import com.welmenia.media.provider.mall.startMallOrderDetail
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.addItemSpaceDivider
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist

@PageTypeWhitelist
@PageWhitelist
class OrderListActivity : BaseActivity(R.layout.mall_order_list) {

    private val binding by viewBinding<MallOrderListBinding>()
    private val viewModel by viewModels<MallOrderListViewModel>()

    private val mAdapter by lazy { OrderListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        // The state layout's retry action uses the same refresh call, so retrying from an error or
        // empty screen goes through the normal data path.
        binding.stateLayout.onRefresh { _, _ ->
            viewModel.refresh()
        }.showLoading()

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // Both spinners are stopped together, so one completion signal serves a refresh or a
        // load-more.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        // The view model decides whether more pages exist; when it posts false, pulling up no
        // longer calls loadMore.
        viewModel.loadMoreEnableLiveData.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = mAdapter
        binding.recycleView.addItemSpaceDivider()

        viewModel.orderInfoLiveData.observe(this) {
            binding.stateLayout.showContent()
            // The first page replaces the list, later pages are appended
            if (it.current == 1) {
                mAdapter.setList(it.records)
            } else {
                mAdapter.addData(it.records)
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItemOrNull(position)?.let {
                startMallOrderDetail {
                    withString("jumpId", it.id)
                    withString("jumpTitle", it.productName)
                }
            }
        }

        // The activity is the lifecycle owner, so this subscription ends when the activity is
        // destroyed.
        LiveEventBus.get<String>("cancel_order").observe(this) {
            viewModel.refresh()
        }
    }
}
