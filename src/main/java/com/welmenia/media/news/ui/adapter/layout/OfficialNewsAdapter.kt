/*
 * Shows a column's news in a multi-type list that picks one of two row layouts per item. Items
 * with a non-empty image list go to the image provider, and all others go to the text provider.
 * Both providers fill the same time, read-count, top and ad labels. Both also open the item
 * through intro with the column id and name passed in from the constructor. The text provider also
 * indents the first line of the title by a width that the hot or video badge helpers report back.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.ui.intro
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem16Binding
import com.welmenia.media.style.databinding.AppCommonItem16TextBinding
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isViewVideoTime
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.extensions.viewVideoLeading
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.theme.SkinTheme

/**
 * <pre>
 *     desc   : 图文
 * </pre>
 */
class OfficialNewsAdapter(columnId: String?, columnName: String?) :
    BaseProviderMultiAdapter<DataListModel>() {

    /**
     * View type ids. Each must match the itemViewType its provider is registered with in init.
     */
    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_TEXT = 1
    }

    init {
        addItemProvider(ImageProvider(TYPE_IMAGE, R.layout.app_common_item_16, columnId, columnName))
        addItemProvider(
            TextProvider(
                TYPE_TEXT, R.layout.app_common_item_16_text, columnId, columnName
            )
        )
    }

    /**
     * For example, an item with images [a] maps to TYPE_IMAGE, while null or empty images map to
     * TYPE_TEXT.
     */
    override fun getItemType(data: List<DataListModel>, position: Int): Int {
        return if (!data[position].images.isNullOrEmpty()) TYPE_IMAGE else TYPE_TEXT
    }

    /**
     * 图文 提供者
     */
    inner class ImageProvider(
        override val itemViewType: Int,
        override val layoutId: Int,
        private val columnId: String?,
        private val columnName: String?,
    ) : BaseItemProvider<DataListModel>() {

        override fun convert(helper: BaseViewHolder, item: DataListModel) {
            val imageBinding = AppCommonItem16Binding.bind(helper.itemView)

            imageBinding.tvNewsTitle.text = item.title

            imageBinding.itemInclude.run {
                tvTime.text = formatTime(item.publishTime)
                // Ads hide the time and read count and show the ad label instead. Top items show
                // the top label tinted with the skin's primary color.
                tvTime.isVisible = !item.isAdvertisement
                tvRead.text = formatRead(item.pageViewsCount)
                tvRead.isVisible = !item.isAdvertisement
                tvTop.isVisible = item.isTop
                tvTop.setTextColor(SkinTheme.colorPrimary())
                tvAd.isVisible = item.isAdvertisement
            }

            imageLoaderOf().loadImage(
                imageBinding.ivNews,
                item.minImageUrl,
                R.mipmap.pic_placeholder_3_2,
                R.mipmap.pic_placeholder_3_2
            )

            // The duration container's visibility follows isViewVideoTime, and a null duration
            // sets the badge text to null.
            imageBinding.reType.isVisible = isViewVideoTime(item.videoDuration)
            imageBinding.ivVideo.text = item.videoDuration?.formatVideoTime()

            imageBinding.hotRoot.viewHot(item.liveStatus, item.pageViewsCount, false)
        }

        /**
         * Tapping a row opens the item via intro with this provider's column id and name.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: DataListModel, position: Int) {
            data.intro(columnId, columnName = columnName)
        }
    }

    /**
     * 纯文字 提供者
     */
    inner class TextProvider(
        override val itemViewType: Int,
        override val layoutId: Int,
        private val columnId: String?,
        private val columnName: String?,
    ) : BaseItemProvider<DataListModel>() {

        override fun convert(helper: BaseViewHolder, item: DataListModel) {
            val textBinding = AppCommonItem16TextBinding.bind(helper.itemView)

            textBinding.itemInclude.run {
                tvTime.text = formatTime(item.publishTime)
                tvTime.isVisible = !item.isAdvertisement
                tvRead.text = formatRead(item.pageViewsCount)
                tvRead.isVisible = !item.isAdvertisement
                tvTop.isVisible = item.isTop
                tvTop.setTextColor(SkinTheme.colorPrimary())
                tvAd.isVisible = item.isAdvertisement
            }

            // Keeps the title at least two lines tall whatever indent it gets below.
            textBinding.tvNewsTitle.minLines = 2

            // viewHot reports a width through the callback. When that width is positive, only the
            // title's first line is indented by it plus 8dp, and the other lines get 0. For
            // example, a width of 60px at 3x density gives 60 + 24 = 84px.
            textBinding.hotRoot.viewHot(item.liveStatus, item.pageViewsCount, false) {
                if (it > 0) {
                    textBinding.tvNewsTitle.text = SpanUtils().append(item.title ?: "").setLeadingMargin(
                        it + dp2px(8F).toInt(), 0
                    ).create()
                } else {
                    // With no positive hot width, the video-duration badge helper is asked
                    // instead. The title is indented only if that width is also positive;
                    // otherwise it is set without a margin.
                    textBinding.videoLeadingRoot.viewVideoLeading(item.videoDuration) { video ->
                        textBinding.tvNewsTitle.text =
                            SpanUtils().append(item.title ?: "").apply {
                                if (video > 0) {
                                    setLeadingMargin(
                                        video + dp2px(8F).toInt(), 0
                                    )
                                }
                            }.create()
                    }
                }
            }
        }

        /**
         * Same click handling as the image provider: the item opens with the column id and name.
         */
        override fun onClick(helper: BaseViewHolder, view: View, data: DataListModel, position: Int) {
            data.intro(columnId, columnName = columnName)
        }
    }
}
