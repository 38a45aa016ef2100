/*
 * Extension functions that wire up views in the style module. They colour a SpannableTextView with
 * the theme primary colour and send its link taps to the in-app web container. They also make
 * NineGridView images or an EmptyVideoPlayer open the full-screen viewer built by ViewerHelper.
 * Each function installs a listener and returns at once; the real work happens later, on the
 * click.
 */
package com.welmenia.media.style.extensions

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.expandabletextview.SpannableTextView
import com.welmenia.media.expandabletextview.model.LinkType
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.model.ViewerPhoto
import com.welmenia.media.ninegridview.NineGridView
import com.welmenia.media.style.common.startX5Container
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer
import com.welmenia.media.style.widget.viewer.ViewerHelper
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.PathUtils

/**
 * SkinTheme.colorPrimary() is read once when this is called, so after a later skin change this
 * must be called again.
 */
fun SpannableTextView.spannableViewColor() {
    // 折叠 主要色
    setExpandTextColor(SkinTheme.colorPrimary())
    // 展开 主要色
    setContractTextColor(SkinTheme.colorPrimary())
    // 无折叠 主要色
    setSelfTextColor(SkinTheme.colorPrimary())
    // 链接样式 主要色
    setExpandableLinkTextColor(SkinTheme.colorPrimary())
}


fun SpannableTextView.spannableViewClicked() {
    // 点击事件
    setLinkClickListener { type: LinkType, textToShow: String, selfContent: String ->
        if (type == LinkType.LINK_TYPE) {
            // Only LINK_TYPE taps are handled, with the shown text passed as the address; other
            // link types do nothing.
            startX5Container(textToShow)
        }
    }
}

fun NineGridView.previewModel(
    activity: FragmentActivity?,
    images: List<ViewerPhoto>?
) {
    // With no activity or no list, nothing is installed, so any earlier click listener stays in
    // place.
    if (activity == null || images == null) return
    onImageClickListener = object : NineGridView.OnImageClickListener {
        override fun onImageClick(position: Int, view: View) {
            // A new viewer is built on every click and opened at the tapped position within the
            // list captured when the listener was set.
            ViewerHelper.Builder()
                .imageUrls(images)
                .build()
                .show(activity, position, view)
        }
    }
}


fun NineGridView.preview(
    activity: FragmentActivity?,
    images: List<String>?
) {
    if (activity == null || images == null) return
    onImageClickListener = object : NineGridView.OnImageClickListener {
        override fun onImageClick(position: Int, view: View) {
            // Same as previewModel, but it takes plain address strings through imageUrls2.
            ViewerHelper.Builder()
                .imageUrls2(images)
                .build()
                .show(activity, position, view)
        }
    }
}

fun EmptyVideoPlayer.previewVideo(
    activity: FragmentActivity,
    coverUrl: String?,
    videoUrl: String?
) {
    // A null or empty video address leaves the player without this click handler.
    if (videoUrl.isNullOrEmpty())
        return
    surfaceContainer?.throttleClick {
        // The click is deferred to the view's message queue, and the inline player is paused
        // before the viewer opens so the same video does not play in two places.
        post {
            onVideoPause()
            ViewerHelper.Builder()
                .videos(coverUrl, videoUrl)
                .onRelease { url, _ ->
                    // 预览关闭后若是同一个视频则恢复播放
                    if (PathUtils.absolutePath(videoUrl) == url) {
                        onVideoResume()
                    }
                }
                .build()
                .show(activity, this@previewVideo)
        }
    }

}
