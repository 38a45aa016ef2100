package com.welmenia.media.platform.ui.adapter

import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.extensions.takeCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.databinding.PlatformReportItemBinding
import com.welmenia.media.style.extensions.canSeeDetailOrOperate
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.handleStatusColor
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.theme.SkinTheme

fun PlatformReportItemBinding.bindCommon(
    activity: FragmentActivity,
    isClickLabel: Boolean,
    isMyReport: Boolean,
    action: (position: Int) -> Unit,
    item: PlatformDetailModel,
    position: Int
) {
    val binding = this
    imageLoaderOf().loadImage(
        binding.ivHead,
        item.userHeaderImage,
        R.mipmap.pic_login_avatar_def,
        R.mipmap.pic_login_avatar_def
    )
    binding.tvName.text = item.userName
    // Passing the current typeface keeps the font family and only adds bold.
    binding.tvName.setTypeface(binding.tvName.typeface, Typeface.BOLD)
    binding.tvTime.text = item.createTime.formatTime()


    // The click span is set right after the label is appended, so only the "#label#" text is
    // tappable. Without a label the text is just the content.
    val spanUtils = SpanUtils().apply {
        if (!item.label.isNullOrEmpty()) {
            append("#${item.label}#")
            setClickSpan(SkinTheme.colorPrimary(), false) {
                //只有发布或公开的才能进入话题详情
                if (isClickLabel && item.showStatus.canSeeDetailOrOperate(
                        isMyReport
                    )
                ) {
                    startPlatformLabel {
                        withString("jumpTitle", item.label)
                        withInt("jumpType", 2)
                        withString("labelId", item.labelId)
                    }
                }
            }
        }
    }
    // A null content becomes an empty string, so a label-only post still renders.
    spanUtils.append(item.content ?: "")
    val sp = spanUtils.create()
    binding.tvContent.bind(item)
    binding.tvContent.setContent(sp)
    binding.tvContent.spannableViewColor()
    binding.tvContent.spannableViewClicked()
    binding.tvContent.setExpandString(toText(R.string.all_content))
    binding.tvContent.setExpandOrContractClickListener({
        //只有发布或公开的才能进入我的上报动态详情
        if (item.showStatus.canSeeDetailOrOperate(
                isMyReport
            )
        ) {
            action.invoke(position)
        }
    }, false)

    binding.thumbs(activity, item)

    binding.txtShare.text = toText(R.string.platform_str_share)
    // Shares use source id 5, the same source id used for likes in thumbs. The share result
    // callback is ignored.
    binding.llShare.throttleClick(action = {
        val shareModel = ShareModel(
            name = item.shareInfo?.shareUrl,
            title = item.shareInfo?.shareTitle,
            imgUrl = item.shareInfo?.shareImageUrl,
            desc = item.shareInfo?.shareDescription
        )
        shareContent(
            activity = activity,
            contentId = item.id,
            sourceId = 5,
            shareModel = shareModel,
            action = { _, _ -> })
    })

    // The count is a string. It is shown only when it parses to a positive int. For example, "3"
    // shows "3", while "0", "abc" or empty show the txt_soufa text instead.
    if (!item.commentCount.isNullOrEmpty() && (item.commentCount?.toIntOrNull() ?: 0) > 0) {
        binding.txtMessage.text = item.commentCount
    } else {
        binding.txtMessage.text = toText(R.string.txt_soufa)
    }

    // With no location, the row falls back to "IP " followed by attr.
    binding.tvLocation.text = if (item.location.isNullOrEmpty()) "IP ${item.attr}" else item.location
    val commentList = item.commentList
    // The adapter is replaced only when there are comments. An empty list leaves the row's
    // previous adapter in place, and line 123 hides it.
    if (commentList.isNullOrEmpty().not()) {
        //评论
        binding.rclComment.adapter = CommentAdapter().apply {
            setList(commentList?.takeCompat(2))
        }
        // Suppressing layout stops the nested comment list from laying out or scrolling on its own
        // inside the item.
        binding.rclComment.suppressLayout(true)
    }

    // Visibility depends on handleStatus, but the text and colour come from showStatus and
    // groupName.
    binding.tvStatus.visibility = if (item.handleStatus.isNullOrEmpty()) View.GONE else View.VISIBLE
    binding.tvStatus.handleStatusColor(showMyStatusName = isMyReport, showStatusName = item.showStatus, name = item.groupName)


    //点赞和评论是我的上报没有的
    binding.bootRoot.visibility = if (isMyReport) View.GONE else View.VISIBLE
    val isCommentShow = isMyReport.not() && commentList.isNullOrEmpty().not()
    binding.rclComment.visibility = if (isCommentShow) View.VISIBLE else View.GONE


    //allBg
    binding.liAll.isEnabled = item.showStatus.canSeeDetailOrOperate(isMyReport)
}

fun PlatformReportItemBinding.thumbs(
    activity: FragmentActivity,
    item: PlatformDetailModel
) {
    // New like helpers are created on every bind. A likeCount that isn't numeric is passed as
    // null.
    val mLikeHelper = LikeUpdateHelper(
        activity = activity,
        contentId = item.id,
        contentTitle = item.content,
        sourceId = 5 // 平台
    )
    val mLikeHelperView = LikeHelper(activity, reLike)
    mLikeHelperView.initView(
        8,
        item.isLike,
        item.likeCount?.toIntOrNull(),
        ivCollect,
        tvLikeNum,
        true
    )
    mLikeHelperView.initEvent(item.isCanLike)
    mLikeHelperView.setUpdateHelper(mLikeHelper)
}
