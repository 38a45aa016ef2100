/*
 * Supplies the search-result row for the default view type 0 by inflating the app_unknown_item
 * layout.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.style.R

class UnknownProvider(
    val content: String,
    override val itemViewType: Int = 0,
    override val layoutId: Int = R.layout.app_unknown_item,
) :
    BaseItemProvider<SearchAllModel.SearchItem>() {

    /**
     * Binds no field of the item, so every such row looks the same.
     */
    override fun convert(helper: BaseViewHolder, item: SearchAllModel.SearchItem) {
    }

}
