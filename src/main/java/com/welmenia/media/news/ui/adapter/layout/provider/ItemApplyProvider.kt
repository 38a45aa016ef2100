/*
 * Binds one user-submitted post (a ComponentStyleModel wrapping a DataListModel) into a
 * NewsItemApplyBinding row that spans the full width of a staggered grid. A full bind runs
 * convert, which fills the shared header (avatar, name, time, content, location, status) and then
 * picks one media layout through getItemType. Each media setup makes exactly one of videoPlayer,
 * ivOnePic and nineGridView visible and hides the other two, so a recycled holder never keeps the
 * previous post's media. A payload bind runs payloadInteract, which only rebuilds the like
 * control, and a tap on the row opens the details screen.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.graphics.Typeface
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.adapter.BasePayloadItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsItemApplyBinding
import com.welmenia.media.news.ui.setApplySpan
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.handleStatusColor
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.utils.LikeHelper
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.style.widget.viewer.ViewerHelper
import com.welmenia.media.utils.PathUtils

/**
 * columnId and columnName are not used for binding; they are only forwarded to startDetails when
 * the row is tapped.
 */
class ItemApplyProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    internal val activity: FragmentActivity,
    private val columnId: String?,
    private val columnName: String?,
) : BasePayloadItemProvider<ComponentStyleModel>() {

    /**
     * These codes are local media layout kinds returned by getItemType. They are separate from
     * itemViewType, which the adapter uses to pick this provider.
     */
    companion object {
        const val VIDEO_TYPE = 1
        const val IMAGE_HORIZONTAL_TYPE = 2
        const val IMAGE_VERTICAL_TYPE = 3
        const val NORMAL_TYPE = 4
        const val NINE_IMG_TYPE = 5
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // Only staggered grid params are changed; under any other layout manager the item keeps
        // its params as they are.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            //Item全跨度
            lp.isFullSpan = true
        }
    }

    /**
     * A non-empty videoUrl wins over any images. With exactly one accessory, horizontalOrVertical
     * 1 gives horizontal and 2 gives vertical. Any other value, such as null or 3, falls through
     * to NORMAL_TYPE, so that single image is not shown. Two or more accessories give the
     * nine-grid whatever the orientation.
     */
    private fun getItemType(data: DataListModel): Int {
        val videoUrl = data.videoUrl
        if (!videoUrl.isNullOrEmpty()) {
            return VIDEO_TYPE
        }
        val accessoryList = data.accessoryList
        if (!accessoryList.isNullOrEmpty()) {
            if (accessoryList.size == 1 && data.horizontalOrVertical?.toInt() == 1) {
                return IMAGE_HORIZONTAL_TYPE
            }
            if (accessoryList.size == 1 && data.horizontalOrVertical?.toInt() == 2) {
                return IMAGE_VERTICAL_TYPE
            }
            if (accessoryList.size > 1) {
                return NINE_IMG_TYPE
            }
        }
        return NORMAL_TYPE
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        super.convert(helper, item)
        // The binding is re-bound from the recycled itemView on every call rather than cached on
        // the holder.
        val binding = NewsItemApplyBinding.bind(helper.itemView)
        binCommonView(binding, item)
        // With no singleModel, binCommonView has already returned without filling anything, and
        // the media views keep whatever state the holder last had.
        val model = item.singleModel ?: return
        when (getItemType(model)) {
            VIDEO_TYPE -> {// 视频
                setupVideo(activity, binding, model)
            }
            IMAGE_HORIZONTAL_TYPE, IMAGE_VERTICAL_TYPE -> {// 单图
                // Both single-image kinds land here, and the orientation value is checked again: 1
                // gives the horizontal image, and anything else gives the vertical one.
                if (item.singleModel?.horizontalOrVertical?.toInt() == 1) {
                    setupHorizontalImage(binding, model)
                } else {
                    setupVerticalImage(binding, model)
                }
            }
            NORMAL_TYPE -> {// 不带任何列表
                binding.videoPlayer.isGone = true
                binding.nineGridView.isGone = true
                binding.ivOnePic.isGone = true
            }
            NINE_IMG_TYPE -> {// 带九宫格列表
                setupNineImage(binding, model)
            }
        }
    }

    /**
     * Only the like control is refreshed, from the model's current isLiked, likesCount and
     * isCanLike values. The result of a like action is posted as an EventBean on the "like_done"
     * LiveEventBus channel so other screens can observe it.
     */
    override fun payloadInteract(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = NewsItemApplyBinding.bind(helper.itemView)
        val model = item.singleModel ?: return
        LikeHelper(
            activity,
            model.jumpId,
            model.content,
            4,
            model.isLiked,
            model.likesCount,
            binding.llFollow,
            binding.ivFollow,
            binding.tvFollowNum,
            true,
            model.isCanLike
        ).build {
            LiveEventBus.get("like_done", EventBean::class.java).post(it)
        }
    }

    /**
     * The handler only acts when singleModel is present. It passes the fixed codes "2" and "25"
     * together with jumpId, and the title is sent as the jump title.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: ComponentStyleModel, position: Int) {
        data.singleModel?.run {
            startDetails(
                "2",
                "25",
                jumpId,
                jumpTitle = title,
                columnId = this@ItemApplyProvider.columnId,
                columnName = this@ItemApplyProvider.columnName
            )
        }
    }

    private fun binCommonView(binding: NewsItemApplyBinding, data: ComponentStyleModel) {
        val model = data.singleModel ?: return
        //头像
        imageLoaderOf().loadImage(
            binding.ivHead,
            model.userHeaderImage,
            R.mipmap.pic_login_avatar_def,
            R.mipmap.pic_login_avatar_def
        )
        //昵称
        binding.tvName.text = model.userName
        // Passing the view's current typeface keeps its font family and only adds bold.
        binding.tvName.setTypeface(binding.tvName.typeface, Typeface.BOLD)
        //发布时间
        binding.tvTime.text = formatTime(model.createTime)
        //内容
        binding.tvContent.setApplySpan(data)
        //归属地
        binding.tvLocation.text = if (model.location.isNullOrEmpty()) "IP ${model.attr}" else model.location
        //审核状态
        binding.tvStatus.handleStatusColor(true, model.showStatus, model.groupName)
    }

    /**
     * 设置水平and竖屏播放
     */
    private fun setupVideo(activity: FragmentActivity, view: NewsItemApplyBinding, item: DataListModel) {
        view.videoPlayer.isVisible = true
        view.nineGridView.isGone = true
        view.ivOnePic.isGone = true
        // toIntOrNull means a null or non-numeric orientation value is treated as vertical instead
        // of throwing.
        val isHorizontal = item.horizontalOrVertical?.toIntOrNull() == 1
        if (isHorizontal) {
            view.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
        } else {
            view.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
        }
        view.videoPlayer.setRadius(4f.dp2px())
        // The lifecycle helper is keyed by jumpId and tied to the activity lifecycle, so playback
        // follows the activity rather than this row.
        ItemVideoLifecycleHelper(item.jumpId, view.videoPlayer).bindLifecycle(activity.lifecycle)
        view.videoPlayer.setPlayTag(item.jumpId)
        GSYVideo.initEmptyVideoPlayerWithBuilder(context, item.shotImageUrl) {
            setPlayTag(item.jumpId)
            // The player is given the absolute form of the video path from PathUtils, while
            // previewVideo below receives the raw videoUrl.
            setUrl(PathUtils.absolutePath(item.videoUrl))
            setVideoTitle(item.title)
        }.build(view.videoPlayer)
        view.videoPlayer.previewVideo(activity, item.shotImageUrl, item.videoUrl)
    }

    /**
     * 设置单图水平
     */
    private fun setupHorizontalImage(view: NewsItemApplyBinding, item: DataListModel) {
        view.nineGridView.isGone = true
        view.videoPlayer.isGone = true
        view.ivOnePic.isVisible = true
        // Only the first accessory is loaded into the single image. If the list is empty, ivOnePic
        // stays visible with no image and no click handler.
        item.accessoryList?.getOrNull(0)?.let { image ->
            view.ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            imageLoaderOf().loadImage(view.ivOnePic, image.url(), R.mipmap.pic_placeholder_4_3, R.mipmap.pic_placeholder_4_3)
            view.ivOnePic.throttleClick {
                // Tapping opens the viewer with the whole accessory list, anchored on ivOnePic,
                // and falls back to an empty list if it has become null.
                ViewerHelper.Builder().imageUrls(item.accessoryList ?: emptyList()).build().show(activity, view.ivOnePic)
            }
        }
    }

    /**
     * Mirrors setupHorizontalImage but uses the vertical view size and the 3:4 placeholder.
     */
    private fun setupVerticalImage(view: NewsItemApplyBinding, item: DataListModel) {
        view.nineGridView.isGone = true
        view.videoPlayer.isGone = true
        view.ivOnePic.isVisible = true
        item.accessoryList?.getOrNull(0)?.let { image ->
            view.ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            imageLoaderOf().loadImage(view.ivOnePic, image.url(), R.mipmap.pic_placeholder_3_4, R.mipmap.pic_placeholder_3_4)
            view.ivOnePic.throttleClick {
                ViewerHelper.Builder().imageUrls(item.accessoryList ?: emptyList()).build().show(activity, view.ivOnePic)
            }
        }
    }

    /**
     * 设置多图
     */
    private fun setupNineImage(view: NewsItemApplyBinding, item: DataListModel) {
        view.nineGridView.isVisible = true
        view.videoPlayer.isGone = true
        view.ivOnePic.isGone = true
        //设置九宫格
        view.nineGridView.setAdapter(NineGridImageAdapter(context, item.accessoryUrls))
        view.nineGridView.previewModel(activity, item.accessoryList)
    }

}
