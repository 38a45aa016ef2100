/*
 * Wraps refresh and load-more callbacks as SmartRefreshLayout listeners, keeping the receiver's
 * own type through the generic bound. firstAndRetry registers a StateLayout callback, then shows
 * its loading state.
 */
package com.welmenia.media.style.extensions

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welmenia.media.widget.statelayout.StateLayout

fun <T : RefreshLayout> T.onRefresh(function: () -> Unit) {
    this.setOnRefreshListener(OnRefreshListener {
        function.invoke()
    })
}

fun <T : RefreshLayout> T.onLoadMore(function: () -> Unit) {
    this.setOnLoadMoreListener(OnLoadMoreListener {
        function.invoke()
    })
}

fun StateLayout.firstAndRetry(block: () -> Unit) {
    onRefresh { block() }.showLoading()
}
