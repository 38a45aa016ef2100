/*
 * Binds a ComponentStyleModel to the row with text on the left and an image on the right, and
 * opens the item when it is tapped. The adapter drives this provider through
 * onViewAttachedToWindow, convert and onClick. Each reads only singleModel and propValue, plus the
 * columnId and columnName given at construction, which onClick hands to intro.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.ui.intro
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.extensions.bind
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.model.ComponentStyleModel

/**
 *  左文右图的普通类型  AppCommonItem1
 * */
class ItemLeftTextRightImageProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val columnId: String?,
    private val columnName: String?
) : BaseItemProvider<ComponentStyleModel>() {


    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        // Only staggered grid params are changed, so the row spans every column there and other
        // layout managers are left alone.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = AppCommonItem1Binding.bind(helper.itemView)
        // When singleModel is null nothing is written, so a recycled view keeps the previous row's
        // title, image and badges.
        item.singleModel?.let {
            binding.tvNewsTitle.run {
                ellipsize = TextUtils.TruncateAt.END
                // The title takes at least two lines and at most titleRowCount lines, and longer
                // text is cut with an ellipsis at the end.
                maxLines = item.propValue.titleRowCount
                minLines = 2
                text = it.title
            }

            binding.itemInclude.bind(it, item.propValue)

            imageLoaderOf().loadImage(
                binding.ivNews,
                it.minImageUrl,
                R.mipmap.pic_placeholder_3_2,
                R.mipmap.pic_placeholder_3_2
            )

            // The duration badge is shown only when isViewVideoTime accepts the duration. The text
            // below is set either way, and becomes null when there is no duration.
            binding.reType.apply { visibility = if (isViewVideoTime(it.videoDuration)) View.VISIBLE else View.GONE }

            binding.ivVideo.text = it.videoDuration?.formatVideoTime()

            binding.hotRoot.viewHot(it.liveStatus,it.pageViewsCount,false)
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ComponentStyleModel,
        position: Int
    ) {
        data.singleModel?.intro(columnId,columnName = columnName)
    }
}
