/*
 * Shows each recommended word as plain text. It uses the same search-word row layout and binding
 * as the history adapter.
 */
package com.welmenia.media.news.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsItemSearchHotBinding

/** The recommended search words. */
class SearchRecommendAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.news_item_search_hot) {
    /**
     * Holds no per-row state: binding runs again on every convert and only sets the text.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        NewsItemSearchHotBinding.bind(holder.itemView).contentView.text = item
    }
}
