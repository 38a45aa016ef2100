/*
 * Binds one comment row in a multi-type comment list. It loads the avatar and colours the name by
 * authorization. It shows the content with a time and IP line, toggles the pinned and under-review
 * badges and sets up the like widget. The reply button opens a bottom input dialog, and up to two
 * nested replies are filled in. Each bind creates a new LikeUpdateHelper, LikeHelper and
 * ReplyAdapter for the recycled view, while the constructor flags canComment and canLike gate the
 * reply and like actions.
 */
package com.welmenia.media.style.ui.adapter.comment

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.takeCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem9Binding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.isCommentTextColor
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.ui.adapter.ReplyAdapter
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.utils.UserSaved

/**
 * itemViewType and layoutId are supplied by the owning multi-type adapter; window, when given, is
 * passed to the like widget in place of the host activity's window.
 */
class NewsCommentProvider(
    private val canComment: Boolean,
    private val canLike: Boolean,
    private val contentType: Int,
    override val itemViewType: Int,
    override val layoutId: Int,
    val window: Window? = null,
) : BaseItemProvider<CommentList>() {

    override fun convert(helper: BaseViewHolder, item: CommentList) {
        // The item view is recycled, so every visibility below is set on both branches to clear
        // state left by a previously bound comment.
        val binding = AppCommonItem9Binding.bind(helper.itemView)
        // 回复的主体部分
        imageLoaderOf().loadImage(
            binding.ivHead,
            item.userHeaderImage,
            R.mipmap.pic_login_avatar_def,
            R.mipmap.pic_login_avatar_def
        )

        binding.commentName.text = item.userName
        binding.commentName.setTextColor(
            if (item.isAuthorized) {
                R.color.color_E03131.toColorInt()
            } else {
                R.color.app_main_text_color_60.toColorInt()
            }
        )

        binding.atlasMessage.text = item.content
        val commentTimeStr = formatTime(item.createTime)
        // If the formatted time is null or blank, only the IP part is shown; otherwise the time
        // comes first, followed by " · IP" and attr.
        val commentTime =
            if (commentTimeStr.isNullOrBlank()) "IP ${item.attr}" else "${formatTime(item.createTime)} · IP${item.attr}"

        binding.tvCommentTime.text = commentTime
        binding.commentTvTop.visibility = if (item.isTop) VISIBLE else GONE
        // The review badge appears only for the signed-in user's own comment whose statusId is 1.
        binding.commentStatus.visibility =
            if (item.statusId == 1 && item.userId == UserSaved.userId) VISIBLE else GONE
        // Must run after the badge visibility is set, because the like area is hidden exactly when
        // the badge is visible.
        binding.llLike.visibility = if (binding.commentStatus.visibility == VISIBLE) GONE else VISIBLE
        binding.commentStatus.text = R.string.str_apply_state_review.toText()
        //点赞组件
        //点赞更新数据
        val helper = LikeUpdateHelper(context, item.commentId, item.content, 21)

        // Uses the constructor window if present, otherwise the window of the activity resolved
        // from context, which may be null.
        val likeHelper = LikeHelper(context, binding.llLike, window ?: context.getActivity()?.window)

        // A null totalLike yields a null likeCount; initView, initEvent and setUpdateHelper are
        // called in this order on the fresh helper.
        likeHelper.initView(
            type = 3,
            isLiked = item.isLiked,
            likeCount = item.totalLike?.toInt(),
            imgView = binding.ivLike,
            numTextView = binding.tvLike,
            false,
        )

        likeHelper.initEvent(canLike)

        likeHelper.setUpdateHelper(helper)

        isCommentTextColor(binding.tvCommentReply, canComment)
        binding.tvCommentReply.throttleClick {
            if (!canComment) return@throttleClick
            // Replies are only allowed on comments with statusId 2, so pending or other states do
            // nothing on click.
            if (item.statusId != 2) return@throttleClick
            val activity = it.context.getActivity() ?: return@throttleClick
            // A topId that is empty or "0" marks this comment as a root, so its own commentId
            // becomes the thread root; otherwise the existing root is kept.
            val topId = if (item.topId.isEmpty() || item.topId == "0") item.commentId else item.topId
            if (item.statusId == 2) {
                BottomInputDialog.reply(
                    activity,
                    item.contentId, item.content,
                    contentType, topId, item.commentId, item.userId, NewsCommentReplyAction(activity, item)
                )
            }
        }
        //子评论
        val subRecords = item.replyInfoCommentPage?.records
        if (!subRecords.isNullOrEmpty()) {
            //子评论列表
            val adapter = ReplyAdapter()
            // A new layout manager and adapter are attached on each bind, so nested lists never
            // share adapters across rows.
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
            item.replyInfoCommentPage?.run {
                binding.liSub.visibility = if (!records.isNullOrEmpty()) VISIBLE else GONE
                //设置查看更多
                binding.commentMore.visibility = if (total > 2) VISIBLE else GONE
                binding.commentMore.text = context.getString(R.string.reply_num_size, total.toString())
                //最多显示两条回复
                adapter.setList(records?.takeCompat(2))
            }

            //禁止子评论列表重新布局
            binding.recyclerView.suppressLayout(true)
        } else {
            // No nested records, so the whole reply block is hidden.
            binding.liSub.visibility = GONE
        }
    }
}
