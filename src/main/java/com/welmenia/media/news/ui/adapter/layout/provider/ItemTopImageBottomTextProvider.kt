/*
 * Binds a ComponentStyleModel's single model into a full-width card with a title, a large image,
 * the shared include row and a hot indicator, and sends taps to intro with the constructor's
 * column id and name. convert sets every view on each bind, and onViewAttachedToWindow makes the
 * card span all columns of a staggered grid.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.ui.intro
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem5Binding
import com.welmenia.media.style.extensions.bind
import com.welmenia.media.style.extensions.isLive
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.model.ComponentStyleModel

class ItemTopImageBottomTextProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val columnId: String?,
    private val columnName: String?
) : BaseItemProvider<ComponentStyleModel>() {

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // Layout params from other layout managers are left untouched.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            // 占满整行
            lp.isFullSpan = true
        }
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = AppCommonItem5Binding.bind(helper.itemView)
        // Items lacking a singleModel are not bound at all.
        val data = item.singleModel ?: return
        binding.tvNewsTitle.text = data.title
        binding.itemInclude.bind(data, item.propValue)
        // bigImageUrl is loaded with the same 3:2 placeholder resource passed for both drawable
        // arguments.
        imageLoaderOf()
            .loadImage(
                binding.ivNews,
                data.bigImageUrl,
                R.mipmap.pic_placeholder_3_2,
                R.mipmap.pic_placeholder_3_2
            )
        binding.reType.isVisible = false
        // The play button shows when either the video-duration check or the live check passes,
        // while the type view is hidden in every case.
        binding.btnPlayer.isVisible = isViewVideoTime(data.videoDuration) || isLive(data.liveStatus)
        binding.hotRoot.viewHot(data.liveStatus, data.pageViewsCount, true)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ComponentStyleModel,
        position: Int
    ) {
        val item = data.singleModel ?: return
        item.intro(
            columnId = columnId,
            columnName = columnName
        )
    }
}
