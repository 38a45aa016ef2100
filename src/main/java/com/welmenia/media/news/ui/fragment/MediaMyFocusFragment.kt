/*
 * Shows a paged, pull-to-refresh list of media items for the signed-in user, fed by
 * FansGroupViewModel. lazyInit ties the refresh and load-more gestures to the view model, then
 * observes its LiveData streams to switch the state layout between loading, content, empty and
 * error, and to replace or append adapter data page by page. Login state from UserSaved picks the
 * error layout and decides whether refresh is enabled; it is checked at setup, on every error and
 * again in onResume. Event-bus messages for follow updates, follows and likes either refresh the
 * list or patch items in place.
 */
package com.welmenia.media.news.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseListControllerFragment
import com.welmenia.media.constant.LiveConstant
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.model.UserInfo
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentMediaMyFocusBinding
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.ui.adapter.MediaListAdapter
import com.welmenia.media.news.viewmodels.FansGroupViewModel
import com.welmenia.media.provider.news.startMedia
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.autoPlay
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.model.EventFollowModel
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.utils.UserSaved
import kotlin.LazyThreadSafetyMode

@PageTypeWhitelist
@ColumnWhitelist
class MediaMyFocusFragment : BaseListControllerFragment(R.layout.news_fragment_media_my_focus) {

    private val binding: NewsFragmentMediaMyFocusBinding by viewBinding()

    private val viewModel: FansGroupViewModel by viewModels()

    /**
     * Lazy, so requireActivity is only called once the list is first set up in lazyInit, after the
     * fragment is attached.
     */
    private val mAdapter: MediaListAdapter by lazy { MediaListAdapter(requireActivity(), lifecycle,true) }

    @JvmField
    var showTitle:Boolean = false

    /**
     * Holds searchCount from the latest list response and stays false until one arrives; the retry
     * block below branches on it.
     */
    var searchCount  = false

    override fun init() {
        if(showTitle){
            binding.rootView.setSystemPadding()
        }
    }

    override fun lazyInit() {
        binding.apply {
            // The state layout's retry action and the pull gesture both go through
            // viewModel.refresh, so a first load and a manual refresh follow the same path.
            stateLayout.onRefresh { viewModel.refresh() }.showLoading()
            refreshLayout.setOnRefreshListener { viewModel.refresh() }
            refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
            // When signed out, pulling is disabled and errors show the login prompt layout instead
            // of the network one.
            if(UserSaved.isLogin()) {
                stateLayout.setErrorLayout(R.layout.state_disable_network)
                refreshLayout.isEnabled = true
            }else {
                stateLayout.setErrorLayout(R.layout.state_fansgroup_login)
                refreshLayout.isEnabled = false
            }
            // Observed with the fragment itself as owner, not viewLifecycleOwner, so it follows
            // the fragment's lifecycle rather than the view's.
            liveEventBus.observe(this@MediaMyFocusFragment) {
                viewModel.refresh()
            }
            notifyDataChanged()
            tvTitle.visibility = if(showTitle) View.VISIBLE else View.GONE
            divider.visibility = if(showTitle) View.VISIBLE else View.GONE

            LazyInitializer.loadSkinConfig()

            // Signed in with searchCount true reloads the list. Signed in with false shows the
            // empty state and opens the media screen. Signed out shows the error state and the
            // login popup.
            stateLayout.firstAndRetry {
                if(UserSaved.isLogin()) {
                    if(searchCount) viewModel.refresh()else {
                        stateLayout.showEmpty()
                        startMedia {  }
                    }
                } else {
                    stateLayout.showError()
                    withLogin(requireActivity()){}
                }
            }

            viewModel.emptyLiveData.observe(viewLifecycleOwner) {
                stateLayout.showEmpty()
            }
            // Login is checked again here because it may have changed since setup, and this
            // decides which error layout is shown.
            viewModel.errorLiveData.observe(viewLifecycleOwner) {
                if(UserSaved.isLogin()) {
                    stateLayout.setErrorLayout(R.layout.state_disable_network)
                    refreshLayout.isEnabled = true
                }else {
                    stateLayout.setErrorLayout(R.layout.state_fansgroup_login)
                    refreshLayout.isEnabled = false
                }
                stateLayout.showError()
            }
            // Both finishers are called because the completion event does not say whether a
            // refresh or a load-more ended.
            viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
            viewModel.loadMoreEnableLiveData.observe(viewLifecycleOwner) {
                refreshLayout.setEnableLoadMore(it)
            }

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = mAdapter
            recyclerView.autoPlay()
            // Page 1 replaces the list, and page 1 with null or empty records shows
            // state_empty_data. Any other page, for example current == 3, appends, with null
            // records treated as an empty list. searchCount false switches to the fansgroup empty
            // layout and clears the adapter's data.
            viewModel.infoFansListData.observe(viewLifecycleOwner) {
                searchCount = it.searchCount
                if(it.searchCount) {
                    stateLayout.showContent()
                    refreshLayout.isEnabled = true
                    if (it.current == 1) {
                        mAdapter.setList(it.records)
                        if(it.records.isNullOrEmpty()){
                            stateLayout.setEmptyLayout(R.layout.state_empty_data)
                            stateLayout.showEmpty()
                        }
                    } else {
                        mAdapter.addData(it.records ?: emptyList())
                    }
                }else {
                    stateLayout.setEmptyLayout(R.layout.state_fansgroup_empty)
                    stateLayout.showEmpty()
                    refreshLayout.isEnabled = false
                    mAdapter.data.clear()
                }
            }

            // Refreshes only when the list is empty, so items already shown are not reloaded on
            // every follow.
            LiveEventBus.get<EventFollowModel>("event_follow").observe(this@MediaMyFocusFragment) {
                //没有数据时刷新一次
                if(mAdapter.data.isNullOrEmpty()) {
                    viewModel.refresh()
                }
            }

            mAdapter.setOnItemClickListener{ adapter, _, position ->
                val item = adapter.getItemOrNull(position) as? MediaInfoPageModel.Record
                startDetails(
                    jumpType = "2",
                    jumpContentType = item?.type,
                    jumpId = item?.id,
                    jumpTitle = item?.title
                )
            }
        }
    }

    /**
     * NONE is used because it is only read from lazyInit.
     */
    private val liveEventBus by lazy(LazyThreadSafetyMode.NONE) {
        LiveEventBus.get<UserInfo>(LiveConstant.PAGE_MEDIA_FOLLOW_UPDATE)
    }

    /**
     * Scans every item, because several entries may share the same contentId. Each match gets its
     * like state and count updated and is rebound with the "payload_interact" payload rather than
     * fully redrawn.
     */
    private fun notifyDataChanged() {
        LiveEventBus.get<EventBean>("like_done").observe(viewLifecycleOwner) {
            mAdapter.data.forEachIndexed { index, model ->
                if (model.id == it.contentId) {
                    model.like = it.isLike
                    model.likeCount = it.likeCount
                    mAdapter.notifyItemChanged(index, "payload_interact")
                }
            }
        }
    }

    /**
     * If the list can still scroll up, it scrolls to the top; if it is already at the top, a
     * refresh runs instead.
     */
    override fun onReturnTop() {
        with(binding.recyclerView) {
            notifyChanged {
                if (canScrollVertically(-1)) {
                    smoothScrollToPosition(0)
                } else {
                    binding.refreshLayout.autoRefresh()
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Re-checked on each resume, so signing out elsewhere replaces any shown content with the
        // login error state.
        if(!UserSaved.isLogin()){
            binding.stateLayout.setErrorLayout(R.layout.state_fansgroup_login)
            binding.refreshLayout.isEnabled = false
            binding.stateLayout.showError()
        }


    }
}
