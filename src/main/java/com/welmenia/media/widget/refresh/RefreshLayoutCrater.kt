package com.welmenia.media.widget.refresh

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Sets the app-wide default pull-to-refresh header. */
object RefreshLayoutCrater {

    /** Every SmartRefreshLayout without its own header gets the Lottie header. */
    fun create() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> CustomLottieHeader(context) }
    }
}
