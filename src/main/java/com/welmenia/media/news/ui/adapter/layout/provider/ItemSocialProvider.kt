/*
 * Binds a social-feed post (author, time, topic label, expandable body, media and interaction bar)
 * into a RecyclerView row. convert fills every view from item.singleModel and uses getItemType to
 * pick video, multi-image, single-image or text-only media; each setup method shows its own media
 * view and hides the other two. Body taps, whole-row clicks and the comment button all open the
 * same details screen with columnId and columnName. payloadInteract only rebinds the share,
 * comment and like controls. The video branch ties each player to the Lifecycle passed to the
 * constructor.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.adapter.BasePayloadItemProvider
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
import com.welmenia.media.style.databinding.AppCommonItemSocialBinding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.style.widget.viewer.ViewerHelper
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.PathUtils

/**
 * When alwaysViewLocationAndInteract is true, the interaction bar is always shown and the topic
 * jump does not pass the component's showLocation/showInteraction flags.
 */
class ItemSocialProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val lifecycle: Lifecycle,
    val columnId: String?,
    val columnName: String?,
    val alwaysViewLocationAndInteract: Boolean = false
) : BasePayloadItemProvider<ComponentStyleModel>() {

    /**
     * Media kinds returned by getItemType and dispatched on in convert.
     */
    companion object {
        const val TEXT = 1
        const val VIDEO = 2
        const val MULTI_IMAGE = 3
        const val SINGLE_IMAGE = 4
    }

    /**
     * Runs on each attach, so a recycled row also spans every column of a staggered grid, not just
     * the first bind.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.layoutParams.also {
            // Other layout managers use other LayoutParams types, so they are left unchanged.
            if (it is StaggeredGridLayoutManager.LayoutParams) {
                // 占满一整行
                it.isFullSpan = true
            }
        }
    }

    /**
     * A video URL wins over attachments: a post with a videoUrl and three accessories is VIDEO.
     * Otherwise two or more attachments give MULTI_IMAGE and exactly one gives SINGLE_IMAGE.
     */
    private fun getItemType(data: DataListModel): Int {
        return when {
            !data.videoUrl.isNullOrEmpty() -> VIDEO
            !data.accessoryList.isNullOrEmpty() -> {
                if (data.accessoryList!!.size > 1) {
                    MULTI_IMAGE
                } else if (data.accessoryList!!.size == 1) {
                    SINGLE_IMAGE
                } else {
                    TEXT
                }
            }
            else -> TEXT
        }
    }

    /**
     * Every view is set on each bind, so a recycled row does not keep the previous post's
     * visibility or content.
     */
    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        super.convert(helper, item)
        val binding = AppCommonItemSocialBinding.bind(helper.itemView)
        // This is a default; inside the singleModel block it is set again from
        // alwaysViewLocationAndInteract and propValue.showInteraction.
        binding.socialInteractRoot.visibility = View.VISIBLE
        // The 16dp inner padding sits on the outer edges: the start of share and the end of like.
        binding.socialInteract.llShare.setPaddingStartCompat(16f.dp2px().toInt())
        binding.socialInteract.llLike.setPaddingEndCompat(16f.dp2px().toInt())
        // 数据不为null
        item.singleModel?.let { model ->
            // 用户名
            binding.tvName.text = model.userName
            binding.tvName.setTypeface(binding.tvName.typeface, Typeface.BOLD)
            // 用户头像
            imageLoaderOf().loadImage(
                imageView = binding.ivHead,
                imgUrl = model.userHeaderImage,
                drawablePlaceholderResId = R.mipmap.pic_login_avatar_def,
                drawableErrorResId = R.mipmap.pic_login_avatar_def
            )
            // 发布时间
            binding.tvTime.text = model.createTime?.formatTime()
            binding.tvTime.setTypeface(binding.tvTime.typeface, Typeface.BOLD)
            // 话题
            if (model.label.isNullOrEmpty()) {
                binding.llTopicTitle.visibility = View.GONE
            } else {
                binding.llTopicTitle.visibility = View.VISIBLE
                binding.tvTopicTitle1.setTextColor(SkinTheme.colorPrimary())
                binding.tvTopicTitle.setTextColor(SkinTheme.colorPrimary())
                // The label is shown with a leading "#", so a label of "news" displays as "#news".
                binding.tvTopicTitle.text = "#${model.label}"
                // 话题点击事件
                binding.llTopicTitle.throttleClick {
                    // jumpType 3 is sent with the label title and labelId to the label screen.
                    startPlatformLabel {
                        withString("jumpTitle", model.label)
                        withInt("jumpType", 3)
                        withString("labelId", model.labelId)
                        // The flags are forwarded only when this provider follows the component
                        // settings; otherwise the extras are left out.
                        if (!alwaysViewLocationAndInteract) {
                            withBoolean("showLocation", item.propValue.showLocation)
                            withBoolean("showInteraction", item.propValue.showInteraction)
                        }
                    }
                }
            }
            // 正文标题
            binding.tvTitle.text = model.title
            binding.tvTitle.visibility = if (model.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            // 正文
            binding.tvContent.apply {
                visibility = if (model.content.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Null content becomes an empty string, and the view is already hidden by the line
                // above.
                setContent(model.content ?: "")
                bind(item)
                spannableViewColor()
                spannableViewClicked()
                setExpandString(R.string.all_content.toText())
                setExpandOrContractClickListener(
                    {
                        // Tapping the expand text opens details rather than expanding in place;
                        // the false argument goes with this listener.
                        startDetails(
                            "2", "29", model.jumpId,
                            jumpTitle = model.title, columnId = columnId,
                            columnName = columnName
                        )
                    }, false
                )
            }
            // 图片/视频
            when (getItemType(model)) {
                // Each setup method makes its own media view visible and hides the other two.
                VIDEO -> setupVideo(binding, model)
                MULTI_IMAGE -> setupMultiImage(binding, model)
                SINGLE_IMAGE -> setupSingleImage(binding, model)
                else -> {
                    // Text-only posts hide all three media views so a recycled row shows no old
                    // media.
                    binding.videoPlayer.visibility = View.GONE
                    binding.nineGridView.visibility = View.GONE
                    binding.ivOnePic.visibility = View.GONE
                }
            }
            // The fixed flag overrides the component's showInteraction setting.
            if (alwaysViewLocationAndInteract) {
                binding.socialInteractRoot.visibility = View.VISIBLE
            } else {
                binding.socialInteractRoot.visibility = if (item.propValue.showInteraction) {
                    // 显示互动
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // A null or empty location falls back to the attr value after "IP ", so location ""
            // with attr "X" shows "IP X".
            binding.tvLocation.text = model.location.let {
                if (it.isNullOrEmpty()) "IP ${model.attr}" else it
            }
        }
    }

    /**
     * A whole-row click opens the same details screen as the body expand text and the comment
     * button.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: ComponentStyleModel, position: Int) {
        data.singleModel?.let { model ->
            startDetails(
                "2", "29", model.jumpId,
                jumpTitle = model.title, columnId = columnId,
                columnName = columnName
            )
        }
    }

    /**
     * Rebinds only the interaction bar from singleModel, without redrawing the rest of the row.
     */
    override fun payloadInteract(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = AppCommonItemSocialBinding.bind(helper.itemView)
        item.singleModel?.let { model ->

            // 分享
             share(binding.socialInteract, context, model, 31)
            // 评论
             comment(binding.socialInteract, model) {
                 // The comment action leads to the post's details screen, opened with the same
                 // arguments as the row click.
                 startDetails(
                     "2", "29", model.jumpId,
                     jumpTitle = model.title, columnId = columnId,
                     columnName = columnName
                 )
             }
            // 点赞
             like(binding.socialInteract, context, model, 31) {
            }
        }
    }

    /**
     * 视频
     */
    private fun setupVideo(binding: AppCommonItemSocialBinding, model: DataListModel) {
        // The checks repeat getItemType's videoUrl test, so this method also behaves correctly
        // when called directly.
        binding.videoPlayer.visibility = if (model.videoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.nineGridView.visibility = View.GONE
        binding.ivOnePic.visibility = View.GONE
        if (!model.videoUrl.isNullOrEmpty()) {
            // Only the value "1" selects the horizontal size; "0", null or a non-numeric string
            // such as "abc" all fall to vertical.
            if (model.horizontalOrVertical?.toIntOrNull() == 1) {
                // 水平显示
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                // 竖屏显示
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }
            // 圆角
            binding.videoPlayer.setRadius(4f.dp2px())
            // lifecycle检测
            val itemVideoLifecycleHelper = ItemVideoLifecycleHelper(model.jumpId, binding.videoPlayer)
            // A new helper keyed by jumpId is bound to the host lifecycle on each bind of a video
            // row.
            itemVideoLifecycleHelper.bindLifecycle(lifecycle)
            // Tag
            binding.videoPlayer.setPlayTag(model.jumpId)
            // The same jumpId is set as the play tag on the view and in the builder; the relative
            // video URL is made absolute through PathUtils.
            GSYVideo.initEmptyVideoPlayerWithBuilder(context, model.shotImageUrl) {
                setPlayTag(model.jumpId)
                setUrl(PathUtils.absolutePath(model.videoUrl))
                setVideoTitle(model.title)
            }.build(binding.videoPlayer)
            // The preview is wired only when the context resolves to an Activity; otherwise the
            // step is skipped.
            context.getActivity()?.let { activity ->
                binding.videoPlayer.previewVideo(activity, model.shotImageUrl, model.videoUrl)
            }
        }
    }

    /**
     * 加载多图
     */
    private fun setupMultiImage(binding: AppCommonItemSocialBinding, model: DataListModel) {
        binding.nineGridView.visibility = View.VISIBLE
        binding.videoPlayer.visibility = View.GONE
        binding.ivOnePic.visibility = View.GONE
        // The grid shows accessoryUrls, while the preview below opens the full accessoryList.
        binding.nineGridView.setAdapter(NineGridImageAdapter(context, model.accessoryUrls))
        // 预览图（图集）
        binding.nineGridView.previewModel(context.getActivity(), model.accessoryList)
    }

    /**
     * 加载单张图片
     */
    private fun setupSingleImage(binding: AppCommonItemSocialBinding, model: DataListModel) {
        binding.ivOnePic.visibility = View.VISIBLE
        binding.nineGridView.visibility = View.GONE
        binding.videoPlayer.visibility = View.GONE
        // 横屏幕
        if (model.horizontalOrVertical?.toIntOrNull() == 1) {
            // The placeholder matches the slot's orientation: 4:3 for horizontal here, 3:4 for
            // vertical below, and it also serves as the error image.
            binding.ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            val placeholder = R.mipmap.pic_placeholder_4_3
            imageLoaderOf().loadImage(
                imageView = binding.ivOnePic,
                imgUrl = model.singleImageUrl,
                drawablePlaceholderResId = placeholder,
                drawableErrorResId = placeholder
            )
        } else {
            binding.ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            val placeholder = R.mipmap.pic_placeholder_3_4
            imageLoaderOf().loadImage(
                imageView = binding.ivOnePic,
                imgUrl = model.singleImageUrl,
                drawablePlaceholderResId = placeholder,
                drawableErrorResId = placeholder
            )
        }
        // The viewer gets the whole accessoryList, or an empty list when it is null, and opens
        // from this image view. It needs an Activity context, so a tap from any other context does
        // nothing.
        binding.ivOnePic.throttleClick {
            this.context.getActivity()?.let { activity ->
                // 图片
                ViewerHelper.Builder()
                    .imageUrls(model.accessoryList ?: emptyList())
                    .build()
                    .show(activity, binding.ivOnePic)
            }
        }
    }

}
