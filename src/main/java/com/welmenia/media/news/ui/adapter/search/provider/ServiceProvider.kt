/*
 * Binds a search result of view type 20 into a single-line row with a 40dp avatar and the item
 * name, with the search text highlighted in the primary colour. Tapping the row passes the item's
 * own jump fields to startDetails, so each item decides its own destination.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonSingleItemBinding
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

class ServiceProvider(
    val content: String,
    override val itemViewType: Int = 20,
    override val layoutId: Int = R.layout.app_common_single_item
) : BaseItemProvider<SearchAllModel.SearchItem>() {
    override fun convert(helper: BaseViewHolder, item: SearchAllModel.SearchItem) {
        val binding = AppCommonSingleItemBinding.bind(helper.itemView)
        // The avatar is resized on every bind. 40dp is converted to pixels and cut to an int, so
        // 40dp at density 2.75 gives 110 pixels.
        val lpAvatar = binding.avatar.layoutParams
        lpAvatar.height = 40f.dp2px().toInt()
        lpAvatar.width = 40f.dp2px().toInt()
        binding.avatar.layoutParams = lpAvatar
        imageLoaderOf().loadImage(
            binding.avatar,
            item.coverUrl,
            R.mipmap.pic_placeholder_1_1,
            R.mipmap.pic_placeholder_1_1
        )
        // content is the search text, and its matches in the name are coloured.
        binding.tvNewsTitle.text = KeywordUtil.getColorString(item.name, content, SkinTheme.colorPrimary())
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: SearchAllModel.SearchItem, position: Int) {
        // The item's jumpId is used here, not its id, along with jumpUrl and the name as the
        // title.
        startDetails(
            data.jumpType,
            data.jumpContentType,
            data.jumpId,data.jumpUrl,data.name
        )
    }
}
