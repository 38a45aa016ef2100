/*
 * Gives BaseVideoPlayer its control-free layout; the constructors only forward to the base class,
 * and getLayoutId supplies the layout resource.
 */
package com.welmenia.media.style.widget.gsyvideo.player

import android.content.Context
import android.util.AttributeSet
import com.welmenia.media.style.R

/**
 * 无控制栏的播放器：列表与详情中的预览视频，只有封面、加载与播放按钮。
 */
class EmptyVideoPlayer : BaseVideoPlayer {
    constructor(context: Context) : super(context)

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.player_video_empty
    }
}
