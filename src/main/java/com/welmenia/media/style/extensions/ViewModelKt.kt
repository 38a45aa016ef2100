/*
 * Binds a BaseViewModel's paging LiveData to a SmartRefreshLayout and a StateLayout. Pull to
 * refresh, load-more and retry call refresh or loadMore, and the view model's empty, error,
 * no-more-data and complete signals update both layouts. The observers live as long as the given
 * LifecycleOwner.
 */
package com.welmenia.media.style.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.widget.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

fun <T> LiveData<T>.observe(
    owner: LifecycleOwner,
    stateLayout: StateLayout,
    onChanged: (T) -> Unit
) {
    // The layout switches to content before any value arrives, so this overload never shows a
    // loading state.
    stateLayout.showContent()
    this.observe(owner, { onChanged.invoke(it) })
}

fun BaseViewModel.bindRefreshState(
    owner: LifecycleOwner,
    refreshLayout: SmartRefreshLayout,
    stateLayout: StateLayout
) {
    // Retry from the state layout calls refresh, and the layout shows loading until one of the
    // LiveData below fires.
    stateLayout.onRefresh {
        this@bindRefreshState.refresh()
    }.showLoading()
    refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            refresh()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            loadMore()
        }
    })

    emptyLiveData.observe(owner, {
        stateLayout.showEmpty()
    })
    errorLiveData.observe(owner, {
        stateLayout.showError()
    })
    loadMoreEnableLiveData.observe(owner, {
        // Only false ends paging; true leaves the load-more footer as it is.
        if (!it)
            refreshLayout.finishLoadMoreWithNoMoreData()
    })
    // Both finish calls run on every completion, so whichever gesture started the request stops
    // its indicator.
    refreshCompleteLiveData.observe(owner, {
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
    })
}
