/*
 * Route paths for the video module. Each helper builds a TheRouter request for one path and runs
 * the caller's block on the Navigator to add extras. It then either navigates or creates a
 * Fragment.
 */
package com.welmenia.media.provider.video

import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator

/* video module */
const val ROUTER_VIDEO_DETAIL = "/video/detail"
const val ROUTER_VIDEO_LIST = "/video/tiktokActivity"
const val ROUTER_VIDEO_TIKTOK_FRAGMENT = "/video/tiktokFragment"//视频列表项页面
const val ROUTER_VIDEO_TIKTOK_DETAIL = "/video/tiktokDetail"//视频播放页面
const val ROUTER_VIDEO_AD = "/video/ad"


/**
 * Unlike the other helpers, the block here is a receiver lambda, so callers call Navigator methods
 * directly inside it instead of through a parameter.
 */
fun startVideoList(block: Navigator.() -> Unit) =
    TheRouter.build(ROUTER_VIDEO_LIST).apply(block)
        .navigation()

fun startVideoAd(block: (Navigator) -> Unit) =
    TheRouter.build(ROUTER_VIDEO_AD).apply(block)
        .navigation()

fun startTikTokFragment(block: (Navigator) -> Unit): Fragment =
        TheRouter.build(ROUTER_VIDEO_TIKTOK_FRAGMENT).apply(block).createFragment<Fragment>()!!

fun startVideoDetail(block: (Navigator) -> Unit) =
    TheRouter.build(ROUTER_VIDEO_DETAIL).apply(block)
            .navigation()

fun startVideoTikTokDetail(block: (Navigator) -> Unit) =
        TheRouter.build(ROUTER_VIDEO_TIKTOK_DETAIL).apply(block)
                .navigation()
