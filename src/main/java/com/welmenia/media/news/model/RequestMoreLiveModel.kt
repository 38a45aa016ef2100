/*
 * Carries the live and group ids for a related-lives request.
 */
package com.welmenia.media.news.model

data class RequestMoreLiveModel(val liveId: String, val groupId: String)
