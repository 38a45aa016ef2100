/*
 * Binds a news row with a thumbnail on the left and text on the right, drawn from the component's
 * singleModel and its propValue display settings. The row spans all columns in a staggered grid
 * and shows a duration badge only for a qualifying video length. Live or view-count info comes
 * through viewHot. A row click opens the item through intro with this provider's column id and
 * name.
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
import com.welmenia.media.style.databinding.AppCommonItem2Binding
import com.welmenia.media.style.extensions.bind
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.model.ComponentStyleModel

class ItemLeftImageRightTextProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val columnId: String,
    private val columnName: String
) : BaseItemProvider<ComponentStyleModel>() {

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = AppCommonItem2Binding.bind(helper.itemView)
        // With no singleModel, none of these views are set.
        item.singleModel?.let {
            binding.tvNewsTitle.ellipsize = TextUtils.TruncateAt.END
            // Title lines run from 2 up to titleRowCount and are cut with an ellipsis at the end;
            // with titleRowCount 3, a long title shows three lines ending in an ellipsis.
            binding.tvNewsTitle.maxLines = item.propValue.titleRowCount
            binding.tvNewsTitle.minLines = 2
            binding.tvNewsTitle.text = it.title
            binding.itemInclude.bind(it, item.propValue)

            imageLoaderOf().loadImage(
                binding.ivNews,
                it.minImageUrl,
                R.mipmap.pic_placeholder_3_2,
                R.mipmap.pic_placeholder_3_2
            )

            binding.reType.visibility =
                if (isViewVideoTime(it.videoDuration)) View.VISIBLE else View.GONE
            // When videoDuration is null, the text is set to null, so the label is empty.
            binding.ivVideo.text =
                it.videoDuration?.run { formatVideoTime(this) }

            binding.hotRoot.viewHot(it.liveStatus, it.pageViewsCount, false)
        }

    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ComponentStyleModel,
        position: Int
    ) {
        data.singleModel?.let {
            it.intro(columnId, columnName = columnName)
        }
    }
}
