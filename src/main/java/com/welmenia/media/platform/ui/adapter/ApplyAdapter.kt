/*
 * Shows a list of PlatformDetailModel entries in RecyclerView rows, picking one of five row
 * layouts per entry by its media. The adapter registers one provider per type and routes each
 * position to a provider through getItemType. All providers inflate the same item layout, fill its
 * shared fields through bindView, then show only their own media view (video player, single image
 * or nine-image grid) and hide the other two. On a partial refresh with payloads, every provider
 * re-runs only thumbs instead of rebinding the whole row.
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
import com.welmenia.media.style.databinding.PlatformApplyItemBinding
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.style.widget.viewer.ViewerHelper
import com.welmenia.media.utils.PathUtils

/**
 * Builds the multi-type adapter; isClickLabel, isMyApply and action are not used here but handed
 * unchanged to every provider, which passes them to bindView.
 */
class ApplyAdapter constructor(
    val fragment: Fragment,
    isClickLabel: Boolean,
    isMyApply: Boolean,
    action: ((Int) -> Unit)
) : BaseProviderMultiAdapter<PlatformDetailModel>() {

    /**
     * View-type keys shared by getItemType and each provider's itemViewType; a provider is chosen
     * only when both return the same number.
     */
    companion object {
        const val VIDEO_TYPE = 1
        const val IMAGE_HORIZONTAL_TYPE = 2
        const val IMAGE_VERTICAL_TYPE = 3
        const val NORMAL_TYPE = 4
        const val NINE_IMG_TYPE = 5
    }

    /**
     * requireActivity throws if the fragment is not attached, so the adapter must be created after
     * attachment; only the video provider also gets the fragment lifecycle, for its player helper.
     */
    init {
        val lifeCycle = fragment.lifecycle
        addItemProvider(VideoProvider(fragment.requireActivity(), lifeCycle, isClickLabel, isMyApply, action))
        addItemProvider(HImageProvider(fragment.requireActivity(), isClickLabel, isMyApply, action))
        addItemProvider(VImageProvider(fragment.requireActivity(), isClickLabel, isMyApply, action))
        addItemProvider(NormalProvider(fragment.requireActivity(), isClickLabel, isMyApply, action))
        addItemProvider(NinePicProvider(fragment.requireActivity(), isClickLabel, isMyApply, action))
    }

    /**
     * Checks the cases in order, so a video always wins over images: an item with a videoUrl and
     * three accessories is VIDEO_TYPE. With exactly one accessory, horizontalOrVertical "1" gives
     * the horizontal row and "2" the vertical row. Any other value or null matches no case,
     * because the size is not above one, and falls to NORMAL_TYPE.
     */
    override fun getItemType(data: List<PlatformDetailModel>, position: Int): Int {
        val itemData = data[position]
        return when {
            !itemData.videoUrl.isNullOrEmpty() -> VIDEO_TYPE
            !itemData.accessoryList.isNullOrEmpty()
                    && itemData.accessoryList?.size == 1
                    && itemData.horizontalOrVertical?.toIntOrNull() == 1 -> IMAGE_HORIZONTAL_TYPE

            !itemData.accessoryList.isNullOrEmpty()
                    && itemData.accessoryList?.size == 1
                    && itemData.horizontalOrVertical?.toIntOrNull() == 2 -> IMAGE_VERTICAL_TYPE

            // The elvis binds before the comparison, so a null list counts as size 0; two or more
            // accessories give the grid, and an empty or null list reaches NORMAL_TYPE.
            !itemData.accessoryList.isNullOrEmpty()
                    && itemData.accessoryList?.size ?: 0 > 1 -> NINE_IMG_TYPE

            else -> NORMAL_TYPE
        }
    }

    /**
     * Row for entries with a video; it is the only provider that needs a Lifecycle, which it uses
     * to tie each row's player to the fragment.
     */
    class VideoProvider constructor(
        val activity: FragmentActivity,
        private val lifecycle: Lifecycle,
        private val isClickLabel: Boolean,
        private val isMyApply: Boolean,
        private val action: (Int) -> Unit
    ) : BaseItemProvider<PlatformDetailModel>() {
        override val layoutId: Int
            get() = R.layout.platform_apply_item
        override val itemViewType: Int
            get() = VIDEO_TYPE

        /**
         * Re-run for every bind of a recycled holder, so visibility, size, corner radius and
         * player setup are all set again on each call.
         */
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val binding = PlatformApplyItemBinding.bind(helper.itemView)
            binding.bindView(activity, isClickLabel, isMyApply, item, helper.layoutPosition, action)

            binding.videoPlayer.visibility = View.VISIBLE
            binding.nineGridView.visibility = View.GONE
            binding.ivOnePic.visibility = View.GONE

            // Only the value 1 gets the horizontal size; null, unparsable text and any other
            // number all get the vertical size.
            when (item.horizontalOrVertical?.toIntOrNull()) {
                1 -> {
                    binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
                }

                else -> {
                    binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
                }
            }

            binding.videoPlayer.setRadius(dp2px(4f))

            // A new helper is created and bound on every convert, keyed by item.id, the same id
            // used as the player's play tag below.
            val lifecycleHelper = ItemVideoLifecycleHelper(item.id, binding.videoPlayer)
            lifecycleHelper.bindLifecycle(lifecycle)
            binding.videoPlayer.setPlayTag(item.id)
            // Builds the empty player with the shot image as cover and the video URL turned into
            // an absolute path, then applies it to this row's player view.
            GSYVideo.initEmptyVideoPlayerWithBuilder(context, item.shotImageUrl) {
                setPlayTag(item.id)
                setUrl(PathUtils.absolutePath(item.videoUrl))
                setVideoTitle(item.title)
            }.build(binding.videoPlayer)

            // Sets up preview for this player from the raw videoUrl and the shot image, given the
            // hosting activity.
            binding.videoPlayer.previewVideo(activity, item.shotImageUrl, item.videoUrl)
        }

        /**
         * A non-empty payload list means a partial update: only thumbs is refreshed, so the player
         * is not set up again; an empty list falls back to the full convert.
         */
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = PlatformApplyItemBinding.bind(helper.itemView)
                binding.thumbs(activity, item, isMyApply)
            } else {
                convert(helper, item)
            }
        }
    }

    /**
     * Row for one landscape image; getItemType sends only items with exactly one accessory and
     * horizontalOrVertical 1 here.
     */
    class HImageProvider constructor(
        val activity: FragmentActivity,
        private val isClickLabel: Boolean,
        private val isMyApply: Boolean,
        private val action: ((Int) -> Unit)
    ) : BaseItemProvider<PlatformDetailModel>() {
        override val layoutId: Int
            get() = R.layout.platform_apply_item
        override val itemViewType: Int
            get() = IMAGE_HORIZONTAL_TYPE

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val binding = PlatformApplyItemBinding.bind(helper.itemView)
            binding.bindView(activity, isClickLabel, isMyApply, item, helper.layoutPosition, action)

            binding.nineGridView.visibility = View.GONE
            binding.videoPlayer.visibility = View.GONE
            binding.ivOnePic.visibility = View.VISIBLE

            // getOrNull guards a missing first accessory; on null the method returns with the
            // image view already shown but not loaded.
            val accessoryItem = item.accessoryList?.getOrNull(0) ?: return
            binding.ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            // The 4:3 placeholder is used both while loading and on error, matching the horizontal
            // size set just above.
            imageLoaderOf().loadImage(binding.ivOnePic, accessoryItem.url(), R.mipmap.pic_placeholder_4_3, R.mipmap.pic_placeholder_4_3)
            // The click lambda reads item.accessoryList when tapped and passes the whole list,
            // which for this type holds one image, to the viewer anchored on this view.
            binding.ivOnePic.throttleClick {
                val viewerHelper = ViewerHelper.Builder()
                    .imageUrls(item.accessoryList ?: listOf())
                    .build()
                viewerHelper.show(activity, binding.ivOnePic)
            }
        }

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = PlatformApplyItemBinding.bind(helper.itemView)
                binding.thumbs(activity, item, isMyApply)
            } else {
                convert(helper, item)
            }
        }
    }

    /**
     * Same flow as the landscape row, but for horizontalOrVertical 2, with the vertical size and
     * the 3:4 placeholder.
     */
    class VImageProvider constructor(
        val activity: FragmentActivity,
        private val isClickLabel: Boolean,
        private val isMyApply: Boolean,
        private val action: (Int) -> Unit
    ) : BaseItemProvider<PlatformDetailModel>() {
        override val layoutId: Int
            get() = R.layout.platform_apply_item
        override val itemViewType: Int
            get() = IMAGE_VERTICAL_TYPE

        /**
         * Hides the grid and player, shows the single image view, then sizes and loads it from the
         * first accessory.
         */
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val binding = PlatformApplyItemBinding.bind(helper.itemView)
            binding.bindView(activity, isClickLabel, isMyApply, item, helper.layoutPosition, action)

            binding.nineGridView.visibility = View.GONE
            binding.videoPlayer.visibility = View.GONE
            binding.ivOnePic.visibility = View.VISIBLE

            val accessoryItem = item.accessoryList?.getOrNull(0) ?: return
            binding.ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            imageLoaderOf().loadImage(binding.ivOnePic, accessoryItem.url(), R.mipmap.pic_placeholder_3_4, R.mipmap.pic_placeholder_3_4)
            // Opens the image viewer from this view with the item's accessory list, or with an
            // empty list if it is null at tap time.
            binding.ivOnePic.throttleClick {
                val viewerHelper = ViewerHelper.Builder()
                    .imageUrls(item.accessoryList ?: listOf())
                    .build()
                viewerHelper.show(activity, binding.ivOnePic)

            }
        }

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = PlatformApplyItemBinding.bind(helper.itemView)
                binding.thumbs(activity, item, isMyApply)
            } else {
                convert(helper, item)
            }
        }
    }

    /**
     * Fallback row with no media: it covers items with no video and no accessories, and
     * single-image items whose orientation value is neither 1 nor 2.
     */
    class NormalProvider constructor(
        val activity: FragmentActivity,
        private val isClickLabel: Boolean,
        private val isMyApply: Boolean,
        private val action: (Int) -> Unit
    ) : BaseItemProvider<PlatformDetailModel>() {
        override val layoutId: Int
            get() = R.layout.platform_apply_item
        override val itemViewType: Int
            get() = NORMAL_TYPE

        /**
         * All three media views are set to GONE so the row shows only the shared content from
         * bindView.
         */
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val binding = PlatformApplyItemBinding.bind(helper.itemView)
            binding.bindView(activity, isClickLabel, isMyApply, item, helper.layoutPosition, action)

            binding.nineGridView.visibility = View.GONE
            binding.videoPlayer.visibility = View.GONE
            binding.ivOnePic.visibility = View.GONE
        }

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = PlatformApplyItemBinding.bind(helper.itemView)
                binding.thumbs(activity, item, isMyApply)
            } else {
                convert(helper, item)
            }
        }
    }

    /**
     * Row for two or more accessories, drawn in a nine-image grid.
     */
    class NinePicProvider constructor(
        val activity: FragmentActivity,
        private val isClickLabel: Boolean,
        private val isMyApply: Boolean,
        private val action: (Int) -> Unit
    ) : BaseItemProvider<PlatformDetailModel>() {
        override val layoutId: Int
            get() = R.layout.platform_apply_item
        override val itemViewType: Int
            get() = NINE_IMG_TYPE

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {

            val binding = PlatformApplyItemBinding.bind(helper.itemView)
            binding.bindView(activity, isClickLabel, isMyApply, item, helper.layoutPosition, action)

            binding.nineGridView.visibility = View.VISIBLE
            binding.videoPlayer.visibility = View.GONE
            binding.ivOnePic.visibility = View.GONE

            // A new grid adapter is made on each bind from item.accessoryUrls, while preview below
            // is set from item.accessoryList, so the two lists feed different parts of the row.
            binding.nineGridView.adapter = NineGridImageAdapter(context, item.accessoryUrls)

            binding.nineGridView.previewModel(activity, item.accessoryList)
        }

        /**
         * As in the other providers, a payload only refreshes thumbs and leaves the grid adapter
         * in place; an empty payload list rebuilds the whole row.
         */
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel, payloads: List<Any>) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = PlatformApplyItemBinding.bind(helper.itemView)
                binding.thumbs(activity, item, isMyApply)
            } else {
                convert(helper, item)
            }
        }
    }
}
