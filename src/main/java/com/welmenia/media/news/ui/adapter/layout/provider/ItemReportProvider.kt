/*
 * Renders one report card in a RecyclerView adapter: the author header, the time, expandable text
 * with an optional clickable label, at most one media block, the location and a status tag.
 * convert binds the whole card, and getItemType chooses one of three media setups. Each setup
 * shows its own view and hides the other two, so a recycled row does not keep the previous item's
 * media. payloadInteract binds only the share, comment and like bar. onClick, the comment action
 * and the text's expand click all open the same details screen, using the column id and name given
 * to the constructor.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.graphics.Typeface
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.adapter.BasePayloadItemProvider
import com.welmenia.media.expandabletextview.model.ExpandableStatusFix
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setPaddingEndCompat
import com.welmenia.media.extensions.setPaddingStartCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.ui.comment
import com.welmenia.media.news.ui.like
import com.welmenia.media.news.ui.share
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.R
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonReportItemBinding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.handleStatusColor
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.style.widget.gsyvideo.player.BaseVideoPlayer
import com.welmenia.media.style.widget.viewer.ViewerHelper
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The lifecycle is handed to every video player this provider binds. columnId and columnName are
 * forwarded unchanged to each details launch.
 */
class ItemReportProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val lifecycle: Lifecycle,
    private val columnId: String?,
    private val columnName: String?,
) :
    BasePayloadItemProvider<ComponentStyleModel>() {

    /**
     * Media kinds returned by getItemType. TEXT is the fallback when an item has neither a video
     * nor any attachments.
     */
    companion object {
        const val TEXT = 1
        const val VIDEO = 2
        const val MULTI_IMAGE = 3
        const val SINGLE_IMAGE = 4
    }

    /**
     * Makes the card span all columns in a staggered grid. Layout params from other layout
     * managers are left as they are.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    /**
     * Video takes priority over images: a model with a videoUrl and three attachments yields
     * VIDEO. With no video, two or more attachments yield MULTI_IMAGE, exactly one yields
     * SINGLE_IMAGE, and a null or empty list yields TEXT.
     */
    private fun getItemType(data: DataListModel): Int {
        val isVideo = !data.videoUrl.isNullOrEmpty()

        if (isVideo) {
            return VIDEO
        }

        val images = data.accessoryList
        if (!images.isNullOrEmpty()) {
            if (images.size > 1) {
                return MULTI_IMAGE
            } else if (images.size == 1) {
                return SINGLE_IMAGE
            }
        }
        return TEXT
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        super.convert(helper, item)
        // Binds to the existing itemView on each call and inflates nothing, so every view keeps
        // its state from the previous item until it is set again here.
        val binding = AppCommonReportItemBinding.bind(helper.itemView)

        binding.mediaInteractRoot.isVisible = true

        // The interaction bar is shown and padded before the null check, so this still happens
        // when singleModel is missing.
        binding.mediaInteract.llShare.setPaddingStartCompat(16f.dp2px().toInt())
        binding.mediaInteract.llLike.setPaddingEndCompat(16f.dp2px().toInt())

        // Without a single model, nothing below is bound.
        val data = item.singleModel ?: return

        binding.tvName.text = data.userName
        // Passing the current typeface keeps its family and only adds bold.
        binding.tvName.setTypeface(binding.tvName.typeface, Typeface.BOLD)
        imageLoaderOf().loadImage(
            binding.ivHead,
            data.userHeaderImage,
            drawablePlaceholderResId = R.mipmap.pic_login_avatar_def,
            drawableErrorResId = R.mipmap.pic_login_avatar_def
        )

        // A null createTime sets null text, which clears the time.
        binding.tvTime.text = data.createTime?.formatTime()
        binding.tvTime.setTypeface(binding.tvTime.typeface, Typeface.BOLD)

        // For label "abc", the text starts with "#abc#" in the primary color. Tapping it opens the
        // label screen with that title, jumpType 2 and the labelId. The content follows, and null
        // content becomes empty.
        binding.tvContent.setContent(
            SpanUtils().apply {
                if (data.label.isNullOrEmpty().not()) {
                    append("#" + data.label + "#")
                    setForegroundColor(SkinTheme.colorPrimary())
                    // false turns off the underline on the clickable label span.
                    setClickSpan(SkinTheme.colorPrimary(), false) {
                        startPlatformLabel {
                            withString("jumpTitle", data.label)
                            withInt("jumpType", 2)
                            withString("labelId", data.labelId)
                        }
                    }
                }
                append(data.content.orEmpty())
            }.create()
        )

        // 配置属性
        binding.tvContent.bind(item as ExpandableStatusFix)
        // 设置文本中颜色
        binding.tvContent.spannableViewColor()
        // 设置文本中点击
        binding.tvContent.spannableViewClicked()
        // 展开的文本
        binding.tvContent.setExpandString(R.string.all_content.toText())
        // Tapping expand or contract opens the details screen with the same arguments as onClick
        // instead of only toggling the text.
        binding.tvContent.setExpandOrContractClickListener({
            startDetails(
                "2",
                "26",
                jumpId = data.jumpId,
                columnId = columnId,
                columnName = columnName,
            )
        }, false)

        when (getItemType(data)) {
            VIDEO -> setupVideo(binding, data)

            MULTI_IMAGE -> setupMultiImage(binding, data)

            SINGLE_IMAGE -> setupSingleImage(binding, data)

            else -> {
                // TEXT items hide all three media views, so media from a recycled row cannot
                // remain visible.
                binding.videoPlayer.isVisible = false
                binding.nineGridView.isVisible = false
                binding.ivOnePic.isVisible = false
            }
        }

        // With no location, the card shows "IP " followed by attr.
        binding.tvLocation.text = if (data.location.isNullOrEmpty()) {
            "IP ${data.attr}"
        } else {
            data.location
        }

        // The status is hidden when showStatus is null, but its color handling still runs on every
        // bind.
        binding.tvStatus.isVisible = data.showStatus != null
        binding.tvStatus.handleStatusColor(
            true,
            data.showStatus,
            data.groupName
        )
    }

    /**
     * Whole-card click. It does nothing when the item has no single model.
     */
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ComponentStyleModel,
        position: Int
    ) {
        data.singleModel?.apply {
            // Inside apply the receiver is the model, so the qualified this@ItemReportProvider
            // makes sure the provider's own column values are used.
            startDetails(
                "2",
                "26",
                jumpId = jumpId,
                columnId = this@ItemReportProvider.columnId,
                columnName = this@ItemReportProvider.columnName,
            )
        }
    }

    /**
     * Binds only the interaction bar, so interaction updates do not rebind the text or the media.
     */
    override fun payloadInteract(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = AppCommonReportItemBinding.bind(helper.itemView)
        item.singleModel?.apply {
            share(binding.mediaInteract, context, this, 5)
            comment(binding.mediaInteract, this) {
                startDetails(
                    "2",
                    "26",
                    jumpId = jumpId,
                    columnId = this@ItemReportProvider.columnId,
                    columnName = this@ItemReportProvider.columnName,
                )
            }
            like(binding.mediaInteract, context, this, 5) {
            }
        }
    }


    /**
     * Shows the player and hides the grid and the single image before configuring playback.
     */
    private fun setupVideo(
        view: AppCommonReportItemBinding,
        data: DataListModel
    ) {
        view.videoPlayer.apply {
            visibility = if (data.videoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.nineGridView.isVisible = false
        view.ivOnePic.isVisible = false

        if (!data.videoUrl.isNullOrEmpty()) {
            // A horizontalOrVertical value of "1" uses the horizontal size. Anything else,
            // including null or non-numeric text, uses the vertical size.
            when (data.horizontalOrVertical?.toIntOrNull()) {
                1 -> view.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
                else -> view.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }
            view.videoPlayer.setRadius(4f.dp2px())
            // Creates a new helper, keyed by jumpId, on every bind and attaches it to the
            // provider's lifecycle.
            ItemVideoLifecycleHelper(
                data.jumpId,
                view.videoPlayer as BaseVideoPlayer
            ).bindLifecycle(lifecycle)
            // The play tag is set both on the player and in the builder, and both use jumpId.
            view.videoPlayer.setPlayTag(data.jumpId)
            GSYVideo.initEmptyVideoPlayerWithBuilder(context, data.shotImageUrl) {
                setPlayTag(data.jumpId)
                // The URL is converted by PathUtils.absolutePath before it reaches the player.
                setUrl(PathUtils.absolutePath(data.videoUrl))
                setVideoTitle(data.title)
            }.build(
                view.videoPlayer as StandardGSYVideoPlayer
            )
            // The preview is wired up only when the context resolves to an activity. Otherwise the
            // player is still built, but without a preview.
            context.getActivity()?.let {
                previewVideo(
                    view.videoPlayer,
                    it,
                    data.shotImageUrl,
                    data.videoUrl
                )
            }
        }
    }

    /**
     * The grid cells come from accessoryUrls, while the preview handler receives accessoryList,
     * and the activity it gets may be null.
     */
    private fun setupMultiImage(view: AppCommonReportItemBinding, data: DataListModel) {
        view.nineGridView.isVisible = true
        view.videoPlayer.isVisible = false
        view.ivOnePic.isVisible = false
        view.nineGridView.setAdapter(NineGridImageAdapter(context, data.accessoryUrls))
        previewModel(
            view.nineGridView,
            context.getActivity(),
            data.accessoryList
        )
    }

    private fun setupSingleImage(view: AppCommonReportItemBinding, data: DataListModel) {
        view.ivOnePic.isVisible = true
        view.nineGridView.isVisible = false
        view.videoPlayer.isVisible = false
        // Horizontal items ("1") use the 4:3 placeholder and the horizontal size. All other values
        // use 3:4 and the vertical size. The same placeholder also serves as the error image.
        val placeholder: Int
        if (data.horizontalOrVertical?.toIntOrNull() == 1) {
            placeholder = R.mipmap.pic_placeholder_4_3
            view.ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
        } else {
            view.ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            placeholder = R.mipmap.pic_placeholder_3_4
        }
        // The thumbnail comes from singleImageUrl, but the viewer opened on click shows
        // accessoryList.
        imageLoaderOf().loadImage(
            view.ivOnePic,
            data.singleImageUrl,
            drawablePlaceholderResId = placeholder,
            drawableErrorResId = placeholder
        )
        // Throttled so repeated taps do not open several viewers. The activity is looked up again
        // at click time, and a click does nothing when there is none.
        view.ivOnePic.throttleClick {
            if (context.getActivity() != null) {
                ViewerHelper.Builder()
                    .imageUrls(data.accessoryList ?: emptyList())
                    .build()
                    .show(
                        context.getActivity()!!,
                        view.ivOnePic
                    )
            }
        }
    }


}
