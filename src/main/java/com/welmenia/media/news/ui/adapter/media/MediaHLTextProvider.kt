/*
 * Binds one text-only headline record into a shared list item layout: the header's name and round
 * avatar, the interaction bar, the publish time, an expandable content view and an optional bottom
 * strip holding a time and a pinned tag. The full bind fills every view and hides the video and
 * image-grid views. The payload bind reruns only the interaction binding, so a partial refresh
 * leaves the text and images untouched. The content is a span built from an optional coloured
 * label and the title, and a click on the view's expand text opens the details screen.
 */
package com.welmenia.media.news.ui.adapter.media

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.expandabletextview.model.ExpandableStatusFix
import com.welmenia.media.extensions.position
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.ui.MediaDetailListInteractTools
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonHeadlinesItemBinding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.theme.SkinTheme

/**
 * showMediaHeaderRoot is only forwarded to bindMedia, while needItemTop and showBottomTime only
 * decide what the bottom strip shows; both default to off.
 */
class MediaHLTextProvider(override val itemViewType: Int,
                          override val layoutId: Int,
                          private val showMediaHeaderRoot: Boolean,
                          private val needItemTop: Boolean = false,
                          private val showBottomTime: Boolean = false) :
        BaseItemProvider<MediaInfoPageModel.Record>() {

    override fun convert(holder: BaseViewHolder, model: MediaInfoPageModel.Record) {
        val itemBinding = AppCommonHeadlinesItemBinding.bind(holder.itemView)//头条列表

        itemBinding.mediaHeader.tvName.text = model.groupName
        imageLoaderOf()
                .loadCircleImage(itemBinding.mediaHeader.ivHead, model.groupImageUrl, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def)

        //媒体交互部分
        val interactTools = MediaDetailListInteractTools(context, model, getAdapter(), position(holder))
        // The same interaction binding runs again in the payload path, so any change to these
        // arguments must be made in both places.
        interactTools.bindMedia(itemBinding.mediaHeaderRoot,
                null,
                itemBinding.mediaInteractRoot,
                itemBinding.mediaInteract,
                23,
                false,
                position(holder),
                model.isCanLike,
                showMediaHeaderRoot)

        //时间
        itemBinding.mediaHeader.tvTime.text = model?.publishTime?.formatTime()

        // The span is built before setContent, because the expandable view receives the finished
        // text, label colour included.
        val title = generateSpanableText(itemBinding.tvContent, model)

        // The record itself is handed to the view as its ExpandableStatusFix, so the cast needs
        // Record to implement that type.
        itemBinding.tvContent.bind(model as ExpandableStatusFix)
        itemBinding.tvContent.setContent(title)
        itemBinding.tvContent.spannableViewColor()
        itemBinding.tvContent.spannableViewClicked()
        itemBinding.tvContent.setExpandString(R.string.all_content.toText())
        itemBinding.tvContent.setExpandOrContractClickListener({
            // The details screen is opened with this record's type, id and title.
            startDetails(jumpType = "2", jumpContentType = model.type, jumpId = model.id, jumpTitle = model.title)
        }, false)

        // This provider shows text only, so the media views in the shared layout are always hidden
        // here.
        itemBinding.videoPlayer.visibility = View.GONE
        itemBinding.nineGridView.visibility = View.GONE

        // The strip shows if bottom time is on and a publish time exists, or if needItemTop is on
        // and isTop is non-null; with showBottomTime false, needItemTop true and isTop set, the
        // strip shows but tvTop stays hidden unless isPinned is true.
        itemBinding.llInclude.visibility = if ((showBottomTime && !model.publishTime.isNullOrEmpty()) || (model.isTop != null && needItemTop)) View.VISIBLE else View.GONE
        itemBinding.itemInclude.tvTime.visibility = if (showBottomTime) View.VISIBLE else View.GONE
        itemBinding.itemInclude.tvTime.text = model?.publishTime?.formatTime()
        itemBinding.itemInclude.tvTop.visibility = if (model?.isPinned == true && needItemTop) View.VISIBLE else View.GONE
        itemBinding.itemInclude.tvTop.setTextColor(SkinTheme.colorPrimary())
    }

    override fun convert(holder: BaseViewHolder, data: MediaInfoPageModel.Record, payloads: List<Any>) {
        super.convert(holder, data, payloads)
        // A non-empty payload list refreshes only the interaction views, and an empty list falls
        // back to the full bind.
        if (payloads.isNotEmpty()) {
            val itemBinding = AppCommonHeadlinesItemBinding.bind(holder.itemView)//头条列表
            //媒体交互部分
            val interactTools = MediaDetailListInteractTools(context, data, getAdapter(), position(holder))
            interactTools.bindMedia(itemBinding.mediaHeaderRoot,
                    null,
                    itemBinding.mediaInteractRoot,
                    itemBinding.mediaInteract,
                    23,
                    false,
                    position(holder),
                    data.isCanLike,
                    showMediaHeaderRoot)
        } else {
            convert(holder, data)
        }
    }

    /**
     * For label "News" and title "Hi" the result is "#News#Hi" with only "#News#" coloured,
     * because setForegroundColor applies to the last appended piece; a null title adds nothing.
     */
    private fun generateSpanableText(textView: TextView, model: MediaInfoPageModel.Record): SpannableStringBuilder {
        val spannableStringBuilder = SpanUtils()
        if (!model.labelName.isNullOrEmpty()) {
            spannableStringBuilder.append("#" + model.labelName + "#")
            spannableStringBuilder.setForegroundColor(SkinTheme.colorPrimary())
        }
        spannableStringBuilder.append(model.title ?: "")

        return spannableStringBuilder.create()
    }
}
