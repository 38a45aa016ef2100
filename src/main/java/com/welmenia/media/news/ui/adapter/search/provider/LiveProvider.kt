/*
 * Binds one live-type search result (view type 3) into the shared news row layout and opens the
 * details screen on tap. The constructor's content is the search text, which KeywordUtil colors
 * inside the title using the skin's primary color. On each bind, convert fills the title, time and
 * read count, then shows or hides the cover block depending on whether a cover URL exists. It also
 * puts a click listener on the row root, while onClick is the adapter-level tap handler.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

class LiveProvider(
    val content: String,
    override val itemViewType: Int = 3,
    override val layoutId: Int = R.layout.app_common_item_1
) : BaseItemProvider<SearchAllModel.SearchItem>() {
    override fun convert(helper: BaseViewHolder, item: SearchAllModel.SearchItem) {
        val binding = AppCommonItem1Binding.bind(helper.itemView)
        binding.tvNewsTitle.text = KeywordUtil.getColorString(
            item.title, content, SkinTheme.colorPrimary()
        )
        binding.itemInclude.tvTime.let {
            // A null publishTime gives null text, but the time view is still made visible.
            it.text = item.publishTime?.formatTime()
            it.isVisible = true
        }
        binding.itemInclude.tvRead.let {
            it.text = item.viewCount?.formatRead()
            it.isVisible = true
        }
        val coverImg = item.coverImg
        // Without a cover URL only the image card is hidden; the type overlay and hot badge inside
        // it are not touched on that path.
        if (coverImg.isNullOrEmpty()) {
            binding.cvImg.isVisible = false
        } else {
            binding.cvImg.isVisible = true
            imageLoaderOf().loadImage(
                binding.ivNews,
                coverImg,
                R.mipmap.pic_placeholder_3_2,
                R.mipmap.pic_placeholder_3_2
            )
            // The type overlay is hidden for every live item that has a cover.
            binding.reType.isVisible = false
            binding.hotRoot.viewHot(item.liveStatus,item.viewCount,false)
        }
        // This root listener opens details without jumpUrl, while onClick below does pass jumpUrl.
        binding.root.onClick{
            startDetails(
                jumpType = item.jumpType,
                jumpContentType = item.jumpContentType,
                jumpId = item.id,
                jumpTitle = item.title
            )
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: SearchAllModel.SearchItem,
        position: Int
    ) {
        // Uses the same fields as the root listener plus jumpUrl, with the plain title rather than
        // the highlighted one.
        startDetails(
            jumpType = data.jumpType,
            jumpContentType = data.jumpContentType,
            jumpId = data.id,
            jumpUrl = data.jumpUrl,
            jumpTitle = data.title
        )
    }
}
