/*
 * Maps news-module page paths to one-call launch helpers built on TheRouter. Each helper builds a
 * request for its path, runs the caller's block with the Navigator as receiver so it can add
 * parameters, then finishes the request. Helpers that return a Fragment call createFragment() so a
 * host screen can embed the result, while the rest call navigation() to open the page directly.
 * The helpers keep no state between calls.
 */
package com.welmenia.media.provider.news

import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator

/**
 * Each path is the key passed to TheRouter.build, so the target page must be registered under
 * exactly this string.
 */
const val ROUTER_CHANNEL = "/news/channel"
const val ROUTER_COLUMN_EJECT = "/news/columnEject"
const val ROUTER_FANS_GROUP = "/news/fansgroup"
const val ROUTER_GRAPHIC_LIVE_DETAIL = "/news/graphic_live_detail"
const val ROUTER_HEADLINE_DETAIL = "/news/headline"
const val ROUTER_JINGANG_MORE = "/news/jingangMore"
const val ROUTER_LIVE_DETAIL = "/news/live_detail"
const val ROUTER_MAIN_LIST = "/news/mainList"
const val ROUTER_NEWS_ATLAS = "/news/atlas"
const val ROUTER_NEWS_DETAIL = "/news/detail"
const val ROUTER_NEWS_DETAIL_H5 = "/news/detailH5"
const val ROUTER_NEWS_MAIN = "/news/main"
const val ROUTER_NEWS_MORE = "/news/more"
const val ROUTER_NEWS_NAVIGATION = "/news/navigation"
const val ROUTER_NEWS_TOPIC = "/news/topic"
const val ROUTER_OFFICIAL_MORE = "/news/officialMore"
const val ROUTER_SEARCH = "/news/search"
const val ROUTER_SWITCH_TENANT = "/news/switchTenant"
const val ROUTER_VIDEO_COURSE = "/news/course"
const val ROUTER_VIDEO_MEDIA = "/news/media"
const val ROUTER_VIDEO_MEDIA_PERSONAL = "/news/mediaPersonal"
const val ROUTER_YOU_ZAN = "/news/youZan"

/**
 * The block runs inside apply before createFragment, so parameters it sets reach the new fragment;
 * the !! throws NullPointerException if createFragment returns null for this path.
 */
inline fun startNewsMain(block: (Navigator).() -> Unit): Fragment {
    return  TheRouter.build(ROUTER_NEWS_MAIN).apply(block).createFragment()!!
}

/**
 * Same build, configure and create order as startNewsMain, but not inline, so the block is passed
 * as a function object.
 */
fun startNavigation(block: (Navigator).() -> Unit): Fragment {
    return  TheRouter.build(ROUTER_NEWS_NAVIGATION).apply(block).createFragment()!!
}

/**
 * navigation() opens the page and returns nothing to the caller; parameters must be set in the
 * block because it runs first.
 */
inline fun startNewsDetail(block: (Navigator).() -> Unit) {
    TheRouter.build(ROUTER_NEWS_DETAIL).apply(block).navigation()
}

inline fun startTopic(block: (Navigator).() -> Unit) {
    TheRouter.build(ROUTER_NEWS_TOPIC).apply(block).navigation()
}

inline fun startLiveDetail(block: (Navigator).() -> Unit) {
    TheRouter.build(ROUTER_LIVE_DETAIL).apply(block).navigation()
}


inline fun startGraphicLiveDetail(block: (Navigator).() -> Unit) {
    TheRouter.build(ROUTER_GRAPHIC_LIVE_DETAIL).apply(block).navigation()
}

inline fun startAtlas(block: (Navigator).() -> Unit){
    TheRouter.build(ROUTER_NEWS_ATLAS).apply(block).navigation()
}
inline fun startMore(block: (Navigator).() -> Unit){
    TheRouter.build(ROUTER_NEWS_MORE).apply(block).navigation()
}

inline fun startJinGang(block: (Navigator).() -> Unit){
    TheRouter.build(ROUTER_JINGANG_MORE).apply(block).navigation()
}

/**
 * Returns a fragment for embedding and throws through !! if none is created.
 */
inline fun startChannel(block: (Navigator).() -> Unit):Fragment{
    return TheRouter.build(ROUTER_CHANNEL).apply(block).createFragment()!!
}

inline fun startSearch(block: (Navigator).() -> Unit){
    TheRouter.build(ROUTER_SEARCH).apply(block).navigation()
}

inline fun startHeadLineDetail(block: (Navigator).() -> Unit){
    TheRouter.build(ROUTER_HEADLINE_DETAIL).apply(block).navigation()
}

/**
 * Same fragment contract as startChannel, for the course path.
 */
inline fun startCourse(block: (Navigator).() -> Unit): Fragment {
    return  TheRouter.build(ROUTER_VIDEO_COURSE).apply(block).createFragment()!!
}

inline fun startMedia(block: (Navigator).() -> Unit) {
    TheRouter.build(ROUTER_VIDEO_MEDIA).apply(block).navigation()
}

inline fun startMediaPersonal(block: (Navigator).() -> Unit) {
    TheRouter.build(ROUTER_VIDEO_MEDIA_PERSONAL).apply(block).navigation()
}

inline fun startColumnEject(block: (Navigator).() -> Unit) {
    TheRouter.build(ROUTER_COLUMN_EJECT).apply(block).navigation()
}

/**
 * Same fragment contract, for the main list path.
 */
inline fun startNewsList(block: (Navigator).() -> Unit): Fragment{
    return TheRouter.build(ROUTER_MAIN_LIST).apply(block).createFragment()!!
}

inline fun startOfficialMore(block: (Navigator).() -> Unit){
    TheRouter.build(ROUTER_OFFICIAL_MORE).apply(block).navigation()
}
inline fun startNewsDetailH5(block: (Navigator).() -> Unit){
    TheRouter.build(ROUTER_NEWS_DETAIL_H5).apply(block).navigation()
}
inline fun startSwitchTenant(block: (Navigator).() -> Unit){
    TheRouter.build(ROUTER_SWITCH_TENANT).apply(block).navigation()
}
/**
 * Same navigate-only pattern as the other Unit helpers.
 */
inline fun startYouZan(block: (Navigator).() -> Unit){
    TheRouter.build(ROUTER_YOU_ZAN).apply(block).navigation()
}

/**
 * Fragment variant; the caller attaches the returned fragment itself, since no navigation happens
 * here.
 */
inline fun startMediaFansGroup(block: (Navigator).() -> Unit):Fragment {
    return  TheRouter.build(ROUTER_FANS_GROUP).apply(block).createFragment()!!
}
