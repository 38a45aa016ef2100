/*
 * Binds one search result of view type 5 into a headline card and opens its detail page on tap.
 * convert fills the avatar, the bold name and time, and the status. It then builds the body text
 * from an optional clickable "#label#" prefix followed by the content with the keyword
 * highlighted. Last it shows a video player, an image grid or neither. A non-empty video URL takes
 * priority over attachments, and each branch sets both media views' visibility so a reused row
 * never keeps the previous item's media.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.singleImageSizeCompat
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.provider.platform.startPlatformLabel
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
 * keyword is highlighted inside the content text; lifecycle is handed to a video lifecycle helper
 * that is created for the row on each bind.
 */
class ReportProvider(
    private val keyword: String,
    private val lifecycle: Lifecycle,
    override val itemViewType: Int = 5,
    override val layoutId: Int = com.welmenia.media.style.R.layout.item_headlines_search
) :
    BaseItemProvider<SearchAllModel.SearchItem>() {
    override fun convert(helper: BaseViewHolder, item: SearchAllModel.SearchItem) {
        val binding = ItemHeadlinesSearchBinding.bind(helper.itemView)

        // The default avatar serves as both placeholder and error image, so a missing or failing
        // header URL still shows an avatar.
        imageLoaderOf().loadImage(
            binding.ivHead,
            item.userHeaderImage,
            com.welmenia.media.style.R.mipmap.pic_login_avatar_def,
            com.welmenia.media.style.R.mipmap.pic_login_avatar_def
        )
        binding.tvName.text = item.userName
        // Passing the view's current typeface keeps its font family and only forces the bold
        // style; the time text below is made bold the same way.
        binding.tvName.setTypeface(binding.tvName.typeface, Typeface.BOLD)
        // A null createTime leaves the time text null, so the view shows nothing.
        binding.tvTime.text = item.createTime?.formatTime()
        binding.tvTime.setTypeface(binding.tvTime.typeface, Typeface.BOLD)

        binding.tvStatus.handleStatusColor(false, item.showStatus, item.groupName)

        // One SpanUtils builder collects the label and the content, so the label always comes
        // first in the text.
        val spanBuilder = SpanUtils()
        if (!item.label.isNullOrEmpty()) {
            // For example, label "Sports" becomes "#Sports#" in the primary colour; tapping it
            // opens the platform label page with jumpTitle "Sports", jumpType 2 and the item's
            // labelId.
            spanBuilder.append("#${item.label}#")
                .setClickSpan(SkinTheme.colorPrimary(), false) { _ ->
                    startPlatformLabel {
                        withString("jumpTitle", item.label)
                        withInt("jumpType", 2)
                        withString("labelId", item.labelId)
                    }
                }
        }
        // The content is appended after any label with the keyword occurrences coloured, and
        // create() produces the final text.
        val content = spanBuilder.append(KeywordUtil.getColorString(item.content, keyword, SkinTheme.colorPrimary()))
            .create()
        // The item is bound to the view before the text is set; the span colour and click handling
        // are applied afterwards.
        binding.tvContent.bind(item)
        binding.tvContent.setContent(content)
        binding.tvContent.spannableViewColor()
        binding.tvContent.spannableViewClicked()

        // Video wins even when accessoryList is also non-empty; the image grid is hidden in this
        // branch.
        if (!item.videoUrl.isNullOrEmpty()) {
            binding.videoPlayer.visibility = View.VISIBLE
            binding.nineGridView.visibility = View.GONE
            // Only a value of 1 picks the horizontal size; any other value picks the vertical
            // size.
            if (item.horizontalOrVertical == 1) {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }
            binding.videoPlayer.setRadius(4f.dp2px())
            // The helper ties this row's player, keyed by item.id, to the lifecycle given to the
            // provider.
            val itemVideoLifecycleHelper = ItemVideoLifecycleHelper(
                item.id,
                binding.videoPlayer
            )
            itemVideoLifecycleHelper.bindLifecycle(lifecycle)
            // The same item.id is set as the play tag on the view and in the builder, and the
            // builder also gets the adapter position at bind time.
            binding.videoPlayer.setPlayTag(item.id)
            GSYVideo.initEmptyVideoPlayerWithBuilder(context, item.shotImageUrl) {
                setPlayTag(item.id)
                setUrl(PathUtils.absolutePath(item.videoUrl))
                setVideoTitle(item.title)
                setPlayPosition(helper.bindingAdapterPosition)
            }.build(binding.videoPlayer)

            // The preview is attached only when an activity can be resolved from the context;
            // otherwise this step is skipped.
            context.getActivity()?.let {
                binding.videoPlayer.previewVideo(
                    it,
                    item.shotImageUrl,
                    item.videoUrl,
                )
            }
        } else if (!item.accessoryList.isNullOrEmpty()) {
            binding.nineGridView.visibility = View.VISIBLE
            binding.videoPlayer.visibility = View.GONE

            binding.nineGridView.setAdapter(
                NineGridImageAdapter(
                    context,
                    item.accessoryUrls
                )
            )
            if (item.horizontalOrVertical == 1) {
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
            }
            // Unlike the video branch, this call is made even if no activity is found, with a null
            // activity.
            binding.nineGridView.previewModel(context.getActivity(), item.accessoryList)
        } else {
            // With no video and no attachments, both media views are hidden.
            binding.nineGridView.visibility = View.GONE
            binding.videoPlayer.visibility = View.GONE
        }
    }

    /**
     * The detail page opens with the fixed codes "2" and "26", the item id, and the content as its
     * title; the position is not used.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: SearchAllModel.SearchItem, position: Int) {
        startDetails(
            "2",
            "26",
            data.id,
            jumpTitle = data.content,
        )
    }
}
