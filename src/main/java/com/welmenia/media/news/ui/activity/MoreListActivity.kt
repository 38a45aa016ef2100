/*
 * Shows a paged list of components passed in through the "component_paged" intent extra.
 * MoreListViewModel loads the data and CommonStyleAdapter renders it. onCreate connects
 * pull-to-refresh and load-more to the view model. The view model's LiveData then drives the state
 * layout and the adapter: the initial list replaces the adapter's data and reveals the content,
 * and each further page is appended. A "like_done" event-bus message patches like state on
 * matching items in place.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.setPayloadData
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityMoreListBinding
import com.welmenia.media.news.ui.intro
import com.welmenia.media.news.ui.adapter.CommonStyleAdapter
import com.welmenia.media.news.viewmodels.MoreListViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist

@PageWhitelist
class MoreListActivity : BaseActivity(R.layout.news_activity_more_list) {

    @JvmField
    var columnId: String? = null

    @JvmField
    var columnName: String? = null

    private val viewModel by viewModels<MoreListViewModel>()

    // Binds the first child of the content view, inflated from the constructor's layout
    private val binding: NewsActivityMoreListBinding by lazy(LazyThreadSafetyMode.NONE) {
        val contentView: View = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        NewsActivityMoreListBinding.bind(contentView)
    }
    /**
     * Nullable because it is only created when the intent extra is present. Every later use is a
     * safe call, so without the extra, list updates and clicks do nothing.
     */
    private var adapter: CommonStyleAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar)

        // When this extra is absent, the title, paged model, loading state and adapter are all
        // skipped, but the refresh listeners and observers below are still registered.
        intent.getParcelableExtra<ComponentStyleModel>("component_paged")
            ?.apply {
                binding.titleBar.setTitleCompat(propValue.listTitle)
                viewModel.setPagedModel(this)

                // StateLayout 屏幕加载布局
                binding.stateLayout
                    .onRefresh {
                        // 刷新
                        viewModel.refresh()
                    }.showLoading()
                // columnId and columnName are read here, so values assigned after onCreate never
                // reach the adapter.
                adapter = CommonStyleAdapter(
                    context = this@MoreListActivity,
                    columnId = columnId,
                    columnName = columnName
                )
                // RecycleView
                binding.recycleView.adapter = adapter
            }

        // SmartRefresh 刷新加载控件
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }

        // ViewModel
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        // Both finish calls run because the same signal ends either a refresh or a load-more,
        // whichever gesture started it.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.loadMoreWithNoMoreDataLiveData.observe(this) {
            // Only a true value acts; false leaves the load-more footer unchanged.
            if (it) binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        viewModel.initializeList.observe(this) {
            binding.stateLayout.showContent()
            adapter?.setList(it)
        }
        viewModel.loadMoreList.observe(this) {
            adapter?.addData(it)
        }

        // A click uses only the first entry of the item's dataList; an item with a null or empty
        // list does nothing.
        adapter?.setOnItemClickListener { _, _, position ->
            // 跳转详情
            adapter?.getItemOrNull(position)
                ?.let { it as ComponentStyleModel }
                ?.propValue
                ?.dataList
                ?.getOrNull(0)
                ?.let {
                    it.intro()
                }
        }

        // 全局刷新
        LiveEventBus.get("like_done", EventBean::class.java).observe(this, {
            // Every item whose first entry's jumpId matches is updated. For example, if items 2
            // and 5 share the contentId, both get the new like state and two payload
            // notifications.
            adapter?.data?.forEachIndexed { index, component ->
                // 同一个数据
                if (component.propValue.dataList?.getOrNull(0)?.jumpId == it.contentId) {
                    adapter?.notifyChanged {
                        // 更新数据
                        component.propValue.dataList?.getOrNull(0)?.let { model ->
                            model.liked = it.isLike // 是否点赞
                            model.likesCount = it.likeCount // 点赞个数
                        }
                        // Notifies this index with the "payload_interact" payload after the like
                        // fields above are changed in place.
                        setPayloadData(index, component, "payload_interact")
                    }
                }
            }
        })
    }
}
