/*
 * Binds a full-width news item whose title sits on a large cover image, and opens intro for the
 * item when it is tapped. convert sets the title, the shared info block (filled from the model and
 * the item's propValue), the big image, a play button and the hot indicator.
 * onViewAttachedToWindow makes the item span every column of a staggered grid.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.ui.intro
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem22Binding
import com.welmenia.media.style.extensions.bind
import com.welmenia.media.style.extensions.isLive
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * 文字在图片内部
 */
class ItemTextInsideImageProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val columnId: String,
    private val columnName: String
) : BaseItemProvider<ComponentStyleModel>() {
    /**
     * Only staggered-grid layout params are changed. Under other layout managers the span stays as
     * it was.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        with(AppCommonItem22Binding.bind(helper.itemView)) {
            // With a null singleModel the recycled view is left exactly as it was.
            item.singleModel?.apply {
                tvNewsTitle.text = title
                //列表显示内容
                item.propValue.let {
                    // itemInclude is bound from both the model and the item's propValue.
                    itemInclude.bind(this, it)
                }
                imageLoaderOf().loadImage(
                    ivNews, bigImageUrl,
                    R.mipmap.pic_placeholder_3_2, R.mipmap.pic_placeholder_3_2
                )
                // The play button shows when either check passes: videoDuration passes
                // isViewVideoTime, or liveStatus passes isLive. If neither passes, it is GONE.
                btnPlayer.visibility =
                    if (videoDuration.isViewVideoTime() || liveStatus.isLive()) View.VISIBLE else View.GONE
                hotRoot.viewHot(liveStatus, pageViewsCount, true)
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ComponentStyleModel,
        position: Int
    ) {
        // A tap is ignored when singleModel is null.
        data.singleModel?.let {
            it.intro(columnId = columnId, columnName = columnName)
        }
    }

}
