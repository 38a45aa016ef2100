package com.welmenia.media.widget.refresh

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Sets the app-wide default pull-to-refresh header and load-more footer. */
object RefreshLayoutCreator {

    /** Every SmartRefreshLayout without its own header gets the Lottie header, and the text footer. */
    fun create() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> CustomLottieHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> CustomTextFooter(context) }
    }
}
