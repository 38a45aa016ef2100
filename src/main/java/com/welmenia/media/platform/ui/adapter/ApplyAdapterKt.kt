/*
 * Binds one apply post into its list row, filling the avatar, name, time, location and status and
 * building the content text with a clickable label and a bold title. One check,
 * canSeeDetailOrOperate on showStatus and isMyApply, gates the label click, the expand callback,
 * the row's enabled state and the like button's canOperate. thumbs hands the like controls to
 * LikeHelper and posts each result to the "like_done" event so other screens can sync.
 */
package com.welmenia.media.platform.ui.adapter

import android.graphics.Typeface
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.databinding.PlatformApplyItemBinding
import com.welmenia.media.style.extensions.canSeeDetailOrOperate
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.handleStatusColor
import com.welmenia.media.style.extensions.myApplyCanThumbUp
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.utils.LikeHelper
import com.welmenia.media.theme.SkinTheme

fun PlatformApplyItemBinding.bindView(
    activity: FragmentActivity,
    isClickLabel: Boolean,
    isMyApply: Boolean,
    item: PlatformDetailModel,
    position: Int,
    action: (position: Int) -> Unit
) {
    imageLoaderOf().loadImage(
        ivHead,
        item.userHeaderImage,
        drawablePlaceholderResId = R.mipmap.pic_login_avatar_def,
        drawableErrorResId = R.mipmap.pic_login_avatar_def
    )
    tvName.text = item.userName
    tvName.setTypeface(tvName.typeface, Typeface.BOLD)
    tvTime.text = item.createTime.formatTime()
    val span = SpanUtils()
    // SpanUtils styles the segment appended last, so the click span covers only the "#label#"
    // text. A tap opens the label page only when label clicks are allowed for this list and the
    // item passes the visibility check.
    if (item.label.isNullOrEmpty().not()) {
        span.append("#${item.label}#")
        span.setClickSpan(SkinTheme.colorPrimary(), false) {
            if (isClickLabel && canSeeDetailOrOperate(item.showStatus, isMyApply)) {
                startPlatformLabel {
                    withString("jumpTitle", item.label)
                    withInt("jumpType", 1)
                    withString("labelId", item.labelId)
                }
            }
        }
    }
    // The title is wrapped in 【】 and setBold applies only to that segment, so the content appended
    // after it stays regular weight.
    if (item.title.isNullOrEmpty().not()) {
        span.append("【${item.title}】")
        span.setBold()
    }
    // A null content becomes an empty segment, so the span is still built from label and title
    // alone.
    span.append(item.content ?: "")
    tvContent.apply {
        bind(item)
        setContent(span.create())
        spannableViewColor()
        spannableViewClicked()
        setExpandString(R.string.all_content.toText())
        // The callback reports the row's position to the caller, and only for items that pass the
        // same visibility check.
        setExpandOrContractClickListener({
            if (canSeeDetailOrOperate(item.showStatus, isMyApply)) {
                action(position)
            }
        }, false)
    }
    thumbs(activity, item, isMyApply)
    // An empty or null location falls back to the attr value after "IP ", so attr "X" shows as "IP
    // X".
    tvLocation.text = if (item.location.isNullOrEmpty()) "IP ${item.attr}" else item.location
    // Visibility follows handleStatus, while the text colour is chosen from showStatus and
    // groupName.
    tvStatus.isVisible = item.handleStatus.isNullOrEmpty().not()
    tvStatus.handleStatusColor(true, item.showStatus, item.groupName)
    liAll.isEnabled = canSeeDetailOrOperate(item.showStatus, isMyApply)
    // On other users' applies the like area is always shown. On the user's own applies
    // myApplyCanThumbUp decides.
    llFollow.isVisible = if (isMyApply) myApplyCanThumbUp(item.showStatus) else true
}


/**
 * The content id, current like state and count are handed to LikeHelper with content type 4. Each
 * completed like is posted as an EventBean on "like_done".
 */
fun PlatformApplyItemBinding.thumbs(activity: FragmentActivity, item: PlatformDetailModel, isMyApply: Boolean) {
    LikeHelper(
        activity = activity,
        contentId = item.id,
        sourceName = item.content,
        contentType = 4,
        isLike = item.isLike,
        likeCount = item.likeCount,
        likeClickRootView = llFollow,
        animImageView = ivFollow,
        numTextView = tvFollowNum,
        canOperate = canSeeDetailOrOperate(item.showStatus, isMyApply),
        canLike = item.isCanLike
    ).build {
        //发送liveEventBus
        LiveEventBus.get("like_done", EventBean::class.java).post(it)
    }
}
