/*
 * Shows search results for the keyword in the arguments as a vertical list. All setup happens in
 * lazyInit, while init is empty. lazyInit passes the keyword to SearchAllViewModel and ties retry,
 * refresh and load-more to it. It then observes the LiveData that switch the state layout, end the
 * indicators and fill the adapter.
 */
package com.welmenia.media.news.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentSearchBinding
import com.welmenia.media.news.ui.adapter.SearchAllAdapter
import com.welmenia.media.news.viewmodels.SearchAllViewModel

/**
 * 新闻搜索Fragment
 */
class SearchAllFragment : BaseLazyFragment(R.layout.news_fragment_search) {

    companion object {
        private const val KEYWORD = "keyword"
        fun create(content: String): SearchAllFragment {
            val fragment = SearchAllFragment()
            fragment.arguments = bundleOf(Pair(KEYWORD,content))
            return fragment
        }
    }

    override fun init() {}

    private val binding: NewsFragmentSearchBinding by SearchAllBindingDelegate(this)
    private var adapter: SearchAllAdapter? = null
    private val viewModel: SearchAllViewModel by viewModels()

    override fun lazyInit() {
        // A missing keyword becomes an empty string, which still reaches both the view model and
        // the adapter.
        val content = arguments?.getString(KEYWORD) ?: ""
        viewModel.setContent(content)
        binding.stateLayout
            .onRefresh { viewModel.initialize() }
            .showLoading()
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // The view model decides when load-more is allowed, and the fragment only mirrors that
        // flag.
        viewModel.loadMoreEnableLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
        }
        // Created only here, so the adapter stays null until lazyInit runs. It gets the fragment's
        // lifecycle, not the view's.
        adapter = SearchAllAdapter(content, lifecycle)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recycleView.layoutManager = layoutManager
        binding.recycleView.adapter = adapter
        viewModel.newsLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showContent()
            // currentPage counts from 0 here. Page 0 replaces the list, other pages append, and a
            // null list appends nothing.
            if (it.currentPage == 0) adapter?.setList(it.list) else adapter?.addData(
                it.list ?: emptyList()
            )
        }
    }

}
