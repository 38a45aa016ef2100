/*
 * Renders an ad entry of the combined search results into the same item layout the video binder
 * uses, with the ad label shown. convert colors the keyword in the name, loads the image when one
 * exists and shows a duration badge for video ads. onClick opens details using jumpId, not an item
 * id, together with the ad's name.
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
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

/**
 * Registered under view type 9 by default, so the multi-type adapter sends items of that type
 * here.
 */
class AdProvider(val content: String, override val itemViewType: Int = 9, override val layoutId: Int = R.layout.app_common_item_1) :
    BaseItemProvider<SearchAllModel.SearchItem>() {
    override fun convert(helper: BaseViewHolder, item: SearchAllModel.SearchItem) {
        AppCommonItem1Binding.bind(helper.itemView).apply {
            tvNewsTitle.text = KeywordUtil.getColorString(item.name, content, SkinTheme.colorPrimary())
            itemInclude.tvAd.visibility = View.VISIBLE

            if (item.imgUrl.isNullOrEmpty()) {
                cvImg.visibility = View.GONE
            } else {
                cvImg.visibility = View.VISIBLE
                // The same placeholder resource is passed for both drawable arguments of
                // loadImage.
                imageLoaderOf().loadImage(
                    ivNews,
                    item.imgUrl,
                    R.mipmap.pic_placeholder_3_2,
                    R.mipmap.pic_placeholder_3_2
                )
                // The badge needs both isVideo() and a length that isViewVideoTime accepts.
                // Non-video ads always hide it.
                if (item.isVideo()) {
                    reType.visibility = if (item.length.isViewVideoTime()) View.VISIBLE else View.GONE
                    ivVideo.text = item.length?.formatVideoTime()
                } else {
                    reType.visibility = View.GONE
                }
            }

        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: SearchAllModel.SearchItem, position: Int) {
        startDetails(data.jumpType, data.jumpContentType, data.jumpId, data.jumpUrl, data.name)
    }
}
