package com.welmenia.media.style.extensions

import com.welmenia.media.style.common.startMediaGroupDetails
import com.welmenia.media.utils.PathUtils

/** The URL made absolute with the tenant's domain. */
fun String.getFullUrl(): String = PathUtils.absolutePath(this)

/**
 * Opens the page of the media group groupId; groupType and the content the tap came from do not
 * change the page.
 */
@Suppress("UNUSED_PARAMETER")
fun routeToGroupDetail(groupType: Any?, groupId: String, source: Any?) = startMediaGroupDetails(groupId)
