/*
 * Gives Divider items of the binder-based search list a fixed spacer layout.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.news.R
import com.welmenia.media.news.model.Divider

/** The blank line between two search sections. */
class DividerBinder : QuickItemBinder<Divider>() {
    override fun getLayoutId(): Int = R.layout.item_common_divider_space

    /**
     * Left empty because the spacer has no views that depend on data.
     */
    override fun convert(holder: BaseViewHolder, data: Divider) {}
}
