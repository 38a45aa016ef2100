/*
 * Shows a paged list of messages with loading, error and empty states, pull-to-refresh and
 * load-more. The view model drives everything through LiveData: results fill the adapter, one
 * completion event stops both refresh spinners, and another event switches load-more on or off.
 * Tapping a row opens its detail target through startDetails. A "message_clear" event on
 * LiveEventBus triggers a refresh.
 */
package com.welmenia.media.center.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseFragment
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterMessageItemLayoutBinding
import com.welmenia.media.center.ui.adapter.MessageAdapter
import com.welmenia.media.center.viewmodels.viewmodel.MessageCenterViewModel
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.common.startDetails

/**
 * Description: 消息中心-基础fragment
 */
class MessageCenterFragment :
    BaseFragment(R.layout.center_message_item_layout) {
    private val binding by viewBinding<CenterMessageItemLayoutBinding>()
    private val viewModel by viewModels<MessageCenterViewModel>()
    private val mAdapter by lazy { MessageAdapter() }

    companion object {
        /**
         * Puts type into the fragment arguments under "intent_data", so Android restores it when
         * it recreates the fragment, which a constructor parameter would not survive.
         */
        fun create(type: String): MessageCenterFragment {
            return MessageCenterFragment().apply {
                arguments = bundleOf(
                    "intent_data" to type,
                )
            }
        }
    }

    override fun init() {
        binding.run {
            // Retry from the state layout and a swipe both call viewModel.refresh. The layout
            // stays in its loading view until the first result, error or empty event arrives.
            stateLayout.onRefresh { _, _ ->
                viewModel.refresh()
            }.showLoading()

            viewModel.run {
                errorLiveData.observe(viewLifecycleOwner) {
                    stateLayout.showError()
                }
                emptyLiveData.observe(viewLifecycleOwner) {
                    stateLayout.showEmpty()
                }
            }

            refreshLayout.setOnRefreshListener {
                viewModel.refresh()
            }
            refreshLayout.setOnLoadMoreListener {
                viewModel.loadMore()
            }

            // One event finishes both refresh and load-more, because the fragment does not record
            // which of the two is running.
            viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }

            viewModel.loadMoreEnableLiveData.observe(viewLifecycleOwner) {
                refreshLayout.setEnableLoadMore(it)
            }

            recycleView.layoutManager = LinearLayoutManager(requireContext())
            recycleView.adapter = mAdapter

            viewModel.resultLiveData.observe(viewLifecycleOwner) {
                stateLayout.showContent()
                // Page 1 replaces the whole list, so a refresh drops the old rows. Later pages,
                // such as current 2, are appended.
                if (it.current == 1) {
                    mAdapter.setList(it.records)
                } else {
                    mAdapter.addData(it.records)
                }
            }

            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.getItemOrNull(position)?.run {
                    startDetails(
                        jumpType = jumpType,
                        jumpContentType = jumpContentType,
                        jumpId = jumpContentId,
                        jumpUrl = url,
                        jumpTitle = title,
                        commentId = commentId,
                        canComment = isCanComment,
                        canLike = isCanLike
                    )
                }
            }

            // The Boolean payload is ignored, so any post reloads the list.
            LiveEventBus.get<Boolean>("message_clear").observe(viewLifecycleOwner) {
                viewModel.refresh()
            }
        }
    }
}
