package com.welmenia.media.news.ui.fragment

import com.welmenia.media.style.model.ComponentStyleModel

/*
 * The half-width rows of a column laid out as a two-span grid (layoutType 1, the paged component's
 * styleType "1"): the paged list rows and the video rows of that style; every other row spans the
 * full width.
 */

/** A list row ("component_list_item_*") of grid style "1". */
internal fun isLayerSpan(item: ComponentStyleModel?, style: String?): Boolean =
    item?.componentCode?.startsWith("component_list_item") == true && style == "1"

/** A video row ("component_video_*") of grid style "1". */
internal fun isVideoSpan(item: ComponentStyleModel?, style: String?): Boolean =
    item?.componentCode?.startsWith("component_video") == true && style == "1"
