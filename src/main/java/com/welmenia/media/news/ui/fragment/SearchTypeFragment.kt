/*
 * Shows one category of search results for a query in a paged grid with pull-to-refresh. The type
 * and query arrive in the argument bundle built by create. lazyInit hands them to SearchViewModel,
 * then wires the refresh, load-more and retry callbacks to it. The view model's LiveData then
 * decide which state is shown, whether load-more stays enabled, and whether the adapter's list is
 * replaced or appended. getListByType picks which SearchModel field fills the adapter.
 */
package com.welmenia.media.news.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentSearchBinding
import com.welmenia.media.news.model.SearchModel
import com.welmenia.media.news.ui.adapter.SearchAdapter
import com.welmenia.media.news.viewmodels.SearchViewModel

/**
 * 类型搜索页面
 */
class SearchTypeFragment : BaseLazyFragment(R.layout.news_fragment_search) {

    private val binding: NewsFragmentSearchBinding by NewsFragmentSearchBindingDelegate(this)

    private val viewModel: SearchViewModel by viewModels()
    private var adapter: SearchAdapter? = null

    /**
     * Defaults to 1 (news results) when no argument is given; the span-size lookup reads it as
     * well.
     */
    private var type = 1

    override fun init() {

    }

    override fun lazyInit() {
        type = arguments?.getInt(KEY_TYPE) ?: 1
        val content = arguments?.getString("content").orEmpty()

        viewModel.setType(type)
        viewModel.setContent(content)

        binding.stateLayout.onRefresh {
            // Load-more is re-enabled before each refresh to undo any earlier disable that came
            // through loadMoreEnableLiveData.
            binding.refreshLayout.setEnableLoadMore(true)
            viewModel.refresh()
        }.showLoading()

        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.setEnableLoadMore(true)
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.run {
                finishRefresh()
                finishLoadMore()
            }
        }
        viewModel.loadMoreEnableLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        adapter = SearchAdapter(content, lifecycle)
        // Four spans per row: span size 1 puts four items in a row, and span size 4 gives one item
        // the whole row.
        binding.recycleView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recycleView.adapter = adapter

        viewModel.newsLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showContent()

            // Types 20 and 22 are laid out as a grid, everything else spans the full row
            adapter?.setGridSpanSizeLookup { _, _, _ ->
                if (type == 20 || type == 22) {
                    1
                } else {
                    4
                }
            }

            val list = getListByType(type, it)
            // A current of 0 marks the first page, for example after a refresh, so the list is
            // replaced; later pages are appended, and a null list adds nothing.
            if (it.current == 0) {
                adapter?.setList(list)
            } else {
                adapter?.addData(list.orEmpty())
            }
        }
    }

    /**
     * Unmatched types, such as 6, yield an empty list.
     */
    private fun getListByType(type: Int, model: SearchModel): List<Any>? {
        return when(type) {
            1 -> model.newsList
            2 -> model.videoList
            3 -> model.liveList
            4 -> model.questionList
            5 -> model.revelationList
            9 -> model.advertisementList
            15 -> model.subjectList
            20 -> model.serviceList
            22 -> model.groupList
            else -> emptyList()
        }
    }

    companion object {
        private const val KEY_TYPE = "type"

        /**
         * Arguments survive fragment recreation, so lazyInit reads type and content back from
         * them.
         */
        fun create(type: Int, content: String): SearchTypeFragment {
            return SearchTypeFragment().apply {
                arguments = bundleOf(
                    KEY_TYPE to type,
                    "content" to content
                )
            }
        }
    }
}
