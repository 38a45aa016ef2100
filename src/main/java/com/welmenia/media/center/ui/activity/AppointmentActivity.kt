/*
 * Shows a paged list of appointment records from AppointmentViewModel in a RecyclerView, with
 * pull-to-refresh calling refresh() and load-more calling loadMore(). The view model reports each
 * outcome through its own LiveData: empty and error switch the state layout, a completion event
 * stops both refresh indicators, and each result page either replaces or extends the adapter's
 * list. Tapping a row opens the details screen for that record.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityAppointmentBinding
import com.welmenia.media.center.ui.adapter.AppointmentAdapter
import com.welmenia.media.center.viewmodels.viewmodel.AppointmentViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist

/**
 * 预约管理页
 */
@PageTypeWhitelist
@PageWhitelist
class AppointmentActivity : BaseActivity(R.layout.center_activity_appointment) {
    private val binding by viewBinding<CenterActivityAppointmentBinding>()
    private val viewModel by viewModels<AppointmentViewModel>()
    private val mAdapter by lazy {
        AppointmentAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.showTitleBarLightCompat()
        binding.titleBar.setTitleCompat(R.string.center_my_subscribe)
        binding.recycleView.adapter = mAdapter
        // Gives refresh() to the state layout helper as its load action, so the first load and any
        // retry from the state layout use the same path as pull-to-refresh.
        binding.stateLayout.firstAndRetry {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        // Both indicators are finished on one event because it does not say whether a refresh or a
        // load-more just ended.
        viewModel.refreshCompleteLiveData.observe(this@AppointmentActivity) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }
        viewModel.loadMoreWithNoMoreDataLiveData.observe(this) {
            // Only true marks the end of the data; false leaves load-more enabled.
            if (it) binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }

        viewModel.resultLiveData.observe(this) {
            binding.stateLayout.showContent()
            // Page 1 comes from a refresh, so it replaces the list; any later page is appended,
            // and null records append nothing.
            if (it.current == 1) {
                mAdapter.setList(it.records)
            } else {
                mAdapter.addData(it.records ?: emptyList())
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItemOrNull(position)
            // If the position has no item, null id and title are passed on.
            startDetails("2", "3", item?.id, jumpTitle = item?.title)
        }
    }
}
