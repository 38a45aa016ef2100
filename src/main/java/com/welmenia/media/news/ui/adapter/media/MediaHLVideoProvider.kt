/*
 * Binds one headline list item: a group header, expandable labelled text, an optional video
 * player, and a bottom strip with the time and a pin badge. A bind with payloads only rebinds the
 * header and interaction area through MediaDetailListInteractTools. A full bind sets up every
 * section. On the video path, the player is sized by display mode, tied to the host lifecycle
 * through ItemVideoLifecycleHelper, and then built with the record id as its play tag.
 */
package com.welmenia.media.news.ui.adapter.media

import android.view.View
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.position
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.ui.MediaDetailListInteractTools
import com.welmenia.media.style.R
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonHeadlinesItemBinding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.extensions.videoCoverUrl
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.extensions.getActivity

/**
 * The lifecycle is used only for the per-item video lifecycle helper. showMediaHeaderRoot is
 * forwarded to bindMedia, while needItemTop and showBottomTime only gate the bottom strip.
 */
class MediaHLVideoProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val lifecycle: Lifecycle,
    private val showMediaHeaderRoot: Boolean,
    private val needItemTop: Boolean = false,
    private val showBottomTime: Boolean = false,
) : BaseItemProvider<MediaInfoPageModel.Record>() {

    override fun convert(
        helper: BaseViewHolder,
        item: MediaInfoPageModel.Record,
        payloads: List<Any>,
    ) {
        super.convert(helper, item, payloads)
        // A non-empty payload list means a partial refresh, so returning early skips reloading the
        // avatar and rebuilding the video player.
        if (payloads.isNotEmpty()) {
            // Partial refresh: only rebind the header and interaction area
            val binding = AppCommonHeadlinesItemBinding.bind(helper.itemView)
            // This passes the same arguments as the full bind below, so a partial refresh leaves
            // the interaction area in the same state a full bind would.
            MediaDetailListInteractTools(context, item, getAdapter(), position(helper)).bindMedia(
                binding.mediaHeaderRoot,
                null,
                binding.mediaInteractRoot,
                binding.mediaInteract,
                23,
                false,
                position(helper),
                item.isCanLike,
                showMediaHeaderRoot,
            )
            return
        }
        // An empty payload list falls through to the full bind.
        convert(helper, item)

    }

    override fun convert(helper: BaseViewHolder, item: MediaInfoPageModel.Record) {
        val binding = AppCommonHeadlinesItemBinding.bind(helper.itemView)
        binding.mediaHeader.run {
            tvName.text = item.groupName
            imageLoaderOf().loadCircleImage(ivHead, item.groupImageUrl, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def)
        }
        MediaDetailListInteractTools(context, item, getAdapter(), position(helper)).bindMedia(
            binding.mediaHeaderRoot,
            null,
            binding.mediaInteractRoot,
            binding.mediaInteract,
            23,
            false,
            position(helper),
            item.isCanLike,
            showMediaHeaderRoot,
        )
        binding.mediaHeader.tvTime.text = item.publishTime?.formatTime()
        binding.tvContent.let {
            val span = SpanUtils()
            // SpanUtils colours the segment appended just before setForegroundColor. For example,
            // label "Sports" and title "Match" give "#Sports#Match" with only "#Sports#" in the
            // theme colour. A missing label yields the plain title, and a null title yields empty
            // text.
            if (item.labelName.isNullOrEmpty().not()) {
                span.append("#${item.labelName}#")
                span.setForegroundColor(SkinTheme.colorPrimary())
            }
            span.append(item.title.orEmpty())
            val content = span.create()
            it.bind(item)
            it.setContent(content)
            it.spannableViewColor()
            it.spannableViewClicked()
            it.setExpandString(toText(R.string.all_content))

            // Tapping the expand or contract toggle opens the details screen for this record
            // instead of expanding the text in place.
            it.setExpandOrContractClickListener({
                startDetails("2", item.type, item.id, jumpTitle = item.title)
            }, false)
        }
        if (item.videoUrl.isNullOrEmpty().not()) {
            binding.videoPlayer.visibility = View.VISIBLE
            binding.nineGridView.visibility = View.GONE
            // A displayMode of 2 selects the horizontal size, and any other value, including null,
            // selects the vertical size.
            if (item.displayMode == 2) {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }

            binding.videoPlayer.setRadius(4f.dp2px())

            // The helper is keyed by the record id, the same id used as the play tag below.
            ItemVideoLifecycleHelper(item.id, binding.videoPlayer).bindLifecycle(lifecycle)

            // The play tag is set on the view here and again inside the builder, both with
            // item.id.
            binding.videoPlayer.setPlayTag(item.id)
            GSYVideo.initEmptyVideoPlayerWithBuilder(
                context, item.videoUrl.videoCoverUrl(),
            ) {
                setPlayTag(item.id)
                setUrl(PathUtils.absolutePath(item.videoUrl))
                setVideoTitle(item.title)
                setPlayPosition(helper.bindingAdapterPosition)
            }.build(binding.videoPlayer)
            val act = context.getActivity()
            // The preview is only set up when the context resolves to an activity, and otherwise
            // the player is built without it.
            act?.let {
                binding.videoPlayer.previewVideo(
                    it,
                    item.videoUrl.videoCoverUrl(),
                    item.videoUrl
                )
            }
        } else {
            // In this branch only the player is hidden.
            binding.videoPlayer.visibility = View.GONE
        }
        // The strip shows when the bottom time is enabled and a publish time exists, or when isTop
        // is non-null and needItemTop is set. The pin badge below checks isPinned instead, so the
        // strip can be visible while the badge stays hidden.
        binding.llInclude.visibility = if ((showBottomTime && item.publishTime.isNullOrEmpty().not()) || (item.isTop != null && needItemTop)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.itemInclude.let {
            it.tvTime.visibility = if (showBottomTime) View.VISIBLE else View.GONE
            it.tvTime.text = item.publishTime?.formatTime()
            it.tvTop.visibility = if (item.isPinned && needItemTop) View.VISIBLE else View.GONE
            it.tvTop.setTextColor(SkinTheme.colorPrimary())
        }
    }

}
