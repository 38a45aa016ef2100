/*
 * Shows a social feed of PlatformDetailModel rows, all inflated from one shared item layout, and
 * picks one of five item providers for each row from whether it has a video, how many attachments
 * it has and its orientation flag. Each provider first calls bindCommon for the shared parts:
 * author header, topic label, text, location, share, comment count and the click that opens the
 * detail page. It then shows only its own media view (video player, nine-grid, single image or
 * none) and hides the rest. A rebind that carries payloads only refreshes the like area through
 * thumbs, while a rebind without payloads runs the full convert again.
 */
package com.welmenia.media.platform.ui.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.databinding.AppCommonItemSocialBinding
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.style.widget.viewer.ViewerHelper
import com.welmenia.media.utils.PathUtils
import android.annotation.SuppressLint
import android.graphics.Typeface
import androidx.core.view.isVisible
import com.welmenia.media.extensions.setPaddingEndCompat
import com.welmenia.media.extensions.setPaddingStartCompat
import com.welmenia.media.extensions.toText
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.provider.platform.startSocialDetail
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.theme.SkinTheme

/**
 * 文件名称：com.welmenia.media.platform.ui.adapter.SocialAdapter
 */
class SocialAdapter(
    val fragment: Fragment,
    showLocation: Boolean,
    showInteraction: Boolean,
    isClickLabel: Boolean
) : BaseProviderMultiAdapter<PlatformDetailModel>() {
    /**
     * Row type codes: getItemType returns one of these, and each provider declares the same code
     * as its itemViewType, so the two must stay in step.
     */
    companion object {
        const val VIDEO_TYPE = 1
        const val IMAGE_HORIZONTAL_TYPE = 2
        const val IMAGE_VERTICAL_TYPE = 3
        const val NORMAL_TYPE = 4
        const val NINE_IMG_TYPE = 5
    }

    /**
     * requireActivity throws if the fragment is not attached yet, so the adapter can only be built
     * once the fragment has an activity; the fragment's lifecycle is handed to the video provider
     * alone.
     */
    init {
        val activity = fragment.requireActivity()
        val lifecycle = fragment.lifecycle
        val layoutId = R.layout.app_common_item_social
        // Every provider receives the same layoutId and the same three flags, so the providers
        // differ only in which media view they fill.
        addItemProvider(VideoProvider(activity, lifecycle, VIDEO_TYPE, layoutId, showLocation, showInteraction, isClickLabel))
        addItemProvider(NinePicProvider(activity, NINE_IMG_TYPE, layoutId, showLocation, showInteraction, isClickLabel))
        addItemProvider(NormalProvider(activity, NORMAL_TYPE, layoutId, showLocation, showInteraction, isClickLabel))
        addItemProvider(VerticalImageProvider(activity, IMAGE_VERTICAL_TYPE, layoutId, showLocation, showInteraction, isClickLabel))
        addItemProvider(HorizontalImageProvider(activity, IMAGE_HORIZONTAL_TYPE, layoutId, showLocation, showInteraction, isClickLabel))
    }

    /**
     * A non-empty videoUrl always wins, whatever the attachments; otherwise more than one
     * attachment gives nine-grid, and exactly one with flag "1" or "2" gives horizontal or
     * vertical. Example: videoUrl "", one attachment, horizontalOrVertical "2" gives
     * IMAGE_VERTICAL_TYPE. A null or empty list, or one attachment with a flag like "x" or null,
     * gives NORMAL_TYPE.
     */
    override fun getItemType(data: List<PlatformDetailModel>, position: Int): Int {
        val item = data[position]
        return when {
            item.videoUrl.isNullOrEmpty() -> {
                when {
                    (item.accessoryList?.size ?: 0) > 1 -> NINE_IMG_TYPE // 多图
                    item.accessoryList?.size == 1 && item.horizontalOrVertical?.toIntOrNull() == 1 -> IMAGE_HORIZONTAL_TYPE // 横图
                    item.accessoryList?.size == 1 && item.horizontalOrVertical?.toIntOrNull() == 2 -> IMAGE_VERTICAL_TYPE // 竖图
                    else -> NORMAL_TYPE
                }
            }
            else -> VIDEO_TYPE // 视频
        }
    }

    /**
     * Binds video rows and keeps the Lifecycle from the constructor so each bound player can be
     * tied to the fragment.
     */
    class VideoProvider(
        val activity: FragmentActivity,
        private val lifecycle: Lifecycle,
        override val itemViewType: Int,
        override val layoutId: Int,
        private val showLocation: Boolean,
        private val showInteraction: Boolean,
        private val isClickLabel: Boolean
    ) : BaseItemProvider<PlatformDetailModel>() {

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val binding = AppCommonItemSocialBinding.bind(helper.itemView)
            binding.run {
                bindCommon(activity, item, showLocation, showInteraction, isClickLabel)
                val videoUrl = item.videoUrl
                // Each media view's visibility is set on every bind, so the shared layout shows
                // only the player whatever the held views showed before.
                videoPlayer.visibility = if (videoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                nineGridView.visibility = View.GONE
                ivOnePic.visibility = View.GONE
                if (!videoUrl.isNullOrEmpty()) {

                    // Only flag 1 picks the horizontal size; any other value, null included, falls
                    // to the vertical size.
                    if (item.horizontalOrVertical?.toIntOrNull() == 1) {
                        videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
                    } else {
                        videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
                    }
                    videoPlayer.setRadius(dp2px(4f))
                    // 视频生命周期管理
                    ItemVideoLifecycleHelper(item.id, videoPlayer).bindLifecycle(lifecycle)
                    // The play tag is set on the view here and again inside the builder, both to
                    // item.id.
                    videoPlayer.setPlayTag(item.id)
                    GSYVideo.initEmptyVideoPlayerWithBuilder(context, item.shotImageUrl) {
                        setPlayTag(item.id)
                        // The player gets the URL after PathUtils.absolutePath, while previewVideo
                        // below gets the raw item.videoUrl together with the cover image.
                        setUrl(PathUtils.absolutePath(item.videoUrl))
                        setVideoTitle(item.title)
                    }.build(videoPlayer)

                    previewVideo(videoPlayer, activity, item.shotImageUrl, item.videoUrl)
                }
            }
        }

        /**
         * With payloads, only the like views are rebound through thumbs, so media and text stay as
         * they were; with none, the full convert runs. The four other providers follow the same
         * pattern.
         */
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = AppCommonItemSocialBinding.bind(helper.itemView)
                binding.thumbs(activity, item)
            } else {
                convert(helper, item)
            }
        }
    }

    /**
     * Binds rows with more than one attachment into the nine-grid view.
     */
    class NinePicProvider(
        val activity: FragmentActivity,
        override val itemViewType: Int,
        override val layoutId: Int,
        private val showLocation: Boolean,
        private val showInteraction: Boolean,
        private val isClickLabel: Boolean
    ) : BaseItemProvider<PlatformDetailModel>() {

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val binding = AppCommonItemSocialBinding.bind(helper.itemView)
            binding.run {
                bindCommon(activity, item, showLocation, showInteraction, isClickLabel)
                nineGridView.visibility = View.VISIBLE
                videoPlayer.visibility = View.GONE
                ivOnePic.visibility = View.GONE
                // A new grid adapter is built from accessoryUrls on every bind, while the preview
                // handler is given accessoryList.
                nineGridView.setAdapter(NineGridImageAdapter(context, item.accessoryUrls))
                previewModel(nineGridView, activity, item.accessoryList)
            }
        }

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = AppCommonItemSocialBinding.bind(helper.itemView)
                binding.thumbs(activity, item)
            } else {
                convert(helper, item)
            }
        }
    }

    /**
     * Binds single-image rows flagged as vertical.
     */
    class VerticalImageProvider(
        val activity: FragmentActivity,
        override val itemViewType: Int,
        override val layoutId: Int,
        private val showLocation: Boolean,
        private val showInteraction: Boolean,
        private val isClickLabel: Boolean
    ) : BaseItemProvider<PlatformDetailModel>() {

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val binding = AppCommonItemSocialBinding.bind(helper.itemView)
            binding.run {
                bindCommon(activity, item, showLocation, showInteraction, isClickLabel)
                ivOnePic.visibility = View.VISIBLE
                nineGridView.visibility = View.GONE
                videoPlayer.visibility = View.GONE
                // Sizing, image loading and the click listener are only set when a first
                // attachment exists.
                val accessory = item.accessoryList?.getOrNull(0)
                accessory?.let {
                    ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeVertical)
                    // The same 3:4 placeholder resource is passed for both of the image loader's
                    // fallback arguments.
                    imageLoaderOf().loadImage(ivOnePic, accessory.url(), R.mipmap.pic_placeholder_3_4, R.mipmap.pic_placeholder_3_4)
                    ivOnePic.throttleClick {
                        // The viewer receives the whole attachment list, with null turned into an
                        // empty list, and is opened from ivOnePic.
                        val viewer = ViewerHelper.Builder().imageUrls(item.accessoryList ?: emptyList()).build()
                        viewer.show(activity, ivOnePic)
                    }
                }
            }
        }

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = AppCommonItemSocialBinding.bind(helper.itemView)
                binding.thumbs(activity, item)
            } else {
                convert(helper, item)
            }
        }
    }

    /**
     * Binds single-image rows flagged as horizontal, doing the same as the vertical provider but
     * with the horizontal size.
     */
    class HorizontalImageProvider(
        val activity: FragmentActivity,
        override val itemViewType: Int,
        override val layoutId: Int,
        private val showLocation: Boolean,
        private val showInteraction: Boolean,
        private val isClickLabel: Boolean
    ) : BaseItemProvider<PlatformDetailModel>() {

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val binding = AppCommonItemSocialBinding.bind(helper.itemView)
            binding.run {
                bindCommon(activity, item, showLocation, showInteraction, isClickLabel)
                ivOnePic.visibility = View.VISIBLE
                nineGridView.visibility = View.GONE
                videoPlayer.visibility = View.GONE
                val accessory = item.accessoryList?.getOrNull(0)
                accessory?.let {
                    ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
                    // The horizontal image still uses the 3:4 placeholder resource.
                    imageLoaderOf().loadImage(ivOnePic, accessory.url(), R.mipmap.pic_placeholder_3_4, R.mipmap.pic_placeholder_3_4)
                    ivOnePic.throttleClick {
                        val viewer = ViewerHelper.Builder().imageUrls(item.accessoryList ?: emptyList()).build()
                        viewer.show(activity, ivOnePic)
                    }
                }
            }
        }

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = AppCommonItemSocialBinding.bind(helper.itemView)
                binding.thumbs(activity, item)
            } else {
                convert(helper, item)
            }
        }
    }

    /**
     * Binds text-only rows: all three media views are hidden and only the common parts remain.
     */
    class NormalProvider(
        val activity: FragmentActivity,
        override val itemViewType: Int,
        override val layoutId: Int,
        private val showLocation: Boolean,
        private val showInteraction: Boolean,
        private val isClickLabel: Boolean
    ) : BaseItemProvider<PlatformDetailModel>() {

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val binding = AppCommonItemSocialBinding.bind(helper.itemView)
            binding.run {
                bindCommon(activity, item, showLocation, showInteraction, isClickLabel)
                videoPlayer.visibility = View.GONE
                nineGridView.visibility = View.GONE
                ivOnePic.visibility = View.GONE
            }
        }

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = AppCommonItemSocialBinding.bind(helper.itemView)
                binding.thumbs(activity, item)
            } else {
                convert(helper, item)
            }
        }
    }
}

/**
 * Fills every part that all row types share and ends by binding the like area, so a full bind also
 * refreshes likes.
 */
@SuppressLint("SetTextI18n")
fun AppCommonItemSocialBinding.bindCommon(
    activity: FragmentActivity,
    item: PlatformDetailModel,
    showLocation: Boolean,
    showInteraction: Boolean,
    isClickLabel: Boolean
) {
    // The share and like containers get 16dp converted to whole pixels, start padding on share and
    // end padding on like.
    socialInteract.llShare.setPaddingStartCompat(16f.dp2px().toInt()) // 左间距16dp
    socialInteract.llLike.setPaddingEndCompat(16f.dp2px().toInt()) // 右边距
    tvName.text = item.userName
    // Bold is applied on top of the view's current typeface rather than by replacing it.
    tvName.setTypeface(tvName.typeface, Typeface.BOLD)
    imageLoaderOf()
        .loadImage(
            ivHead,
            item.userHeaderImage,
            R.mipmap.pic_login_avatar_def,
            R.mipmap.pic_login_avatar_def
        ) // 头像
    tvTime.text = item.createTime.formatTime()
    // The topic row is hidden when label is null or empty, and both topic texts take the skin's
    // primary colour.
    llTopicTitle.isVisible = !item.label.isNullOrEmpty() // 主题
    tvTopicTitle1.setTextColor(SkinTheme.colorPrimary())
    tvTopicTitle.setTextColor(SkinTheme.colorPrimary())
    tvTopicTitle.text = "#${item.label}"
    // The label click is only set up when isClickLabel is true, and it passes showLocation and
    // showInteraction on to the label page.
    if (isClickLabel) llTopicTitle.throttleClick {
        startPlatformLabel {
            withString("jumpTitle", item.label)
            withInt("jumpType", 3)
            withString("labelId", item.labelId)
            withBoolean("showLocation", showLocation)
            withBoolean("showInteraction", showInteraction)
        }
    }
    tvTitle.text = item.title
    tvTitle.isVisible = !item.title.isNullOrEmpty() // title
    tvContent.isVisible = !item.content.isNullOrEmpty() // 正文
    // A null content becomes "" before setContent, then the item and span colouring and click
    // handlers are attached.
    tvContent.setContent(item.content ?: "")
    tvContent.bind(item)
    tvContent.spannableViewColor()
    tvContent.spannableViewClicked()
    tvContent.setExpandString(R.string.all_content.toText())
    // Tapping the expand text opens the detail page with the same extras as the whole-row click
    // below.
    tvContent.setExpandOrContractClickListener({
        startSocialDetail {
            withString("jumpId", item.id)
            withString("jumpTitle", item.title)
            withInt("contentType", 31)
        }
    }, false)
    // An empty or null location falls back to "IP " plus attr; for example, location null and attr
    // "X" shows "IP X".
    tvLocation.text = if (!item.location.isNullOrEmpty()) item.location else "IP ${item.attr}" // 所在地
    // Hides the whole share, comment and like bar when showInteraction is false.
    socialInteractRoot.isVisible = showInteraction// 是否展示点赞转发信息
    socialInteract.txtShare.text = R.string.platform_str_share.toText()// 转发
    // Shares with contentType 31 and the item's share info, using null fields when shareInfo is
    // null; the result callback does nothing.
    socialInteract.llShare.throttleClick {
        shareContent(
            activity,
            item.id,
            contentType = 31,
            shareData = ShareModel(
                item.shareInfo?.shareUrl,
                item.shareInfo?.shareTitle, item.shareInfo?.shareImageUrl,
                item.shareInfo?.shareDescription
            ),
            block = { _, _ -> }
        )
    }
    // Shows the count only when it parses to a number above zero. Null, "", "0" and "abc" all show
    // the txt_soufa string, while "12" shows "12".
    socialInteract.tvMessage.text = if (item.commentCount.isNullOrEmpty()) {
        R.string.txt_soufa.toText()
    } else {
        if ((item.commentCount?.toIntOrNull() ?: 0) > 0) item.commentCount else {
            R.string.txt_soufa.toText()
        }
    }
    // Tapping anywhere on the row opens the social detail page for item.id.
    root.throttleClick {
        startSocialDetail {
            withString("jumpId", item.id)
            withString("jumpTitle", item.title)
            withInt("contentType", 31)
        }
    }
    // Runs last so the like views reflect the item after all other fields are set.
    thumbs(activity, item)
}

//点赞
fun AppCommonItemSocialBinding.thumbs(
    activity: FragmentActivity,
    item: PlatformDetailModel
) {
    // Called on every full bind and on every payload rebind, and builds a new update helper and a
    // new LikeHelper on the row's like container each time.
    val updateHelper =
        LikeUpdateHelper(
            activity,
            item.id,
            item.content,
            31
        )
    val helper = LikeHelper(activity, socialInteract.llLike)
    // A likeCount that does not parse as Int is passed on as null, and the like text is shown.
    helper.initView(
        11,
        item.isLike,
        item.likeCount?.toIntOrNull(),
        socialInteract.ivLike,
        numTextView = socialInteract.tvLikeNum,
        showLikeText = true
    )
    // isCanLike is passed to initEvent before the update helper is attached.
    helper.initEvent(item.isCanLike)
    helper.setUpdateHelper(updateHelper)
}
