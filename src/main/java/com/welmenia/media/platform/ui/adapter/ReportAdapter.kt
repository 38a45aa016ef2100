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

class ReportAdapter(
    val fragment: Fragment,
    isClickLabel: Boolean,
    isMyReport: Boolean,
    action: (Int) -> Unit,
) : BaseProviderMultiAdapter<Any>() {

    init {
        // requireActivity() throws IllegalStateException if the fragment is not attached, so build
        // this adapter only once the fragment has an activity. Each provider's itemViewType must
        // match one of the values returned by getItemType.
        addItemProvider(VideoProvider(fragment.requireActivity(), fragment.lifecycle, isClickLabel, isMyReport, action))
        addItemProvider(HorizontalImageProvider(fragment.requireActivity(), isClickLabel, isMyReport, action))
        addItemProvider(VerticalImageProvider(fragment.requireActivity(), isClickLabel, isMyReport, action))
        addItemProvider(NinePicProvider(fragment.requireActivity(), isClickLabel, isMyReport, action))
        addItemProvider(NormalProvider(fragment.requireActivity(), isClickLabel, isMyReport, action))
    }

    // Items with a video use the video layout; otherwise the attachments decide the layout.
    override fun getItemType(data: List<Any>, position: Int): Int {
        // Every item in the data list must be a PlatformDetailModel; any other type fails this
        // cast.
        val item = data[position] as PlatformDetailModel

        val videoUrl = item.videoUrl
        val accessoryList = item.accessoryList
        val horizontalOrVertical = item.horizontalOrVertical

        // A video URL always wins, even when attachments are also present.
        if (videoUrl.isNullOrEmpty()) {
            if (!accessoryList.isNullOrEmpty()) {
                // A single attachment whose orientation is neither 1 nor 2 gets no case here and
                // falls through to NORMAL_TYPE, so no image is shown for it.
                if (accessoryList.size == 1 && horizontalOrVertical?.toInt() == 1) {
                    return IMAGE_HORIZONTAL_TYPE
                } else if (accessoryList.size == 1 && horizontalOrVertical?.toInt() == 2) {
                    return IMAGE_VERTICAL_TYPE
                } else if (accessoryList.size > 1) {
                    return NINE_IMG_TYPE
                }
            }
            // A null or empty attachment list also lands here.
            return NORMAL_TYPE
        } else {
            return VIDEO_TYPE
        }
    }

    /**
     * These values are the view types the providers register, so they must stay distinct.
     */
    companion object {
        const val VIDEO_TYPE = 1
        const val IMAGE_HORIZONTAL_TYPE = 2
        const val IMAGE_VERTICAL_TYPE = 3
        const val NORMAL_TYPE = 4
        const val NINE_IMG_TYPE = 5
    }

    class VideoProvider(
        val activity: FragmentActivity,
        private val lifecycle: Lifecycle,
        private val isClickLabel: Boolean,
        private val isMyReport: Boolean,
        private val action: (Int) -> Unit,
        override val itemViewType: Int = VIDEO_TYPE,
        override val layoutId: Int = R.layout.platform_report_item
    ) : BaseItemProvider<PlatformDetailModel>() {

        /**
         * All providers inflate the same layout, so each bind sets the visibility of all three
         * media views itself. Otherwise a reused row could keep media shown by an earlier bind.
         */
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val viewBinding = PlatformReportItemBinding.bind(helper.itemView)
            viewBinding.bindCommon(
                activity, isClickLabel, isMyReport, action, item,
                helper.layoutPosition
            )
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
            // Only the value 1 counts as horizontal. Null, non-numeric text and any other number
            // all use the vertical size.
            if (horizontalOrVertical?.toIntOrNull() == 1) {
                viewBinding.videoPlayer layoutParamsCompat LazyInitializer.viewSizeHorizontal
            } else {
                viewBinding.videoPlayer layoutParamsCompat LazyInitializer.viewSizeVertical
            }

            viewBinding.videoPlayer setRadius dp2px(4.0f)

            // A new helper is created on every bind, tied to the fragment lifecycle and keyed by
            // the item id.
            item.id.apply {
                ItemVideoLifecycleHelper(this, viewBinding.videoPlayer)
                    .bindLifecycle(lifecycle)
            }

            // The same id is set on the player and in the builder, so the player and its setup
            // refer to the same item.
            viewBinding.videoPlayer.setPlayTag(item.id)

            GSYVideo.initEmptyVideoPlayerWithBuilder(context, item.shotImageUrl) {
                setPlayTag(item.id)
                // videoUrl goes through PathUtils.absolutePath for playback, but previewVideo
                // below gets the raw value.
                setUrl(PathUtils.absolutePath(item.videoUrl))
                setVideoTitle(item.title)
            }.build(viewBinding.videoPlayer)

            previewVideo(viewBinding.videoPlayer, activity, item.shotImageUrl, item.videoUrl)
        }

        /**
         * A non-empty payload refreshes only the thumbs section and skips rebinding media and the
         * player. An empty payload falls back to the full bind.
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

            // Only the first attachment is displayed. If the list is empty or null, no image is
            // loaded and no click handler is set in this bind.
            item.accessoryList?.getOrNull(0)?.let {
                // Landscape single images use the horizontal size and the 4:3 placeholder.
                viewBinding.ivOnePic layoutParamsCompat LazyInitializer.viewSizeHorizontal
                imageLoaderOf().loadImage(
                    viewBinding.ivOnePic,
                    it.url,
                    R.mipmap.pic_placeholder_4_3,
                    R.mipmap.pic_placeholder_4_3,
                )

                viewBinding.ivOnePic.throttleClick {
                    // The viewer opens with the item's whole attachment list, with the tapped
                    // image as the anchor view.
                    ViewerHelper.Builder().imageUrls(item.accessoryList ?: listOf()).build()
                        .show(activity, viewBinding.ivOnePic)
                }
            }
        }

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
                // Portrait single images use the vertical size and the 3:4 placeholder.
                viewBinding.ivOnePic layoutParamsCompat LazyInitializer.viewSizeVertical
                imageLoaderOf().loadImage(
                    viewBinding.ivOnePic,
                    it.url,
                    R.mipmap.pic_placeholder_3_4,
                    R.mipmap.pic_placeholder_3_4,
                )

                viewBinding.ivOnePic.throttleClick {
                    ViewerHelper.Builder().imageUrls(item.accessoryList ?: listOf()).build()
                        .show(activity, viewBinding.ivOnePic)
                }
            }
        }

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

    class NormalProvider(
        val activity: FragmentActivity,
        private val isClickLabel: Boolean,
        private val isMyReport: Boolean,
        private val action: (Int) -> Unit,
        override val itemViewType: Int = NORMAL_TYPE,
        override val layoutId: Int = R.layout.platform_report_item
    ) : BaseItemProvider<PlatformDetailModel>() {

        /**
         * This provider has no media, so it hides all three media views.
         */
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

            // The grid is built from accessoryUrls, but the preview below uses accessoryList, so
            // the two lists should stay in the same order.
            viewBinding.nineGridView.setAdapter(NineGridImageAdapter(context, item.accessoryUrls))

            // A lone image in the grid is sized with the vertical bounds.
            viewBinding.nineGridView singleImageSizeCompat LazyInitializer.viewSizeVertical

            previewModel(viewBinding.nineGridView, activity, item.accessoryList)
        }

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
