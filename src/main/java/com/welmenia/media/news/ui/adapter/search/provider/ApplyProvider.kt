/*
 * Binds one search result into the headlines search layout and opens its detail screen when
 * clicked. convert fills in the author, a bold time, and a single spannable body built in a fixed
 * order: an optional clickable #label#, an optional bold bracketed title, then the content, with
 * keyword matches tinted in the theme's primary color. It then shows exactly one kind of media:
 * video, image grid, or none. Video views get a helper built from the item id and the Lifecycle
 * passed to the constructor.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import android.graphics.Typeface
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.singleImageSizeCompat
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.ninegridview.NineGridView
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.R
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.ItemHeadlinesSearchBinding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.handleStatusColor
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * keyword is the term highlighted in the title and content. itemViewType defaults to 4 and must
 * match the type the owning multi-type adapter gives these items.
 */
class ApplyProvider(
    private val keyword: String,
    private val lifecycle: Lifecycle,
    override val itemViewType: Int = 4,
    override val layoutId: Int = R.layout.item_headlines_search
) : BaseItemProvider<SearchAllModel.SearchItem>() {

    override fun convert(helper: BaseViewHolder, item: SearchAllModel.SearchItem) {
        // The binding wraps a recycled itemView, so every view changed below is reset in each
        // branch; otherwise state from an earlier item would show.
        val binding = ItemHeadlinesSearchBinding.bind(helper.itemView)

        imageLoaderOf().loadImage(binding.ivHead, item.userHeaderImage, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def)
        binding.tvName.text = item.userName
        binding.tvName.setTypeface(binding.tvName.typeface, Typeface.BOLD)

        binding.tvTime.text = item.createTime?.formatTime()
        binding.tvTime.setTypeface(binding.tvTime.typeface, Typeface.BOLD)

        val utils = SpanUtils()
        // The label, title and content all go into one SpanUtils in this order. Tapping the label
        // opens the platform label page with jumpType 1 and the item's labelId.
        if (!item.label.isNullOrEmpty()) {
            utils.append("#${item.label}#").setClickSpan(SkinTheme.colorPrimary(), false) {
                startPlatformLabel {
                    withString("jumpTitle", item.label)
                    withInt("jumpType", 1)
                    withString("labelId", item.labelId)
                }
            }
        }

        if (!item.title.isNullOrEmpty()) {
            // Each setBold applies only to the segment appended just before it, so both brackets
            // and the highlighted title come out bold.
            utils.append("【")
                .setBold()
                .append(KeywordUtil.getColorString(item.title, keyword, SkinTheme.colorPrimary()))
                .setBold()
                .append("】")
                .setBold()
        }

        utils.append(KeywordUtil.getColorString(item.content, keyword, SkinTheme.colorPrimary()))

        val content = utils.create()
        binding.tvContent.bind(item)
        binding.tvContent.setContent(content)
        binding.tvContent.spannableViewColor()
        binding.tvContent.spannableViewClicked()

        // The apply row shows when either location or handleStatus is non-empty. For example, with
        // no location and a non-empty handleStatus, the row shows but rootLocation stays hidden.
        binding.rootApply.isVisible = (!item.location.isNullOrEmpty() || !item.handleStatus.isNullOrEmpty())
        binding.rootLocation.isVisible = !item.location.isNullOrEmpty()
        binding.tvLocation.text = item.location

        binding.tvStatus.handleStatusColor(true, item.showStatus, item.groupName)

        // Video wins over attachments: an item with both a videoUrl and an accessoryList shows
        // only the player.
        if (!item.videoUrl.isNullOrEmpty()) {
            binding.videoPlayer.isVisible = true
            binding.nineGridView.isGone = true

            // A horizontalOrVertical value of 1 selects the horizontal size; any other value uses
            // the vertical size.
            if (item.horizontalOrVertical == 1) {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }

            binding.videoPlayer.setRadius(4f.dp2px())

            // A new helper is created on every bind, keyed by the item id.
            val videoHelper = ItemVideoLifecycleHelper(item.id, binding.videoPlayer)
            videoHelper.bindLifecycle(lifecycle)

            // The same item id is the play tag on the view and in the builder. The play position
            // is the holder's adapter position at bind time.
            binding.videoPlayer.setPlayTag(item.id)
            GSYVideo.initEmptyVideoPlayerWithBuilder(context, item.shotImageUrl) {
                setPlayTag(item.id)
                setUrl(PathUtils.absolutePath(item.videoUrl))
                setVideoTitle(item.title)
                setPlayPosition(helper.bindingAdapterPosition)
            }.build(binding.videoPlayer as StandardGSYVideoPlayer)

            // The preview is attached only when the context resolves to an Activity.
            context.getActivity()?.apply {
                binding.videoPlayer.previewVideo(this, item.shotImageUrl, item.videoUrl)
            }

        } else if (!item.accessoryList.isNullOrEmpty()) {
            binding.nineGridView.isVisible = true
            binding.videoPlayer.isGone = true
            // The adapter is replaced on each bind, built from accessoryUrls, while the preview
            // uses accessoryList.
            binding.nineGridView.adapter = NineGridImageAdapter(context, item.accessoryUrls)

            if (item.horizontalOrVertical == 1) {
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
            }
            binding.nineGridView.previewModel(context.getActivity(), item.accessoryList)

        } else {
            // Both media views are hidden explicitly because a recycled row may still show the
            // previous item's media.
            binding.nineGridView.isGone = true
            binding.videoPlayer.isGone = true
        }

    }

    /**
     * Any click routed to this provider opens details with the fixed codes "2" and "25", the item
     * id, and the content as the jump title.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: SearchAllModel.SearchItem, position: Int) {
        data.apply {
            startDetails("2", "25", id, jumpTitle = content)
        }
    }
}
