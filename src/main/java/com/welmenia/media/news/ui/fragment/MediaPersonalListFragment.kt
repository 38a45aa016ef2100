/*
 * Shows one group's media records as a paged list, using the id passed in the fragment arguments.
 * Setup happens in lazyInit: it reads the id, links the state layout's first load and retry to
 * getGroupList, configures the RecyclerView and load-more listener, and subscribes to like events.
 * Each page collected from the view model uses currentPage to decide whether to replace or append
 * items and whether more pages remain, then advances currentPage. Like events update matching
 * items in place instead of reloading the list.
 */
package com.welmenia.media.news.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.setPayloadData
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentMediaPersonalListBinding
import com.welmenia.media.news.ui.adapter.MediaListAdapter
import com.welmenia.media.news.viewmodels.MediaPersonalListViewModel
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.addItemSpaceDivider
import com.welmenia.media.style.extensions.autoPlay
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.model.EventBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MediaPersonalListFragment : BaseLazyFragment(R.layout.news_fragment_media_personal_list) {

    private val binding by viewBinding<NewsFragmentMediaPersonalListBinding>()

    /**
     * Lazy, so requireActivity is only called once lazyInit first uses the adapter, when the
     * fragment is attached.
     */
    private val mAdapter by lazy {
        MediaListAdapter(requireActivity(), lifecycle, showMediaHeaderRoot = true, showBottomTime = true)
    }

    private val viewModel by viewModels<MediaPersonalListViewModel>()

    /**
     * Read from the "key" argument; when null, the first load shows the empty state instead of
     * requesting data.
     */
    private var id: String? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null


    override fun lazyInit() {
        id = arguments?.getString("key")
        binding.stateLayout.firstAndRetry {
            // Without an id there is nothing to load; update the state view shortly after
            id?.let { getGroupList(it) } ?: run {
                runOnUIThread(500L) { binding.stateLayout.showEmpty() }
            }
        }
        initRecycleView()
        mAdapter.setOnItemClickListener { _, _, position ->
            val record = mAdapter.getItemOrNull(position)
            startDetails(
                "2", record?.type, record?.id, jumpTitle = record?.title
            )
        }
        notifyInteractChanged()

    }

    override fun init() {
    }

    private fun getGroupList(id: String) {
        lifecycleScope.launch {
            // A failure with currentPage above 1 happened during load-more, so only a toast is
            // shown and the footer is closed; on the first page the whole state layout switches to
            // error.
            viewModel.getGroupList(id).catch { e ->
                if (viewModel.currentPage > 1) {
                    toast(e.message)
                    binding.refreshLayout.finishLoadMore()
                } else binding.stateLayout.showError()
            }.collect {
                // For example, with currentPage 3 and pages 3, the footer switches to no-more-data
                // so further load-more is not triggered.
                if (viewModel.currentPage >= it.pages) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
                // Page 1 replaces the list and picks the empty or content view; later pages
                // append, with null records treated as an empty list.
                if (viewModel.currentPage > 1) {
                    mAdapter.addData(it.records ?: listOf())
                } else {
                    mAdapter.setList(it.records)
                    if (it.records.isNullOrEmpty()) binding.stateLayout.showEmpty()
                    else binding.stateLayout.showContent()
                }
                // Incremented only after a successful page, so a failed load-more retries the same
                // page.
                viewModel.currentPage++
            }
        }
    }

    private fun initRecycleView() {
        binding.refreshLayout.setOnLoadMoreListener {
            getGroupList(id ?: "")
        }
        binding.recycleView.setRecycledViewPool(RecyclerView.RecycledViewPool().apply {
            // Keeps up to 20 recycled views of view type 0 in this list's own pool.
            setMaxRecycledViews(0, 20)
        })
        mLinearLayoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.layoutManager = mLinearLayoutManager
        binding.recycleView.adapter = mAdapter
        binding.recycleView.addItemSpaceDivider()
        binding.recycleView.autoPlay()
    }

    private fun notifyInteractChanged() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        LiveEventBus.get("like_done", EventBean::class.java).observe(viewLifecycleOwner) {
            val data = mAdapter.data.find { x ->
                x.id == it.contentId
            }
            val index = mAdapter.getItemPosition(data)
            // The position lookup above runs even when no item matches, but the result is only
            // used when a matching record is found.
            if (data != null) {
                data.like = it.isLike
                data.likeCount = it.likeCount
                // Pushes the mutated record to its position tagged with the payload
                // "payload_interact".
                mAdapter.setPayloadData(index, data, "payload_interact")
            }
        }
    }

    companion object {
        /**
         * Stores the id under "key", the same key lazyInit reads.
         */
        fun create(id: String?) =
            MediaPersonalListFragment().apply {
                arguments = bundleOf("key" to id)
            }

    }


}
