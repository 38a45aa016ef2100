package com.welmenia.media.platform.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.platform.model.TopicModel
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.ItemTopicBinding
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

/**
 * Topics as "#title#", the keyword in the theme colour. The keyword is fixed when the adapter is
 * built, so a new search needs a new adapter.
 */
class TopicAdapter(private val keyword: String) :
    BaseQuickAdapter<TopicModel, BaseViewHolder>(R.layout.item_topic) {
    override fun convert(holder: BaseViewHolder, item: TopicModel) {
        val bind = ItemTopicBinding.bind(holder.itemView)
        bind.tvTopic.text = KeywordUtil.getColorString("#${item.title}#", keyword, SkinTheme.colorPrimary())
    }
}
