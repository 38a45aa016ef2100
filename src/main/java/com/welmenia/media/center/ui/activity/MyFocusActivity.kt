/*
 * Shows a paged list of followed items driven by MyFocusViewModel's LiveData streams. The state
 * layout starts in loading and switches to error, empty or content as the view model reports.
 * Pull-to-refresh and load-more both call into the view model, and one completion signal stops
 * both indicators. A follow event from the bus updates the matching row's fans field in place.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityMyFocusBinding
import com.welmenia.media.center.ui.adapter.MyFocusAdapter
import com.welmenia.media.center.viewmodels.viewmodel.MyFocusViewModel
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.setPayloadData
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.model.EventFollowModel

class MyFocusActivity : BaseActivity(R.layout.center_activity_my_focus) {

    private val binding: CenterActivityMyFocusBinding by viewBinding()
    private val viewModel: MyFocusViewModel by viewModels()
    private val mAdapter by lazy { MyFocusAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.titleBar.setTitleCompat(R.string.center_my_focus)
        // The retry callback ignores both of its arguments, and showLoading is called right after
        // it is registered, so the loading view shows before any result arrives.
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
        // One completion event serves both a refresh and a load-more, so both indicators are
        // finished each time.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.loadMoreEnableLiveData.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = mAdapter
        viewModel.resultLiveData.observe(this) {
            binding.stateLayout.showContent()
            // Page 1 replaces the whole list, so current 1 after a refresh drops old rows while
            // current 3 appends. A null records value goes to setList as is but becomes an empty
            // list for addData.
            if (it.current == 1) {
                mAdapter.setList(it.records)
            } else {
                mAdapter.addData(it.records ?: emptyList())
            }
        }
        // Update the follow state of the matching item when a follow event arrives
        LiveEventBus.get("event_follow", EventFollowModel::class.java).observe(this) {
            // Only the first item whose id equals contentId is changed; if no item matches, the
            // event is ignored.
            mAdapter.data.firstOrNull { data ->
                data.id == it.contentId
            }?.let { data ->
                val index = mAdapter.getItemPosition(data)
                // The position is looked up before the change and passed with the payload key, so
                // only that index is marked as changed.
                mAdapter.notifyChanged {
                    data.fans = it.isFollow
                    mAdapter.setPayloadData(index, data, "payload_follow")
                }
            }
        }
    }
}
