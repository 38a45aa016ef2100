/*
 * Connects the share, comment, like and collect controls of an interaction bar binding to one
 * DataListModel item. Each function sets what the control first shows from the item and attaches a
 * throttled click handler. Share and collect call share and API helpers, and like hands its work
 * to LikeHelper with a LikeUpdateHelper. Results go back to the caller through the supplied
 * callbacks, and the receiver-style versions at the end only forward the binding.
 */
package com.welmenia.media.news.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.databinding.AppCommonItemInclude3Binding
import com.welmenia.media.style.extensions.execute
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper

fun share(binding: AppCommonItemInclude3Binding, context: Context, item: DataListModel, contentType: Int) {
    binding.llShare.throttleClick {
        item.apply {
            // The ShareModel is built inside the click handler, so the share fields are read from
            // the item at tap time, not when the handler is attached.
            val share =
                ShareModel(this.shareUrl, this.shareTitle, shareImageUrl, shareDescription)
            shareContent(context, jumpId, contentType, share)
        }
    }
}


fun comment(binding: AppCommonItemInclude3Binding, item: DataListModel, action: () -> Unit) {
    // The count string is parsed as an integer. For example, null, "" or "0" show the
    // grab-the-sofa text, while "12" shows "12".
    binding.tvMessage.text = item.commentsCount.let {
        if (it.isNullOrEmpty()) R.string.txt_grab_the_sofa.toText()
        else {
            if (it.toInt() > 0) "$it" else R.string.txt_grab_the_sofa.toText()
        }
    }
    binding.llMessage.throttleClick { action.invoke() }
}

fun like(
    binding: AppCommonItemInclude3Binding,
    context: Context,
    item: DataListModel,
    contentType: Int,
    action: (Int) -> Unit,
) {

    // The item's content is used as the source name, and its title is used when the content is
    // null or empty.
    val like =
        LikeUpdateHelper(
            context = context,
            contentId = item.jumpId,
            sourceName = if (!item.content.isNullOrEmpty()) item.content else item.title,
            contentType = contentType,
            doneAction = action,
        )
    val llLike = binding.llLike
    LikeHelper(context, llLike).apply {
        initView(
            type = 4,
            isLiked = item.isLiked,
            likeCount = item.likesCount?.toIntOrNull(),
            imgView = binding.ivLike,
            numTextView = binding.tvLikeNum,
            showLikeText = true
        )
        initEvent(item.isCanLike)
        setUpdateHelper(like)
    }
}

fun collect(
    binding: AppCommonItemInclude3Binding,
    item: DataListModel,
    contentType: Int,
    action: (Boolean) -> Unit
) {
    // This local var is captured by the click handler and carries the current state across
    // repeated taps. item.isCollected itself is never written here.
    var isCollected = item.isCollected
    binding.tvCollect.text = (if (isCollected) R.string.txt_already_colleted else R.string.txt_collect).toText()
    binding.tvCollect.setTextColor((if (isCollected) R.color.color_E07B0E else R.color.app_main_text_color_60).toColorInt())
    binding.ivCollect.setImageDrawable((if (isCollected) R.mipmap.icon_interflow_cllection_orange_sel else R.mipmap.icon_interflow_cllection).toDrawable())
    binding.llCollect.throttleClick {
        // The request is sent with the state from before the tap, and the callback gets the new
        // state. A null id or title is sent as an empty string.
        DefaultApiRepository.getInstance().updateCollectStatus(
            binding.root.context,
            jumpId = item.jumpId ?: "",
            contentTitle = item.title ?: "",
            collectionType = contentType,
            isCollect = isCollected
        ) {
            isCollected = it
            binding.tvCollect.text = (if (isCollected) R.string.txt_already_colleted else R.string.txt_collect).toText()
            binding.tvCollect.setTextColor((if (isCollected) R.color.color_E07B0E else R.color.app_main_text_color_60).toColorInt())
            execute(
                binding.ivCollect,
                "lottie/collect_com.json",
                isCollected,
                R.mipmap.icon_interflow_cllection
            )
            // When collected, report the new state only after the animation has finished
            if (isCollected) {
                binding.ivCollect.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The listener removes itself on the first end event. Without this,
                        // listeners from earlier taps would stay attached and call action again on
                        // later animations.
                        binding.ivCollect.removeAnimatorListener(this)
                        action(isCollected)
                    }
                })
            } else action(isCollected)
        }
    }
}

/* The same four, called on the interaction bar. */

@JvmName("shareOn")
fun AppCommonItemInclude3Binding.share(context: Context, item: DataListModel, contentType: Int) =
    share(this, context, item, contentType)

/**
 * On the JVM, each extension compiles to the same static signature as its top-level counterpart.
 * The distinct JvmName keeps the two from clashing.
 */
@JvmName("commentOn")
fun AppCommonItemInclude3Binding.comment(item: DataListModel, action: () -> Unit) =
    comment(this, item, action)

@JvmName("likeOn")
fun AppCommonItemInclude3Binding.like(context: Context, item: DataListModel, contentType: Int, action: (Int) -> Unit) =
    like(this, context, item, contentType, action)

@JvmName("collectOn")
fun AppCommonItemInclude3Binding.collect(item: DataListModel, contentType: Int, action: (Boolean) -> Unit) =
    collect(this, item, contentType, action)
