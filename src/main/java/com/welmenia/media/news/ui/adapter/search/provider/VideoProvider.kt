/*
 * Binds search results of the default view type 2 to the app_common_item_1 layout and opens a
 * detail page on tap. convert colors the title through KeywordUtil with the search text and the
 * theme's primary color, and always shows the time and read count. A missing cover hides the image
 * block. A cover without a video URL hides the duration badge. A cover with a video URL shows the
 * badge only when isViewVideoTime accepts the length.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

class VideoProvider(
    private val content: String,
    override val itemViewType: Int = 2,
    override val layoutId: Int = R.layout.app_common_item_1,
) :
    BaseItemProvider<SearchAllModel.SearchItem>() {

    override fun convert(helper: BaseViewHolder, item: SearchAllModel.SearchItem) {

        // The binding wraps the recycled itemView, so any view not set here keeps the state left
        // by the previous item.
        val bind = AppCommonItem1Binding.bind(helper.itemView)
        bind.tvNewsTitle.text = KeywordUtil.getColorString(item.title, content, SkinTheme.colorPrimary())
        bind.itemInclude.tvTime.text  = item.publishTime?.formatTime()
        bind.itemInclude.tvTime.isVisible = true
        bind.itemInclude.tvRead.text = item.viewCount.formatRead()
        bind.itemInclude.tvRead.isVisible = true

        if (item.coverImg.isNullOrEmpty()){
            bind.cvImg.isVisible = false
        }else{
            bind.cvImg.isVisible = true
            imageLoaderOf().loadImage(bind.ivNews, item.coverImg, drawableErrorResId = R.mipmap.pic_placeholder_3_2)
            if (item.videoUrl.isNullOrEmpty()){
                bind.reType.isVisible = false
            }else{
                bind.reType.isVisible = item.videoLength.isViewVideoTime()
                bind.ivVideo.text = item.videoLength?.formatVideoTime()
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: SearchAllModel.SearchItem,
        position: Int
    ) {
        // Navigation uses only the item's jump fields, id and title; the tapped view and position
        // are ignored.
        startDetails(
            data.jumpType,data.jumpContentType,data.id,data.jumpUrl,data.title
        )
    }
}
