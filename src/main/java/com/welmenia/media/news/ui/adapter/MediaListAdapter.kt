/*
 * Shows a feed of MediaInfoPageModel.Record rows by picking one of nine item providers per row,
 * each registered under its own view type number and layout. The constructor flags are handed to
 * the providers once, at registration, so they hold for every row for the adapter's lifetime.
 * getItemType reads the record's type, videoUrl, imageUrlList and style to pick a number, and the
 * base adapter then binds the row with the provider registered under that number.
 */
package com.welmenia.media.news.ui.adapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.ui.adapter.media.MediaBigImageProvider
import com.welmenia.media.news.ui.adapter.media.MediaHLMultiImageProvider
import com.welmenia.media.news.ui.adapter.media.MediaHLSingleImageProvider
import com.welmenia.media.news.ui.adapter.media.MediaHLTextProvider
import com.welmenia.media.news.ui.adapter.media.MediaHLVideoProvider
import com.welmenia.media.news.ui.adapter.media.MediaMultiImageProvider
import com.welmenia.media.news.ui.adapter.media.MediaSingleImageProvider
import com.welmenia.media.news.ui.adapter.media.MediaTextProvider
import com.welmenia.media.news.ui.adapter.media.MediaVideoProvider
import com.welmenia.media.style.R

/**
 * activity and lifecycle are not stored by the adapter; they are only passed on to the two
 * headline providers that take them.
 */
class MediaListAdapter(
    activity: FragmentActivity,
    lifecycle: Lifecycle,
    showMediaHeaderRoot: Boolean = false,
    needItemTop: Boolean = false,
    showBottomTime: Boolean = false
) :
    BaseProviderMultiAdapter<MediaInfoPageModel.Record>() {
    /**
     * These numbers are the keys that link getItemType to the providers registered in init.
     * Because the else branch of getItemType returns style unchanged, a style of 1 to 9 lands
     * directly on the provider with that number.
     */
    companion object {
        private const val TYPE_SINGLE_IMAGE = 1
        private const val TYPE_BIG_IMAGE = 2
        private const val TYPE_MULTI_IMAGE = 3
        private const val TYPE_TEXT = 4
        private const val TYPE_VIDEO = 5
        private const val TYPE_HEADLINES_VIDEO = 6
        private const val TYPE_HEADLINES_SINGLE_IMAGE = 7
        private const val TYPE_HEADLINES_MULTI_IMAGE = 8
        private const val TYPE_HEADLINES_TEXT = 9
    }

    /**
     * Not every provider receives the same flags. The plain video provider gets no needItemTop.
     * Only the four headline providers get showBottomTime. The headline video provider is the only
     * one given the lifecycle, and the headline single image provider is the only one given the
     * activity.
     */
    init {
        //单图
        addItemProvider(
            MediaSingleImageProvider(
                TYPE_SINGLE_IMAGE,
                R.layout.app_common_item_1,
                showMediaHeaderRoot,
                needItemTop
            )
        )
        //大图
        addItemProvider(
            MediaBigImageProvider(
                TYPE_BIG_IMAGE,
                R.layout.app_common_item_10,
                showMediaHeaderRoot,
                needItemTop
            )
        )
        //组图
        addItemProvider(
            MediaMultiImageProvider(
                TYPE_MULTI_IMAGE,
                R.layout.app_common_item_4,
                showMediaHeaderRoot,
                needItemTop
            )
        )
        //纯文本
        addItemProvider(
            MediaTextProvider(
                TYPE_TEXT,
                R.layout.app_common_item_1_other2,
                showMediaHeaderRoot,
                needItemTop
            )
        )
        //纯视频
        addItemProvider(
            MediaVideoProvider(
                TYPE_VIDEO,
                R.layout.list_video_item_not_play,
                showMediaHeaderRoot
            )
        )

        //headlines - 视频
        addItemProvider(
            MediaHLVideoProvider(
                TYPE_HEADLINES_VIDEO,
                R.layout.app_common_headlines_item,
                lifecycle,
                showMediaHeaderRoot,
                needItemTop,
                showBottomTime
            )
        )
        //headlines - 单图
        addItemProvider(
            MediaHLSingleImageProvider(
                activity,
                TYPE_HEADLINES_SINGLE_IMAGE,
                R.layout.app_common_headlines_single_image_item,
                showMediaHeaderRoot,
                needItemTop,
                showBottomTime
            )
        )
        //headlines - 多图
        addItemProvider(
            MediaHLMultiImageProvider(
                TYPE_HEADLINES_MULTI_IMAGE,
                R.layout.app_common_headlines_multi_image_item,
                showMediaHeaderRoot,
                needItemTop,
                showBottomTime
            )
        )
        //headlines - 文本
        addItemProvider(
            MediaHLTextProvider(
                TYPE_HEADLINES_TEXT,
                R.layout.app_common_headlines_item,
                showMediaHeaderRoot,
                needItemTop,
                showBottomTime
            )
        )
    }

    /**
     * Type "2" is checked before the when, so a video post never reaches the image rules, even
     * when it carries images.
     */
    override fun getItemType(data: List<MediaInfoPageModel.Record>, position: Int): Int {
        val item = data[position]
        // 视频帖
        if (item.type == "2") return TYPE_VIDEO
        // 新闻帖
        return when (item.type) {
            "23" -> item.run {
                // For type "23", a video wins over images: a non-empty videoUrl gives 6 whatever
                // imageUrlList holds.
                if (!videoUrl.isNullOrEmpty()) {
                    TYPE_HEADLINES_VIDEO
                } else {
                    val images = item.imageUrlList
                    // isNullOrEmpty covers both null and size 0, which gives 9. The size check
                    // then separates one image (7) from several; for example, three images give 8.
                    if (images.isNullOrEmpty()) TYPE_HEADLINES_TEXT
                    else if (images!!.size > 1) TYPE_HEADLINES_MULTI_IMAGE
                    else TYPE_HEADLINES_SINGLE_IMAGE
                }
            }
            else -> {
                val images = item.imageUrlList
                // For any other type, a null or empty image list forces 4 even when style is set.
                // With images present, style is returned unchanged and a null style falls back to
                // 4. For example, two images with style 3 give TYPE_MULTI_IMAGE.
                if (images.isNullOrEmpty()) TYPE_TEXT
                else item.style ?: TYPE_TEXT
            }
        }
    }
}
