/*
 * Binds one headline card from a ComponentStyleModel: a bold publish time, label-prefixed
 * expandable content, and either a nine-grid of images or a video player, chosen by headlinesType.
 * A full bind in convert sets up all of these. payloadInteract redraws only the share, comment and
 * like bar, and payloadFollow redraws only the author header. Tapping the card, or the comment
 * action, opens intro with the column id and name given to the constructor. In a staggered grid,
 * the card is forced to span every column.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.graphics.Typeface
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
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
import com.welmenia.media.extensions.singleImageSizeCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.ui.intro
import com.welmenia.media.news.ui.comment
import com.welmenia.media.news.ui.like
import com.welmenia.media.news.ui.share
import com.welmenia.media.style.R
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonHeadlinesItemBinding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.preview
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.extensions.videoCoverUrl
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.PathUtils

/**
 * lifecycleOwner's lifecycle drives each video's ItemVideoLifecycleHelper. columnId and columnName
 * are forwarded to intro and to the header's startDetails jump.
 */
class ItemHeadlinesProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val lifecycleOwner: LifecycleOwner,
    private val columnId: String?,
    private val columnName: String?
) : BasePayloadItemProvider<ComponentStyleModel>() {

    /**
     * The safe cast succeeds only under StaggeredGridLayoutManager. With any other layout manager
     * the method returns without changing the params.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams
            ?: return
        lp.isFullSpan = true
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        super.convert(helper, item)
        // The binding is rebuilt from itemView on every call and is not cached on the holder.
        val viewBinding = AppCommonHeadlinesItemBinding.bind(helper.itemView)
        viewBinding.mediaInteractRoot.isVisible = true

        // 16dp of padding is added on the start side of share and the end side of like.
        viewBinding.mediaInteract.llShare.setPaddingStartCompat(16f.dp2px().toInt())
        viewBinding.mediaInteract.llLike.setPaddingEndCompat(16f.dp2px().toInt())

        //时间使用粗体
        viewBinding.mediaHeader.tvTime.setTypeface(
            viewBinding.mediaHeader.tvTime.typeface,
            Typeface.BOLD
        )

        // If singleModel is null, only the padding and typeface above are applied and nothing
        // below runs.
        item.singleModel?.run {
            //时间
            viewBinding.mediaHeader.tvTime.text = publishTime?.formatTime()

            //设置文本标签，内容
            val utils = SpanUtils()
            // For labelTitle "News" and content "Hello" the text becomes "#News#Hello", and only
            // "#News#" takes the primary color, because setForegroundColor follows that append. A
            // null or empty label adds nothing.
            if (!labelTitle.isNullOrEmpty()) {
                utils.append("#${labelTitle}#")
                utils.setForegroundColor(SkinTheme.colorPrimary())
            }
            utils.append(content ?: "")
            val contentSpanned = utils.create()

            // item must implement ExpandableStatusFix, or this cast throws.
            viewBinding.tvContent.bind(item as ExpandableStatusFix)
            viewBinding.tvContent.setContent(contentSpanned)
            viewBinding.tvContent.spannableViewColor()
            viewBinding.tvContent.spannableViewClicked()
            viewBinding.tvContent.expandString = R.string.all_content.toText()
            // The expand/contract link calls startDetails with jump type "2", content type "23",
            // jumpId, and the raw content as the title.
            viewBinding.tvContent.setExpandOrContractClickListener({
                startDetails(
                    jumpType = "2",
                    jumpContentType = "23",
                    jumpId = jumpId,
                    jumpTitle = content
                )
            }, false)
            // headlinesType is matched against the companion constants. TEXT and any unknown value
            // fall into else, which hides both media views.
            when (headlinesType) {
                IMAGE_TEXT -> {
                    viewBinding.nineGridView.isVisible = true
                    viewBinding.videoPlayer.isVisible = false
                    //9宫格显示图片
                    val data = headlinesImages
                    viewBinding.nineGridView.run {
                        // The grid's adapter gets headlinesImages, but the single-image size below
                        // is decided from the first entry of images.
                        adapter = NineGridImageAdapter(this@ItemHeadlinesProvider.context, data)
                        //单图设置只取一张图片进行判断
                        item.singleModel?.images?.getOrNull(0)?.let {
                            // Equal sides count as horizontal, so an 800x800 image takes
                            // viewSizeHorizontal. When images is null or empty, no single size is
                            // set.
                            if (it.widthInt >= it.heightInt) {
                                singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
                            } else {
                                singleImageSizeCompat(LazyInitializer.viewSizeVertical)
                            }
                        }
                    }
                    // Taps on grid images are routed to a preview with data, using the activity
                    // resolved from context.
                    viewBinding.nineGridView.preview(context.getActivity(), data)
                }
                VIDEO -> {
                    if (!mediaUrl.isNullOrEmpty()) {
                        viewBinding.videoPlayer.isVisible = true
                    } else {
                        viewBinding.videoPlayer.isVisible = false
                    }
                    viewBinding.nineGridView.isVisible = false
                    // return@run leaves only the singleModel block, so a video card without a URL
                    // ends here with the player hidden.
                    if (mediaUrl.isNullOrEmpty()) {
                        return@run
                    }
                    //判断当前视频是横屏还是竖屏，displayMode 为 2 时是横屏
                    val isHorizontal = displayMode?.toIntOrNull() == 2
                    if (isHorizontal) {
                        viewBinding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
                    } else {
                        viewBinding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
                    }
                    viewBinding.videoPlayer.setRadius(4f.dp2px())
                    // The same jumpId tag goes to the lifecycle helper, to the player view and to
                    // the builder, so all three refer to one playback.
                    val tag = jumpId
                    // Registers the helper as an observer of lifecycleOwner's lifecycle.
                    ItemVideoLifecycleHelper(
                        tag,
                        viewBinding.videoPlayer
                    ).bindLifecycle(lifecycleOwner.lifecycle)
                    viewBinding.videoPlayer.setPlayTag(tag)
                    GSYVideo.initEmptyVideoPlayerWithBuilder(
                        context,
                        mediaUrl?.run { videoCoverUrl() }) {
                        setPlayTag(tag)
                        setUrl(PathUtils.absolutePath(mediaUrl))
                        setVideoTitle(title)
                        // The adapter position is recorded as the play position for this item.
                        setPlayPosition(helper.bindingAdapterPosition)
                    }.build(viewBinding.videoPlayer)
                    //预览
                    context.getActivity()?.run {
                        viewBinding.videoPlayer.previewVideo(
                            this,
                            mediaUrl!!.videoCoverUrl(),
                            mediaUrl
                        )
                    }
                }
                else -> {
                    viewBinding.nineGridView.isVisible = false
                    viewBinding.videoPlayer.isVisible = false
                }
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ComponentStyleModel,
        position: Int
    ) {
        // A null singleModel makes the tap do nothing.
        data.singleModel?.let {
            it.intro(
                columnId = columnId,
                columnName = columnName
            )
        }
    }

    /**
     * 局部刷新互动数据
     */
    override fun payloadInteract(helper: BaseViewHolder, item: ComponentStyleModel) {
        // Content type 23 is passed to both share and like. The comment action opens intro with
        // the same column pair as a card tap, and like's callback is empty.
        val binding = AppCommonHeadlinesItemBinding.bind(helper.itemView)
        item.singleModel?.run {
            binding.mediaInteract.share(context, this, 23)
            binding.mediaInteract.comment(this) {
                intro(
                    columnId = columnId,
                    columnName = columnName
                )
            }
            binding.mediaInteract.like(context, this, 23) {}
        }
    }

    /**
     * 局部刷新关注状态
     */
    override fun payloadFollow(helper: BaseViewHolder, item: ComponentStyleModel) {
        // Name and time are set bold on each follow refresh, as convert does for time only.
        val binding = AppCommonHeadlinesItemBinding.bind(helper.itemView)
        item.singleModel?.let { dataModel ->
            //名字使用粗体
            binding.mediaHeader.tvName.setTypeface(binding.mediaHeader.tvName.typeface, Typeface.BOLD)
            //时间使用粗体
            binding.mediaHeader.tvTime.setTypeface(binding.mediaHeader.tvTime.typeface, Typeface.BOLD)

            // A media-group card shows the group's name and image. Tapping the avatar opens
            // details with content type "24" for groupId.
            if (dataModel.isMediaGroupForHeadline) {
                //媒体组用户
                binding.mediaHeader.tvName.text = dataModel.groupName
                // A null or empty image URL shows the default avatar directly. Otherwise the
                // loader uses that same avatar as both placeholder and error image.
                if (dataModel.groupImageUrl.isNullOrEmpty()) {
                    binding.mediaHeader.ivHead.setImageResource(R.mipmap.pic_login_avatar_def)
                } else {
                    imageLoaderOf()
                        .loadImage(
                            binding.mediaHeader.ivHead,
                            dataModel.groupImageUrl,
                            R.mipmap.pic_login_avatar_def,
                            R.mipmap.pic_login_avatar_def
                        )
                }
                binding.mediaHeader.ivHead.throttleClick {
                    startDetails(
                        jumpType = "2",
                        jumpContentType = "24",
                        jumpId = dataModel.groupId,
                        jumpTitle = dataModel.groupName,
                        columnId = columnId,
                        columnName = columnName
                    )
                }
                //隐藏关注按钮
                binding.mediaHeader.tvFocus.isVisible = false
            } else {
                //普通用户
                binding.mediaHeader.tvName.text = dataModel.author
                // Ordinary authors use author and avatar, with the same default-avatar fallback,
                // and the avatar gets no click handler here.
                if (dataModel.avatar.isNullOrEmpty()) {
                    binding.mediaHeader.ivHead.setImageResource(R.mipmap.pic_login_avatar_def)
                } else {
                    imageLoaderOf()
                        .loadImage(
                            binding.mediaHeader.ivHead,
                            dataModel.avatar,
                            R.mipmap.pic_login_avatar_def,
                            R.mipmap.pic_login_avatar_def
                        )
                }
                //普通用户不显示关注按钮
                binding.mediaHeader.tvFocus.isVisible = false
            }
        }
    }

    /**
     * These are the headlinesType values. Only VIDEO and IMAGE_TEXT have their own branch in
     * convert, and TEXT is handled by else.
     */
    companion object {
        const val TEXT = 1
        const val VIDEO = 2
        const val IMAGE_TEXT = 3
    }

}
