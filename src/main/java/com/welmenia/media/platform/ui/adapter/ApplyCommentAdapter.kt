/*
 * Shows the comments on an apply, choosing one of four row providers per comment from its
 * questionReplyAnnexList. The activity, content id and publisher id are passed into each provider
 * along with the adapter's shared data list.
 */
package com.welmenia.media.platform.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welmenia.media.style.model.CommentList

class ApplyCommentAdapter(val activity: FragmentActivity, val contentId: String, publisherId: String) : BaseProviderMultiAdapter<CommentList>() {
    companion object {
        const val NORMAL_TYPE = 3
        const val VIDEO_TYPE = 1
        const val SINGLE_IMAGE_TYPE = 2
        const val NINE_IMG_TYPE = 4
    }

    init {
        // 图片评论(多张)
        addItemProvider(NinePicProvider(activity, data, contentId, publisherId))
        // 纯文字
        addItemProvider(NormalProvider(activity, data, contentId, publisherId))
        // 视频评论
        addItemProvider(VideoProvider(activity, data, contentId, publisherId, activity.lifecycle))
        // 图片评论
        addItemProvider(SingleImageProvider(activity, data, contentId, publisherId))
    }

    /**
     * A video URL on the first annex wins over the annex count, so two annexes where the first has
     * a video give VIDEO_TYPE. Otherwise one annex gives SINGLE_IMAGE_TYPE and two or more give
     * NINE_IMG_TYPE. A null or empty list gives NORMAL_TYPE.
     */
    override fun getItemType(data: List<CommentList>, position: Int): Int {
        val commentBean = data[position]
        return when {
            commentBean.questionReplyAnnexList?.getOrNull(0)?.videoUrl.isNullOrEmpty().not() -> VIDEO_TYPE
            commentBean.questionReplyAnnexList?.size == 1 -> SINGLE_IMAGE_TYPE
            commentBean.questionReplyAnnexList?.size ?: 0 > 1 -> NINE_IMG_TYPE
            else -> NORMAL_TYPE
        }
    }
}
