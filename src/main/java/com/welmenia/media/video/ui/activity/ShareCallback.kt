package com.welmenia.media.video.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareTiktok
import com.welmenia.media.video.model.VideoDetailModel

/** The player's share button: shares the video (content type 2) with its share fields. */
fun shareCallback(activity: FragmentActivity, item: VideoDetailModel): () -> Unit = {
    activity.shareTiktok(item.id, 2, ShareModel(item.shareUrl, item.shareTitle, item.shareImageUrl, item.shareDescription))
}

fun shareCallback(fragment: Fragment, item: VideoDetailModel): () -> Unit =
    shareCallback(fragment.requireActivity(), item)
