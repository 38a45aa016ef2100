/*
 * Fills a full-width card from a ComponentStyleModel's single model: a title, a large image, the
 * shared include row and a hot indicator. Taps go to intro with the column id and name supplied at
 * construction. Each bind resets every view, and attaching the view to a staggered grid stretches
 * it across all columns.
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
import com.welmenia.media.style.databinding.AppCommonItem10Binding
import com.welmenia.media.style.extensions.bind
import com.welmenia.media.style.extensions.isLive
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.model.ComponentStyleModel

class ItemTopTextBottomImageProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val columnId: String?,
    private val columnName: String?
) : BaseItemProvider<ComponentStyleModel>() {

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // Skipped for any layout manager other than a staggered grid.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            // 占满整行
            lp.isFullSpan = true
        }
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = AppCommonItem10Binding.bind(helper.itemView)
        // Returns before touching any view when singleModel is null.
        val data = item.singleModel ?: return
        binding.tvNewsTitle.text = data.title
        binding.itemInclude.bind(data, item.propValue)
        // The 3:2 placeholder resource is passed for both drawable arguments of loadImage.
        imageLoaderOf()
            .loadImage(
                binding.ivNews,
                data.bigImageUrl,
                R.mipmap.pic_placeholder_3_2,
                R.mipmap.pic_placeholder_3_2
            )
        binding.reType.isVisible = false
        // Visible if either the duration check on videoDuration or the live check on liveStatus
        // succeeds. reType above is always hidden by this provider.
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
