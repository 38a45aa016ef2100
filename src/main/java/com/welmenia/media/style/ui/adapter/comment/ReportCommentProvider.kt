/*
 * Binds one comment row in the report layout, using the same comment model as the news provider
 * with a different binding. It loads the avatar and colours the name by authorization, then shows
 * content, the time and IP line, and an under-review badge. It fills up to two nested replies and
 * wires the reply button to a bottom input dialog, with the like widget set up last. There is no
 * pinned badge here, and LikeHelper gets no explicit window. canComment and canLike gate the two
 * actions, and contentType is forwarded to the reply dialog.
 */
package com.welmenia.media.style.ui.adapter.comment

import android.view.View.GONE
import android.view.View.VISIBLE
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
import com.welmenia.media.style.databinding.AppCommonItem13Binding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.isCommentTextColor
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.ui.adapter.ReplyAdapter
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.utils.UserSaved

class ReportCommentProvider(
    private val canComment: Boolean,
    private val canLike: Boolean,
    private val contentType: Int,
    override val itemViewType: Int,
    override val layoutId: Int,
) :
    BaseItemProvider<CommentList>() {

    override fun convert(helper: BaseViewHolder, item: CommentList) {
        // Rebinding a recycled view means each view property below is set on both branches to
        // avoid stale state.
        val binding = AppCommonItem13Binding.bind(helper.itemView)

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
        // Blank or null formatted time leaves only the IP part; otherwise the time and IP are
        // joined with " · ".
        val commentTime =
            if (commentTimeStr.isNullOrBlank()) "IP ${item.attr}" else "${formatTime(item.createTime)} · IP${item.attr}"

        binding.tvCommentTime.text = commentTime

        // Shown only when statusId is 1 and the comment was written by the saved user.
        binding.commentStatus.visibility =
            if (item.statusId == 1 && item.userId == UserSaved.userId) VISIBLE else GONE
        binding.commentStatus.text = R.string.str_apply_state_review.toText()
        // Depends on the badge visibility computed just above, so this order must be kept.
        binding.llLike.visibility =
            if (binding.commentStatus.visibility == VISIBLE) GONE else VISIBLE

        // 子评论
        val subRecords = item.replyInfoCommentPage?.records
        if (!subRecords.isNullOrEmpty()) {
            //子评论列表
            val adapter = ReplyAdapter()
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
            // Visibility is set directly here because this branch is only reached with a non-empty
            // records list.
            binding.liSub.visibility = VISIBLE
            item.replyInfoCommentPage?.run {
                //设置查看更多
                binding.commentMore.visibility = if (total > 2) VISIBLE else GONE
                binding.commentMore.text = context.getString(R.string.reply_num_size, total.toString())
                adapter.setList(records?.takeCompat(2))
            }

            //禁止子评论列表重新布局
            binding.recyclerView.suppressLayout(true)
        } else {
            // Without nested records the whole reply section is hidden.
            binding.liSub.visibility = GONE
        }

        isCommentTextColor(binding.tvCommentReply, canComment)
        binding.tvCommentReply.throttleClick {
            // A click is ignored when commenting is disabled, even though the button stays
            // clickable.
            if (!canComment) return@throttleClick
            // An empty or "0" topId means this comment is itself the root, so its commentId is
            // used as the thread root.
            val topId = if (item.topId.isEmpty() || item.topId == "0") item.commentId else item.topId
            val activity = it.context.getActivity() ?: return@throttleClick
            // Only comments with statusId 2 open the reply dialog; the reply action receives the
            // clicked view.
            if (item.statusId == 2) {
                BottomInputDialog.reply(
                    activity,
                    item.contentId, item.content,
                    contentType, topId, item.commentId, item.userId, ReportCommentReplyAction(it, item)
                )
            }
        }
        //点赞组件
        //点赞更新数据
        val helper = LikeUpdateHelper(
            context,//context
            item.commentId, //bizId
            item.content,
            21//bizType
        )
        // Built without a window argument, so LikeHelper uses its own default.
        val likeHelper = LikeHelper(context, binding.llLike)
        // A null totalLike gives a null likeCount; type 3 and the final false flag match the news
        // provider.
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
    }
}
