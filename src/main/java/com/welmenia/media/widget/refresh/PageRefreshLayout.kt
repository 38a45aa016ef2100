package com.welmenia.media.widget.refresh

import android.content.Context
import android.util.AttributeSet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Pull-to-refresh layout of a paged list; it takes the app-wide default header.
 * [onRefresh] sets the loader of page [index] (1 on a refresh, the next page on load-more);
 * the loader hands its page to [addData], or calls [showError].
 */
class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    /** The page the loader is asked for, from 1. */
    var index = 1

    private var loader: (PageRefreshLayout.() -> Unit)? = null

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loader = block
        setOnRefreshListener {
            index = 1
            block()
        }
        setOnLoadMoreListener { block() }
        return this
    }

    /** Loads the first page. */
    fun showLoading() {
        index = 1
        loader?.invoke(this)
    }

    /** Ends the refresh or load-more that failed; the same page is asked for again next time. */
    fun showError() {
        finishRefresh(false)
        finishLoadMore(false)
    }

    /** Page [index] replaces the list when it is the first, else is appended; [hasMore] tells whether another follows. */
    fun <T> addData(data: List<T>?, adapter: BaseQuickAdapter<T, *>, hasMore: () -> Boolean) {
        if (index == 1) adapter.setList(data) else adapter.addData(data ?: emptyList())
        finishRefresh()
        if (hasMore()) {
            index++
            finishLoadMore()
        } else {
            finishLoadMoreWithNoMoreData()
        }
    }
}
