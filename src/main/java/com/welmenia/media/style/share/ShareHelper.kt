package com.welmenia.media.style.share

import androidx.fragment.app.FragmentActivity

object ShareHelper {

    /** The content share sheet for a page without a content id. */
    fun shareSheet(activity: FragmentActivity, title: String?, content: String?, url: String?, imageUrl: String?, type: Int) =
        shareContent(activity, null, type, ShareModel(url, title, imageUrl, content))
}
