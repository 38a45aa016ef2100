package com.welmenia.media.platform.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setPaddingEndCompat
import com.welmenia.media.extensions.setPaddingStartCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.provider.platform.startSocialDetail
import com.welmenia.media.style.databinding.AppCommonItemSocialBinding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.theme.SkinTheme

/**
 * Suppressed because "#label" and "IP ..." are built by concatenation.
 */
@SuppressLint("SetTextI18n")
fun AppCommonItemSocialBinding.bindCommon(
    activity: FragmentActivity,
    item: PlatformDetailModel,
    showLocation: Boolean,
    showInteraction: Boolean,
    isClickLabel: Boolean
) {
    socialInteract.llShare.setPaddingStartCompat(16f.dp2px().toInt()) // 左间距16dp
    socialInteract.llLike.setPaddingEndCompat(16f.dp2px().toInt()) // 右边距
    tvName.text = item.userName
    tvName.setTypeface(tvName.typeface, Typeface.BOLD)
    imageLoaderOf()
        .loadImage(
            ivHead,
            item.userHeaderImage,
            R.mipmap.pic_login_avatar_def,
            R.mipmap.pic_login_avatar_def
        ) // 头像
    tvTime.text = item.createTime.formatTime()
    llTopicTitle.isVisible = !item.label.isNullOrEmpty() // 主题
    tvTopicTitle1.setTextColor(SkinTheme.colorPrimary())
    tvTopicTitle.setTextColor(SkinTheme.colorPrimary())
    tvTopicTitle.text = "#${item.label}"
    // When isClickLabel is false, no label listener is set here.
    if (isClickLabel) llTopicTitle.throttleClick {
        startPlatformLabel {
            withString("jumpTitle", item.label)
            withInt("jumpType", 3)
            withString("labelId", item.labelId)
            withBoolean("showLocation", showLocation)
            withBoolean("showInteraction", showInteraction)
        }
    }
    tvTitle.text = item.title
    tvTitle.isVisible = !item.title.isNullOrEmpty() // title
    tvContent.isVisible = !item.content.isNullOrEmpty() // 正文
    // Null content is passed as an empty string, and the view stays hidden because of the check
    // above.
    tvContent.setContent(item.content ?: "")
    tvContent.bind(item)
    tvContent.spannableViewColor()
    tvContent.spannableViewClicked()
    tvContent.setExpandString(R.string.all_content.toText())
    // Tapping expand opens the same detail screen as tapping the whole item below.
    tvContent.setExpandOrContractClickListener({
        startSocialDetail {
            withString("jumpId", item.id)
            withString("jumpTitle", item.title)
            withInt("contentType", 31)
        }
    }, false)
    // When no location is given, falls back to the attr value prefixed with "IP ".
    tvLocation.text = if (!item.location.isNullOrEmpty()) item.location else "IP ${item.attr}" // 所在地
    socialInteractRoot.isVisible = showInteraction// 是否展示点赞转发信息
    socialInteract.txtShare.text = R.string.platform_str_share.toText()// 转发
    socialInteract.llShare.throttleClick {
        activity.shareContent(
            item.id,
            contentType = 31,
            model = ShareModel(
                item.shareInfo?.shareUrl,
                item.shareInfo?.shareTitle, item.shareInfo?.shareImageUrl,
                item.shareInfo?.shareDescription
            ),
            gotoLogin = { _, _ -> }
        )
    }
    // Non-numeric, zero or negative counts show the placeholder string instead of a number. For
    // example, "0" or "abc" shows txt_soufa, while "12" shows 12.
    socialInteract.tvMessage.text = if (item.commentCount.isNullOrEmpty()) {
        R.string.txt_soufa.toText()
    } else {
        if ((item.commentCount?.toIntOrNull() ?: 0) > 0) item.commentCount else {
            R.string.txt_soufa.toText()
        }
    }
    root.throttleClick {
        startSocialDetail {
            withString("jumpId", item.id)
            withString("jumpTitle", item.title)
            withInt("contentType", 31)
        }
    }
    thumbs(activity, item)
}

//点赞
fun AppCommonItemSocialBinding.thumbs(
    activity: FragmentActivity,
    item: PlatformDetailModel
) {
    // A new helper pair is built on every bind, so each item's like state comes from its own
    // model.
    val updateHelper =
        LikeUpdateHelper(
            activity,
            item.id,
            item.content,
            31
        )
    val helper = LikeHelper(activity, socialInteract.llLike)
    // A likeCount that is not an integer is passed on as null rather than zero.
    helper.initView(
        11,
        item.isLike,
        item.likeCount?.toIntOrNull(),
        socialInteract.ivLike,
        tvLikeNum = socialInteract.tvLikeNum,
        isShowLikeAnim = true
    )
    helper.initEvent(item.isCanLike)
    helper.setUpdateHelper(updateHelper)
}
