/*
 * Wraps the adapter's four click-listener setters so a handler receives the clicked item directly,
 * along with the view and position. The item is looked up with getItemOrNull on the receiver
 * adapter. Each call installs a new anonymous listener through the matching setter. The long-click
 * variants pass the handler's Boolean back as the listener's result.
 */
package com.welmenia.media.coroutines

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener

fun <T> BaseQuickAdapter<T, *>.onItemClick(
    handler: (item: T?, view: View, position: Int) -> Unit
) {
    setOnItemClickListener(object : OnItemClickListener {
        override fun onItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The adapter argument of the callback is ignored in favour of the receiver, and the
            // item is nullable, so the handler must cope with a position that has no data item.
            handler(getItemOrNull(position), view, position)
        }
    })
}

fun <T> BaseQuickAdapter<T, *>.onItemLongClick(
    handler: (item: T?, view: View, position: Int) -> Boolean
) {
    setOnItemLongClickListener(object : OnItemLongClickListener {
        override fun onItemLongClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ): Boolean {
            // Returning true marks the long press as consumed.
            return handler(getItemOrNull(position), view, position)
        }
    })
}

fun <T> BaseQuickAdapter<T, *>.onItemChildClick(
    handler: (item: T?, view: View, position: Int) -> Unit
) {
    setOnItemChildClickListener(object : OnItemChildClickListener {
        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            handler(getItemOrNull(position), view, position)
        }
    })
}

fun <T> BaseQuickAdapter<T, *>.onItemChildLongClick(
    handler: (item: T?, view: View, position: Int) -> Boolean
) {
    setOnItemChildLongClickListener(object : OnItemChildLongClickListener {
        override fun onItemChildLongClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ): Boolean {
            return handler(getItemOrNull(position), view, position)
        }
    })
}
