/*
 * Shows DataListModel items in one list and picks a row layout for each item from the adapter's
 * type and the item's images. getItemType maps a position to one of four view-type constants. init
 * pairs each constant with a provider that owns one layout, binds an item into it and, on click,
 * passes the item's jump fields and title to startDetails. All four providers open details the
 * same way and differ only in the fields they show.
 */
package com.welmenia.media.center.ui.adapter

import android.view.View
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.style.databinding.AppCommonItem1Other2Binding
import com.welmenia.media.style.databinding.AppCommonItem6Binding
import com.welmenia.media.style.databinding.ItemVideoStaggerBinding
import com.welmenia.media.style.extensions.formatNumberFormVideo
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.extensions.viewVideoLeading
import com.welmenia.media.style.model.DataListModel

class CollectAndRecordAdapter(val type: Int) : BaseProviderMultiAdapter<DataListModel>() {

    /**
     * View-type ids that both getItemType and the providers registered in init use, so every id
     * returned must have a provider built with it.
     */
    companion object {
        const val NEWS_IMAGE_TEXT = 1
        const val NEWS_TEXT = 2
        const val VIDEO = 3
        const val LIVE = 4
    }

    /**
     * Each provider is built with the constant getItemType returns for it, together with the
     * layout it binds.
     */
    init {
        addItemProvider(VideoProvider(VIDEO, R.layout.item_video_stagger))
        addItemProvider(NewsImageTextProvider(NEWS_IMAGE_TEXT, R.layout.app_common_item_1))
        addItemProvider(LiveProvider(LIVE, R.layout.app_common_item_6))
        addItemProvider(NewsTextProvider(NEWS_TEXT, R.layout.app_common_item_1_other2))
    }

    /**
     * Any adapter type other than 1, 2 or 3 falls back to NEWS_IMAGE_TEXT.
     */
    override fun getItemType(data: List<DataListModel>, position: Int): Int {
        // Adapter type 1 shows news (with or without images), 2 videos, 3 lives
        return if (type == 1) {
            // With type 1, an item whose images is null or empty gets NEWS_TEXT and one with any
            // image gets NEWS_IMAGE_TEXT. getOrNull makes an out-of-range position count as having
            // no images.
            if (data.getOrNull(position)?.images.isNullOrEmpty()) {
                NEWS_TEXT
            } else NEWS_IMAGE_TEXT
        } else if (type == 2) VIDEO else if (type == 3) LIVE else NEWS_IMAGE_TEXT
    }

    /**
     * Binds a news row with a minImageUrl thumbnail that uses the 3:2 placeholder for both loading
     * and error.
     */
    inner class NewsImageTextProvider(
        override val itemViewType: Int,
        override val layoutId: Int,
    ) : BaseItemProvider<DataListModel>() {
        override fun convert(helper: BaseViewHolder, item: DataListModel) {
            val binding = AppCommonItem1Binding.bind(helper.itemView)
            binding.itemInclude.run {
                tvTime.text = formatTime(item.publishTime)
                // Time is hidden for a null or empty publishTime, but the read label is always
                // made visible.
                tvTime.isVisible = !item.publishTime.isNullOrEmpty()
                tvRead.text = formatRead(item.pageViewsCount)
                tvRead.isVisible = true
            }
            binding.tvNewsTitle.text = item.title
            imageLoaderOf().loadImage(
                binding.ivNews,
                item.minImageUrl,
                R.mipmap.pic_placeholder_3_2,
                R.mipmap.pic_placeholder_3_2
            )
            // Both the duration badge's visibility and its text come from videoDuration.
            binding.reType.isVisible = isViewVideoTime(item.videoDuration)
            binding.ivVideo.text = formatVideoTime(item.videoDuration)
            binding.hotRoot.viewHot(item.liveStatus, item.hotCount, false)
        }

        /**
         * Only the item's fields are used here, and helper, view and position are ignored. The
         * other three providers behave the same way.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: DataListModel, position: Int) {
            startDetails(
                jumpType = data.jumpType,
                jumpContentType = data.jumpContentType,
                jumpId = data.jumpId,
                jumpUrl = data.jumpUrl,
                jumpTitle = data.title
            )
        }

    }

    /**
     * Binds a staggered video card with cover, title, author and a view count formatted by
     * formatNumberFormVideo.
     */
    inner class VideoProvider(
        override val itemViewType: Int,
        override val layoutId: Int
    ) : BaseItemProvider<DataListModel>() {
        override fun convert(helper: BaseViewHolder, item: DataListModel) {
            ItemVideoStaggerBinding.bind(helper.itemView).run {
                imageLoaderOf().loadImage(
                    ivPic,
                    item.minImageUrl,
                    drawableErrorResId = R.mipmap.pic_placeholder_3_4,
                    drawablePlaceholderResId = R.mipmap.pic_placeholder_3_4,
                )
                // tvTop is always hidden in this list.
                tvTop.isVisible = false
                tvContent.text = item.title
                tvName.text = item.author
                // displayMode "2" selects ratio type 3, and any other value, null included,
                // selects ratio type 2.
                ivPic.setRatioType(if(item.displayMode == "2") 3 else 2)
                tvDoup.text = formatNumberFormVideo(item.pageViewsCount)
            }
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: DataListModel, position: Int) {
            startDetails(
                jumpType = data.jumpType,
                jumpContentType = data.jumpContentType,
                jumpId = data.jumpId,
                jumpUrl = data.jumpUrl,
                jumpTitle = data.title
            )
        }

    }


    /**
     * Binds a live row in the layout AppointmentAdapter also uses, with a minImageUrl thumbnail
     * and the 16:9 placeholder for loading and error.
     */
    inner class LiveProvider(
        override val itemViewType: Int,
        override val layoutId: Int,
    ) : BaseItemProvider<DataListModel>() {
        override fun convert(helper: BaseViewHolder, item: DataListModel) {
            val binding = AppCommonItem6Binding.bind(helper.itemView)
            binding.tvNewsTitle.text = item.title
            binding.itemInclude.tvTime.text = item.publishTime?.formatTime()
            // Unlike the news rows, time and author are always made visible, even when publishTime
            // or author is null.
            binding.itemInclude.tvTime.isVisible = true
            binding.itemInclude.tvAuthor.text = item.author
            binding.itemInclude.tvAuthor.isVisible = true
            imageLoaderOf().loadImage(
                binding.ivNews,
                item.minImageUrl,
                R.mipmap.pic_placeholder_16_9,
                R.mipmap.pic_placeholder_16_9
            )
            binding.hotRoot.viewHot(item.liveStatus, item.hotCount, true)
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: DataListModel, position: Int) {
            startDetails(
                jumpType = data.jumpType,
                jumpContentType = data.jumpContentType,
                jumpId = data.jumpId,
                jumpUrl = data.jumpUrl,
                jumpTitle = data.title
            )
        }

    }

    /**
     * Binds a text-only news row, used for type-1 items without images.
     */
    inner class NewsTextProvider(
        override val itemViewType: Int,
        override val layoutId: Int,
    ) : BaseItemProvider<DataListModel>() {
        override fun convert(helper: BaseViewHolder, item: DataListModel) {
            val binding = AppCommonItem1Other2Binding.bind(helper.itemView)
            binding.itemInclude.run {
                tvTime.text = formatTime(item.publishTime)
                tvTime.isVisible = !item.publishTime.isNullOrEmpty()
                tvRead.text = formatRead(item.pageViewsCount)
                tvRead.isVisible = true
            }
            // The title is set only inside this callback, which gets a width derived from
            // videoDuration.
            binding.videoLeadingRoot.viewVideoLeading(item.videoDuration) { width ->
                binding.tvNewsTitle.text = SpanUtils()
                    .append(item.title ?: "")
                    .run {
                        // A positive width indents only the first line of the title by width plus
                        // 8dp, and later lines get no margin. For example, width 120 px with 8dp
                        // equal to 24 px at 3x density gives a 144 px first-line margin. A zero or
                        // negative width leaves the title unindented, and a null title becomes
                        // empty text.
                        if (width > 0) {
                            this.setLeadingMargin(width + dp2px(8f).toInt(), 0)
                        } else {
                            this
                        }
                    }
                    .create()
            }
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: DataListModel, position: Int) {
            startDetails(
                jumpType = data.jumpType,
                jumpContentType = data.jumpContentType,
                jumpId = data.jumpId,
                jumpUrl = data.jumpUrl,
                jumpTitle = data.title
            )
        }

    }
}
