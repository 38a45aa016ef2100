/*
 * Binds each appointment record to a news-style row showing title, start time, author, cover image
 * and a hot badge. The adapter calls convert for every bound row, and a new view binding is made
 * from the recycled item view each time.
 */
package com.welmenia.media.center.ui.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.center.R
import com.welmenia.media.center.model.AppointmentModel
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.style.databinding.AppCommonItem6Binding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.viewHot

class AppointmentAdapter : BaseQuickAdapter<AppointmentModel.Record, BaseViewHolder>(
    layoutResId = R.layout.app_common_item_6,
) {
    override fun convert(holder: BaseViewHolder, item: AppointmentModel.Record) {
        val binding = AppCommonItem6Binding.bind(holder.itemView)
        binding.tvNewsTitle.text = item.title
        binding.itemInclude.tvTime.text = item.startTime?.formatTime()
        // A null or empty startTime hides the time label, so the text set just above, which is
        // null in that case, is never shown.
        binding.itemInclude.tvTime.isVisible = !item.startTime.isNullOrEmpty()
        binding.itemInclude.tvAuthor.text = item.userName
        binding.itemInclude.tvAuthor.isVisible = !item.userName.isNullOrEmpty()
        // The cover is requested only when coverImg is non-null, and the 16:9 placeholder is given
        // only as the error drawable.
        item.coverImg?.apply {
            imageLoaderOf().loadImage(
                binding.ivNews,
                this,
                drawableErrorResId = R.mipmap.pic_placeholder_16_9,
            )
        }
        // The third argument is true here, as in the live rows of CollectAndRecordAdapter, while
        // its news rows pass false.
        binding.hotRoot.viewHot(item.liveStatus, item.viewCount, true)
    }
}
