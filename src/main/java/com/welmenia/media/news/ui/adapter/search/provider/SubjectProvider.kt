/*
 * Binds a search result of view type 15 into a title row with an optional cover image. The title
 * has the search text highlighted, the bottom area is always hidden, and the cover card shows only
 * when coverImg is non-empty. Tapping the row opens details with the item's jump type and content
 * type but its own id.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

class SubjectProvider(
    val content: String,
    override val itemViewType: Int = 15,
    override val layoutId: Int = R.layout.app_common_item_1
) : BaseItemProvider<SearchAllModel.SearchItem>() {
    override fun convert(helper: BaseViewHolder, item: SearchAllModel.SearchItem) {
        val binding = AppCommonItem1Binding.bind(helper.itemView)
        binding.tvNewsTitle.text = KeywordUtil.getColorString(item.title, content, SkinTheme.colorPrimary())
        // bootRoot is hidden on every bind, whatever the item holds.
        binding.bootRoot.visibility = View.GONE

        // Both branches set cvImg visibility, so a reused row does not keep the previous item's
        // cover.
        if (item.coverImg.isNullOrEmpty()) {
            binding.cvImg.visibility = View.GONE
        } else {
            binding.cvImg.visibility = View.VISIBLE
            // Only an error image is given; no placeholder is passed.
            imageLoaderOf().loadImage(
                binding.ivNews,
                item.coverImg,
                drawableErrorResId = R.mipmap.pic_placeholder_3_2
            )
            // reType is hidden only when a cover exists; with no cover its visibility is not
            // changed.
            binding.reType.visibility = View.GONE
        }
    }

    /**
     * This uses data.id, where ServiceProvider uses jumpId, along with jumpUrl and the title.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: SearchAllModel.SearchItem, position: Int) {
        startDetails(
            data.jumpType,
            data.jumpContentType,
            data.id,
            data.jumpUrl,
            data.title
        )
    }
}
