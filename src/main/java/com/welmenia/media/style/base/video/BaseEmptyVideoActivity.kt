/*
 * Fixes the player type of the full-screen video activity base to EmptyVideoPlayer, passing either
 * constructor straight through.
 */
package com.welmenia.media.style.base.video

import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer

/**
 * 详情页中的预览视频（[EmptyVideoPlayer]）：与页面生命周期同步暂停、恢复与释放。
 */
abstract class BaseEmptyVideoActivity : BaseVideoFullActivity<EmptyVideoPlayer> {
    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)
}
