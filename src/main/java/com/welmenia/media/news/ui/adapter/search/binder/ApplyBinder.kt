/*
 * Binds a Question to the headline search row: avatar, bold name and time, a spannable body,
 * location and handling status. The body joins an optional clickable label, an optional bold
 * bracketed title and the content, with the keyword tinted in the title and content. The media
 * area shows a video player when videoUrl is set, otherwise a nine-grid of attachments when
 * accessoryList is non-empty, otherwise neither. The video path binds a per-item lifecycle helper
 * to the supplied lifecycle and tags playback with the question id. Both the expand link and a row
 * click open details with the codes "2" and "25" and the question id.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.singleImageSizeCompat
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.Question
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

/**
 * keyword is tinted in the title and content; lifecycle is the owner that each item's video helper
 * binds to.
 */
class ApplyBinder(private val keyword: String, private val lifecycle: Lifecycle) : QuickItemBinder<Question>() {

    override fun getLayoutId(): Int = R.layout.item_headlines_search

    override fun convert(holder: BaseViewHolder, data: Question) {
        val binding = ItemHeadlinesSearchBinding.bind(holder.itemView)
        imageLoaderOf().loadImage(
            binding.ivHead,
            data.userHeaderImage,
            R.mipmap.pic_login_avatar_def,
            R.mipmap.pic_login_avatar_def
        )
        binding.tvName.text = data.userName
        // Passing the current typeface keeps its family and only adds the bold style.
        binding.tvName.setTypeface(binding.tvName.typeface, Typeface.BOLD)
        binding.tvTime.text = data.createTime?.formatTime()
        binding.tvTime.setTypeface(binding.tvTime.typeface, Typeface.BOLD)

        // SpanUtils applies setClickSpan and setBold to the segment appended just before, so each
        // style call must follow its own append.
        val utils = SpanUtils()
        if (!data.label.isNullOrEmpty()) {
            utils.append("#${data.label}#")
            // The label is drawn in the primary colour without an underline, and tapping it opens
            // the label page with jumpType 1 and the label id.
            utils.setClickSpan(SkinTheme.colorPrimary(), false) {
                startPlatformLabel {
                    withString("jumpTitle", data.label)
                    withInt("jumpType", 1)
                    withString("labelId", data.labelId)
                }
            }
        }
        // Each of the three pieces is bolded separately because setBold covers only the last
        // append; for label "A", title "T" and content "C" the text reads "#A#【T】C".
        if (!data.title.isNullOrEmpty()) {
            utils.append("【")
            utils.setBold()
            utils.append(KeywordUtil.getColorString(data.title, keyword, SkinTheme.colorPrimary()))
            utils.setBold()
            utils.append("】")
            utils.setBold()
        }
        utils.append(KeywordUtil.getColorString(data.content, keyword, SkinTheme.colorPrimary()))
        val spanStr = utils.create()
        binding.tvContent.bind(data)
        binding.tvContent.setContent(spanStr)
        binding.tvContent.spannableViewColor()
        binding.tvContent.spannableViewClicked()
        binding.tvContent.setExpandString(R.string.all_content.toText())
        binding.tvContent.setExpandOrContractClickListener({
            // This path passes the title as jumpTitle, while the row click below passes the
            // content.
            startDetails(
                "2",
                "25",
                data.id,
                jumpTitle = data.title
            )
        }, false)
        // With no location, the IP attribute is shown instead; attr "X" gives "IP X".
        binding.tvLocation.text = if (data.location.isNullOrEmpty()) {
            "IP ${data.attr}"
        } else {
            data.location
        }

        // Visibility depends on handleStatus, while the colour and text come from showStatus and
        // groupName.
        binding.tvStatus.visibility = if (data.handleStatus.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvStatus.handleStatusColor(true, data.showStatus, data.groupName)

        // 视频
        if (!data.videoUrl.isNullOrEmpty()) {
            binding.videoPlayer.visibility = View.VISIBLE
            binding.nineGridView.visibility = View.GONE
            // The value 1 selects the horizontal size; any other value uses the vertical size.
            if (data.horizontalOrVertical == 1) {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }
            binding.videoPlayer.setRadius(dp2px(4f))
            // A new helper is created on every bind, keyed by the question id and tied to this
            // player.
            val itemHelper = ItemVideoLifecycleHelper(data.id, binding.videoPlayer)
            itemHelper.bindLifecycle(lifecycle)
            // The same id is set as the play tag on the view and in the builder, so the playback
            // state matches this item.
            binding.videoPlayer.setPlayTag(data.id)
            GSYVideo.initEmptyVideoPlayerWithBuilder(context, data.shotImageUrl) {
                setPlayTag(data.id)
                setUrl(PathUtils.absolutePath(data.videoUrl))
                setVideoTitle(data.title)
                setPlayPosition(holder.bindingAdapterPosition)
            }.build(binding.videoPlayer)
            context.getActivity()?.let { binding.videoPlayer.previewVideo(it, data.shotImageUrl, data.videoUrl) }
        } else if (!data.accessoryList.isNullOrEmpty()) {
            binding.nineGridView.visibility = View.VISIBLE
            binding.videoPlayer.visibility = View.GONE
            // The grid shows accessoryUrls, while the preview below receives accessoryList.
            binding.nineGridView.setAdapter(NineGridImageAdapter(context, data.accessoryUrls))
            if (data.horizontalOrVertical == 1) {
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
            }
            binding.nineGridView.previewModel(context.getActivity(), data.accessoryList)
        } else {
            // Both media views are hidden so a reused row does not show an earlier item's video or
            // images.
            binding.nineGridView.visibility = View.GONE
            binding.videoPlayer.visibility = View.GONE
        }
    }

    override fun onClick(holder: BaseViewHolder, view: View, data: Question, position: Int) {
        // The content, not the title, is passed as jumpTitle here.
        startDetails("2", "25", data.id, jumpTitle = data.content)
    }
}
