/*
 * Renders a list of PlatformDetailModel entries as cards, choosing one of five item providers per
 * row from whether the entry has a video and from the count and orientation flag of its
 * attachments. Every provider uses the same layout. Each one first calls bindCommon for the shared
 * header, text, share, comment and status parts. It then shows only its own media view (video
 * player, single image or nine-grid), or none, and fills it. Refreshes that carry payloads only
 * rebuild the like widget through thumbs. The isClickLabel, isMyReport and action arguments are
 * passed unchanged to every provider and decide label navigation, the expand-click callback and
 * which sections are visible.
 */
package com.welmenia.media.platform.ui.adapter

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.singleImageSizeCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.databinding.PlatformReportItemBinding
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.style.widget.viewer.ViewerHelper
import com.welmenia.media.utils.PathUtils
import android.graphics.Typeface
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.extensions.takeCompat
import com.welmenia.media.extensions.toText
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.extensions.canSeeDetailOrOperate
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.handleStatusColor
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.theme.SkinTheme

/**
 * Multi-type adapter whose row type comes from getItemType and is matched to the provider
 * registered with the same itemViewType; the fragment supplies the activity for every provider and
 * the lifecycle for video rows.
 */
class ReportAdapter(
    val fragment: Fragment,
    isClickLabel: Boolean,
    isMyReport: Boolean,
    action: (Int) -> Unit,
) : BaseProviderMultiAdapter<PlatformDetailModel>() {

    init {
        // requireActivity throws if the fragment is not attached, so the adapter must be built
        // while the fragment has an activity.
        addItemProvider(VideoProvider(fragment.requireActivity(), fragment.lifecycle, isClickLabel, isMyReport, action))
        addItemProvider(HorizontalImageProvider(fragment.requireActivity(), isClickLabel, isMyReport, action))
        addItemProvider(VerticalImageProvider(fragment.requireActivity(), isClickLabel, isMyReport, action))
        addItemProvider(NinePicProvider(fragment.requireActivity(), isClickLabel, isMyReport, action))
        addItemProvider(NormalProvider(fragment.requireActivity(), isClickLabel, isMyReport, action))
    }

    // Items with a video use the video layout; otherwise the attachments decide the layout.
    override fun getItemType(data: List<PlatformDetailModel>, position: Int): Int {
        // A non-empty videoUrl always wins, even when attachments are also present.
        val item = data[position]

        val videoUrl = item.videoUrl
        val accessoryList = item.accessoryList
        val horizontalOrVertical = item.horizontalOrVertical

        if (videoUrl.isNullOrEmpty()) {
            if (!accessoryList.isNullOrEmpty()) {
                // horizontalOrVertical is a string parsed with toIntOrNull. One attachment with
                // "1" gives the horizontal type and with "2" the vertical type. One attachment
                // with null, "3" or a non-numeric flag falls through to NORMAL_TYPE, so that image
                // is not shown.
                if (accessoryList.size == 1 && horizontalOrVertical?.toIntOrNull() == 1) {
                    return IMAGE_HORIZONTAL_TYPE
                } else if (accessoryList.size == 1 && horizontalOrVertical?.toIntOrNull() == 2) {
                    return IMAGE_VERTICAL_TYPE
                } else if (accessoryList.size > 1) {
                    // Two or more attachments always use the grid, whatever the orientation flag;
                    // for example three attachments with flag "1" give NINE_IMG_TYPE.
                    return NINE_IMG_TYPE
                }
            }
            return NORMAL_TYPE
        } else {
            return VIDEO_TYPE
        }
    }

    /**
     * View-type keys returned by getItemType; each must stay distinct and equal to the
     * itemViewType default of exactly one provider, or rows will not find a provider.
     */
    companion object {
        const val VIDEO_TYPE = 1
        const val IMAGE_HORIZONTAL_TYPE = 2
        const val IMAGE_VERTICAL_TYPE = 3
        const val NORMAL_TYPE = 4
        const val NINE_IMG_TYPE = 5
    }

    /**
     * Video row; it needs the fragment lifecycle because each bound player is tied to it through
     * ItemVideoLifecycleHelper.
     */
    class VideoProvider(
        val activity: FragmentActivity,
        private val lifecycle: Lifecycle,
        private val isClickLabel: Boolean,
        private val isMyReport: Boolean,
        private val action: (Int) -> Unit,
        override val itemViewType: Int = VIDEO_TYPE,
        override val layoutId: Int = R.layout.platform_report_item
    ) : BaseItemProvider<PlatformDetailModel>() {

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val viewBinding = PlatformReportItemBinding.bind(helper.itemView)
            viewBinding.bindCommon(
                activity, isClickLabel, isMyReport, action, item,
                helper.layoutPosition
            )
            // All providers share one layout, so each sets the visibility of all three media views
            // explicitly instead of relying on the layout defaults.
            viewBinding.videoPlayer.apply {
                isVisible = true
            }

            viewBinding.nineGridView.apply {
                isVisible = false
            }

            viewBinding.ivOnePic.apply {
                isVisible = false
            }

            val horizontalOrVertical = item.horizontalOrVertical
            // Only flag "1" gets the horizontal size; "2", null or unparsable flags all get the
            // vertical size.
            if (horizontalOrVertical?.toIntOrNull() == 1) {
                viewBinding.videoPlayer layoutParamsCompat LazyInitializer.viewSizeHorizontal
            } else {
                viewBinding.videoPlayer layoutParamsCompat LazyInitializer.viewSizeVertical
            }

            viewBinding.videoPlayer setRadius dp2px(4.0f)

            // A new ItemVideoLifecycleHelper keyed by the item id is created on every full bind
            // and attached to the fragment lifecycle.
            item.id.apply {
                ItemVideoLifecycleHelper(this, viewBinding.videoPlayer)
                    .bindLifecycle(lifecycle)
            }

            // The tag set here and the one set inside the builder below are both item.id; keep
            // them identical when changing either.
            viewBinding.videoPlayer.setPlayTag(item.id)

            // The player is configured with the screenshot as cover and the video path resolved
            // through PathUtils.absolutePath, then built onto the bound player view.
            GSYVideo.initEmptyVideoPlayerWithBuilder(context, item.shotImageUrl) {
                setPlayTag(item.id)
                setUrl(PathUtils.absolutePath(item.videoUrl))
                setVideoTitle(item.title)
            }.build(viewBinding.videoPlayer)

            previewVideo(viewBinding.videoPlayer, activity, item.shotImageUrl, item.videoUrl)
        }

        /**
         * With a non-empty payload list only the like widget is rebound, which leaves the player
         * and text untouched; with an empty list the full convert runs.
         */
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val viewBinding = PlatformReportItemBinding.bind(helper.itemView)
                viewBinding.thumbs(activity, item)
            } else {
                convert(helper, item)
            }
        }
    }

    /**
     * Single-image row for items with exactly one attachment flagged horizontal.
     */
    class HorizontalImageProvider(
        val activity: FragmentActivity,
        private val isClickLabel: Boolean,
        private val isMyReport: Boolean,
        private val action: (Int) -> Unit,
        override val itemViewType: Int = IMAGE_HORIZONTAL_TYPE,
        override val layoutId: Int = R.layout.platform_report_item
    ) : BaseItemProvider<PlatformDetailModel>() {

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val viewBinding = PlatformReportItemBinding.bind(helper.itemView)
            viewBinding.bindCommon(
                activity,
                isClickLabel, isMyReport, action, item, helper.layoutPosition
            )
            viewBinding.nineGridView.apply {
                isVisible = false
            }

            viewBinding.videoPlayer.apply {
                isVisible = false
            }

            viewBinding.ivOnePic.apply {
                isVisible = true
            }

            // Only the first attachment is loaded, sized to the horizontal preset with a 4:3
            // placeholder; the click listener is attached only when that attachment exists.
            item.accessoryList?.getOrNull(0)?.let {
                viewBinding.ivOnePic layoutParamsCompat LazyInitializer.viewSizeHorizontal
                imageLoaderOf().loadImage(
                    viewBinding.ivOnePic,
                    it.url(),
                    R.mipmap.pic_placeholder_4_3,
                    R.mipmap.pic_placeholder_4_3,
                )

                // The viewer receives the whole accessoryList, falling back to an empty list if it
                // became null, and opens from the image view.
                viewBinding.ivOnePic.throttleClick {
                    ViewerHelper.Builder().imageUrls(item.accessoryList ?: listOf()).build()
                        .show(activity, viewBinding.ivOnePic)
                }
            }
        }

        /**
         * Payload refresh works as in the video row: likes only, or a full rebind when there is no
         * payload.
         */
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val viewBinding = PlatformReportItemBinding.bind(helper.itemView)
                viewBinding.thumbs(activity, item)
            } else {
                convert(helper, item)
            }
        }
    }

    /**
     * Single-image row for items with exactly one attachment flagged vertical; it mirrors the
     * horizontal row but uses the vertical size and a 3:4 placeholder.
     */
    class VerticalImageProvider(
        val activity: FragmentActivity,
        private val isClickLabel: Boolean,
        private val isMyReport: Boolean,
        private val action: (Int) -> Unit,
        override val itemViewType: Int = IMAGE_VERTICAL_TYPE,
        override val layoutId: Int = R.layout.platform_report_item
    ) : BaseItemProvider<PlatformDetailModel>() {

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val viewBinding = PlatformReportItemBinding.bind(helper.itemView)
            viewBinding.bindCommon(
                activity,
                isClickLabel, isMyReport, action, item, helper.layoutPosition
            )

            viewBinding.nineGridView.apply {
                isVisible = false
            }

            viewBinding.videoPlayer.apply {
                isVisible = false
            }

            viewBinding.ivOnePic.apply {
                isVisible = true
            }

            item.accessoryList?.getOrNull(0)?.let {
                viewBinding.ivOnePic layoutParamsCompat LazyInitializer.viewSizeVertical
                imageLoaderOf().loadImage(
                    viewBinding.ivOnePic,
                    it.url(),
                    R.mipmap.pic_placeholder_3_4,
                    R.mipmap.pic_placeholder_3_4,
                )

                viewBinding.ivOnePic.throttleClick {
                    ViewerHelper.Builder().imageUrls(item.accessoryList ?: listOf()).build()
                        .show(activity, viewBinding.ivOnePic)
                }
            }
        }

        /**
         * Payload refresh rebinds only the like widget; otherwise it does a full bind.
         */
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val viewBinding = PlatformReportItemBinding.bind(helper.itemView)
                viewBinding.thumbs(activity, item)
            } else {
                convert(helper, item)
            }
        }
    }

    /**
     * Text-only row used when there is no video and the attachments do not select an image layout;
     * all three media views are hidden.
     */
    class NormalProvider(
        val activity: FragmentActivity,
        private val isClickLabel: Boolean,
        private val isMyReport: Boolean,
        private val action: (Int) -> Unit,
        override val itemViewType: Int = NORMAL_TYPE,
        override val layoutId: Int = R.layout.platform_report_item
    ) : BaseItemProvider<PlatformDetailModel>() {

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val viewBinding = PlatformReportItemBinding.bind(helper.itemView)
            viewBinding.bindCommon(
                activity, isClickLabel, isMyReport, action, item,
                helper.layoutPosition
            )
            viewBinding.nineGridView.apply {
                isVisible = false
            }

            viewBinding.videoPlayer.apply {
                isVisible = false
            }

            viewBinding.ivOnePic.apply {
                isVisible = false
            }
        }

        /**
         * Payload refresh rebinds only the like widget; otherwise it does a full bind.
         */
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val viewBinding = PlatformReportItemBinding.bind(helper.itemView)
                viewBinding.thumbs(activity, item)
            } else {
                convert(helper, item)
            }
        }
    }

    /**
     * Grid row for items with two or more attachments and no video.
     */
    class NinePicProvider(
        val activity: FragmentActivity,
        private val isClickLabel: Boolean,
        private val isMyReport: Boolean,
        private val action: (Int) -> Unit,
        override val itemViewType: Int = NINE_IMG_TYPE,
        override val layoutId: Int = R.layout.platform_report_item
    ) : BaseItemProvider<PlatformDetailModel>() {

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val viewBinding = PlatformReportItemBinding.bind(helper.itemView)
            viewBinding.bindCommon(
                activity,
                isClickLabel, isMyReport, action, item, helper.layoutPosition
            )

            viewBinding.nineGridView.apply {
                isVisible = true
            }

            viewBinding.videoPlayer.apply {
                isVisible = false
            }

            viewBinding.ivOnePic.apply {
                isVisible = false
            }

            // The grid adapter is built from accessoryUrls, while the preview below uses
            // accessoryList, so both fields have to describe the same images.
            viewBinding.nineGridView.setAdapter(NineGridImageAdapter(context, item.accessoryUrls))

            // The vertical preset is passed to the grid as its single-image size.
            viewBinding.nineGridView singleImageSizeCompat LazyInitializer.viewSizeVertical

            previewModel(viewBinding.nineGridView, activity, item.accessoryList)
        }

        /**
         * Payload refresh rebinds only the like widget; otherwise it does a full bind.
         */
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val viewBinding = PlatformReportItemBinding.bind(helper.itemView)
                viewBinding.thumbs(activity, item)
            } else {
                convert(helper, item)
            }
        }
    }
}

/**
 * Fills every part of the card that does not depend on the media type. position is the layout
 * position captured at bind time, and the expand click later hands it to action.
 */
fun PlatformReportItemBinding.bindCommon(
    activity: FragmentActivity,
    isClickLabel: Boolean,
    isMyReport: Boolean,
    action: (position: Int) -> Unit,
    item: PlatformDetailModel,
    position: Int
) {
    val binding = this
    imageLoaderOf().loadImage(
        binding.ivHead,
        item.userHeaderImage,
        R.mipmap.pic_login_avatar_def,
        R.mipmap.pic_login_avatar_def
    )
    binding.tvName.text = item.userName
    // Passing the current typeface keeps the font family and only adds bold.
    binding.tvName.setTypeface(binding.tvName.typeface, Typeface.BOLD)
    binding.tvTime.text = item.createTime.formatTime()


    // A non-empty label is shown as "#label#" in the theme's primary colour ahead of the content.
    // Its click opens the label page with the label text and labelId, but only when isClickLabel
    // is true and the show status allows it.
    val spanUtils = SpanUtils().apply {
        if (!item.label.isNullOrEmpty()) {
            append("#${item.label}#")
            setClickSpan(SkinTheme.colorPrimary(), false) {
                //只有发布或公开的才能进入话题详情
                if (isClickLabel && item.showStatus.canSeeDetailOrOperate(
                        isMyReport
                    )
                ) {
                    startPlatformLabel {
                        withString("jumpTitle", item.label)
                        withInt("jumpType", 2)
                        withString("labelId", item.labelId)
                    }
                }
            }
        }
    }
    // A null content becomes an empty string, so an item with only a label still shows the label
    // span.
    spanUtils.append(item.content ?: "")
    val sp = spanUtils.create()
    // The item is bound to the text view before the built span is set on it.
    binding.tvContent.bind(item)
    binding.tvContent.setContent(sp)
    binding.tvContent.spannableViewColor()
    binding.tvContent.spannableViewClicked()
    binding.tvContent.setExpandString(toText(R.string.all_content))
    // Tapping to expand calls action with the bind-time position, and only when the show status
    // passes canSeeDetailOrOperate for this list mode.
    binding.tvContent.setExpandOrContractClickListener({
        //只有发布或公开的才能进入我的上报动态详情
        if (item.showStatus.canSeeDetailOrOperate(
                isMyReport
            )
        ) {
            action.invoke(position)
        }
    }, false)

    // The like widget is built on every full bind, and payload refreshes rebuild it again through
    // thumbs.
    binding.thumbs(activity, item)

    binding.txtShare.text = toText(R.string.platform_str_share)
    // Each share field is read from the nullable shareInfo, so a missing shareInfo yields a model
    // with all null fields; the share result callback ignores its arguments.
    binding.llShare.throttleClick(block = {
        val shareModel = ShareModel(
            shareUrl = item.shareInfo?.shareUrl,
            shareTitle = item.shareInfo?.shareTitle,
            shareImageUrl = item.shareInfo?.shareImageUrl,
            shareDescription = item.shareInfo?.shareDescription
        )
        shareContent(
            context = activity,
            contentId = item.id,
            contentType = 5,
            shareData = shareModel,
            block = { _, _ -> })
    })

    // Only a count that parses to a positive number is shown. For example "12" shows 12, while
    // "0", "abc" or null show the fallback string.
    if (!item.commentCount.isNullOrEmpty() && (item.commentCount?.toIntOrNull() ?: 0) > 0) {
        binding.txtMessage.text = item.commentCount
    } else {
        binding.txtMessage.text = toText(R.string.txt_soufa)
    }

    // With no location the text becomes "IP " followed by attr; for example attr "Beijing" shows
    // "IP Beijing".
    binding.tvLocation.text = if (item.location.isNullOrEmpty()) "IP ${item.attr}" else item.location
    val commentList = item.commentList
    // A comment adapter is set only when comments exist. suppressLayout(true) stops the nested
    // list from laying out or scrolling on its own, and its visibility is decided further down.
    if (commentList.isNullOrEmpty().not()) {
        //评论
        binding.rclComment.adapter = CommentAdapter().apply {
            setList(commentList?.takeCompat(2))
        }
        binding.rclComment.suppressLayout(true)
    }

    // Visibility depends on handleStatus, while the colour call uses showStatus and groupName, so
    // the two fields must be set together.
    binding.tvStatus.visibility = if (item.handleStatus.isNullOrEmpty()) View.GONE else View.VISIBLE
    binding.tvStatus.handleStatusColor(isVisibleStatus = isMyReport, value = item.showStatus, department = item.groupName)


    //点赞和评论是我的上报没有的
    binding.bootRoot.visibility = if (isMyReport) View.GONE else View.VISIBLE
    // In the my-report list comments stay hidden even when present. When the list is empty they
    // are hidden too, which also hides an adapter left over from a recycled row.
    val isCommentShow = isMyReport.not() && commentList.isNullOrEmpty().not()
    binding.rclComment.visibility = if (isCommentShow) View.VISIBLE else View.GONE


    //allBg
    binding.liAll.isEnabled = item.showStatus.canSeeDetailOrOperate(isMyReport)
}

/**
 * Builds a fresh like helper pair on each call. LikeUpdateHelper is keyed by item id and content,
 * and LikeHelper is bound to reLike, ivCollect and tvLikeNum with the item's like state.
 */
fun PlatformReportItemBinding.thumbs(
    activity: FragmentActivity,
    item: PlatformDetailModel
) {
    val mLikeHelper = LikeUpdateHelper(
        context = activity,
        contentId = item.id,
        sourceName = item.content,
        contentType = 5 // 平台
    )
    val mLikeHelperView = LikeHelper(activity, reLike)
    mLikeHelperView.initView(
        8,
        item.isLike,
        item.likeCount?.toIntOrNull(),
        ivCollect,
        tvLikeNum,
        true
    )
    // isCanLike is passed to the event setup before the update helper is attached.
    mLikeHelperView.initEvent(item.isCanLike)
    mLikeHelperView.setUpdateHelper(mLikeHelper)
}
