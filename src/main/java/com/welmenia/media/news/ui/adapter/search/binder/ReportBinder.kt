/*
 * Binds one Revelation search result into the headlines search row, showing the author, the time,
 * the location, a status badge, expandable text and at most one kind of media. The row body is
 * built as a SpanUtils result: an optional clickable "#label#" first, then the content with the
 * constructor's keyword passed to KeywordUtil. Media is chosen in a fixed order: a video if
 * videoUrl is set, otherwise a nine-grid if accessoryList is set, otherwise nothing. Each video
 * row gets a new ItemVideoLifecycleHelper tied to the lifecycle passed in. Tapping the row and
 * tapping expand both open details with "2", "26" and the item id.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.graphics.Typeface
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
import com.welmenia.media.news.model.Revelation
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
import android.view.View

class ReportBinder(private val keyword: String, private val lifecycle: Lifecycle) :
    QuickItemBinder<Revelation>() {
    override fun getLayoutId(): Int {
        return R.layout.item_headlines_search
    }

    override fun convert(holder: BaseViewHolder, data: Revelation) {
        ItemHeadlinesSearchBinding.bind(holder.itemView).apply {
            // The same default avatar drawable is passed for both resource arguments.
            imageLoaderOf().loadImage(ivHead,
                data.userHeaderImage,
                R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def
            )
            tvName.text = data.userName
            tvName.setTypeface(tvName.typeface, Typeface.BOLD)
            // A null createTime sets the text to null, so a reused row does not keep the previous
            // time.
            tvTime.text = data.createTime?.formatTime()
            tvTime.setTypeface(tvTime.typeface, Typeface.BOLD)
            // Falls back to "IP " plus attr when location is null or empty; for example, attr "GD"
            // shows "IP GD".
            tvLocation.text =
                if (data.location.isNullOrEmpty()) "IP ${data.attr}" else data.location
            // 根据状态显示不同背景色
            handleStatusColor(tvStatus, false, data.showStatus, data.groupName)
            val spanUtils = SpanUtils().apply {
                if (!data.label.isNullOrEmpty()) {
                    append("#${data.label}#")
                    // SpanUtils applies setClickSpan to the segment appended just before it, so
                    // only the "#label#" text is clickable and opens the label page with jumpType
                    // 2.
                    setClickSpan(
                        SkinTheme.colorPrimary(),
                        false
                    ) {
                        startPlatformLabel {
                            withString("jumpTitle", data.label)
                            withInt("jumpType", 2)
                            withString("labelId", data.labelId)
                        }
                    }
                }
                // The content is appended after the label span is set, so the label's click span
                // does not cover it.
                append(
                    KeywordUtil.getColorString(
                        data.content,
                        keyword,
                        SkinTheme.colorPrimary()
                    )
                )
            }.create()
            tvContent.bind(data)
            tvContent.setContent(spanUtils)
            tvContent.spannableViewColor()
            tvContent.spannableViewClicked()
            tvContent.setExpandString(R.string.all_content.toText())
            // The expand or contract action opens the same details screen as onClick.
            tvContent.setExpandOrContractClickListener(
                {
                    startDetails(
                        "2",
                        "26",
                        data.id,
                        jumpTitle = data.content
                    )
                },
                false
            )
            // The video branch wins even when accessoryList is also non-empty, so the nine-grid is
            // hidden there.
            if (!data.videoUrl.isNullOrEmpty()) {
                //视频
                videoPlayer.visibility = View.VISIBLE
                nineGridView.visibility = View.GONE
                // Only the value 1 picks the horizontal size; any other value, including 0, uses
                // the vertical size.
                if (data.horizontalOrVertical == 1) {
                    videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
                } else {
                    videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
                }
                videoPlayer.setRadius(4f.dp2px())
                // A new helper is created on every bind, keyed by the item id, and bound to the
                // lifecycle given to the constructor.
                val itemVideoLifecycleHelper =
                    ItemVideoLifecycleHelper(data.id, videoPlayer)
                itemVideoLifecycleHelper.bindLifecycle(lifecycle)
                // The play tag is set on the view and again in the builder, both to data.id.
                videoPlayer.setPlayTag(data.id)
                GSYVideo.initEmptyVideoPlayerWithBuilder(
                    context,
                    data.shotImageUrl
                ) {
                    this.setPlayTag(data.id)
                    // Only the player URL goes through PathUtils.absolutePath; previewVideo below
                    // receives the raw videoUrl.
                    this.setUrl(PathUtils.absolutePath(data.videoUrl))
                    this.setVideoTitle(data.title)
                    // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is not
                    // bound to an adapter position at this moment.
                    this.setPlayPosition(holder.bindingAdapterPosition)
                }.build(videoPlayer)
                // The video preview is only wired when the context resolves to an activity.
                context.getActivity()?.let {
                    previewVideo(videoPlayer, it, data.shotImageUrl, data.videoUrl)
                }
            } else {
                if (!data.accessoryList.isNullOrEmpty()) {
                    //九宫图
                    nineGridView.visibility = View.VISIBLE
                    videoPlayer.visibility = View.GONE
                    // The grid adapter is fed accessoryUrls, but the emptiness check and
                    // previewModel use accessoryList.
                    nineGridView.adapter = NineGridImageAdapter(context, data.accessoryUrls)
                    if (data.horizontalOrVertical == 1) {
                        nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
                    } else {
                        nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
                    }
                    // getActivity() may return null, and that result is passed through unchanged.
                    previewModel(nineGridView, context.getActivity(), data.accessoryList)
                } else {
                    // Both media views are hidden because holders are recycled, so a previous
                    // item's video or images would otherwise stay visible.
                    nineGridView.visibility = View.GONE
                    videoPlayer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The item click opens the details screen with the same arguments as the expand listener.
     */
    override fun onClick(holder: BaseViewHolder, view: View, data: Revelation, position: Int) {
        startDetails(
            "2",
            "26",
            data.id,
            jumpTitle = data.content
        )
    }
}
