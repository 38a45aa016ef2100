/*
 * Shows a list of comments through three registered row providers, each given the same comment and
 * like permissions and content type. The row type does not come from the data. Every position
 * reports the style passed in, so the whole list uses the provider whose view type matches it.
 */
package com.welmenia.media.style.ui.adapter

import android.view.Window
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welmenia.media.style.R
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.ui.adapter.comment.CommentDetailProvider
import com.welmenia.media.style.ui.adapter.comment.NewsCommentProvider
import com.welmenia.media.style.ui.adapter.comment.ReportCommentProvider

class CommentAdapter(
    private val commentStyle: Int,
    canComment: Boolean,
    canLike: Boolean,
    contentId: String? = null,
    contentType: Int,
    val window: Window? = null
) : BaseProviderMultiAdapter<CommentList>() {

    init {
        // Only this provider receives the window. The view types registered here are 1, 4 and 3,
        // and commentStyle has to equal one of them to pick a row layout.
        addItemProvider(NewsCommentProvider(canComment, canLike,contentType,1, R.layout.app_common_item_9,window))
        addItemProvider(
            CommentDetailProvider(
                canComment,
                canLike,
                contentType,
                4,
                R.layout.app_common_item_19
            )
        )
        addItemProvider(
            ReportCommentProvider(
                canComment,
                canLike,
                contentType,
                3,
                R.layout.app_common_item_13
            )
        )
    }

    override fun getItemType(data: List<CommentList>, position: Int): Int {
        return commentStyle
    }
}
