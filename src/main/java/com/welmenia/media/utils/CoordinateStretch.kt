/*
 * Stretches a header view while the refresh layout is pulled down. Each header-moving callback
 * sets the header's height to its first-read height plus the pull offset, minus the scroll
 * distance of the coordinator layout, which is capped at the boundary. The two listeners share
 * mScrollY: the scroll listener writes it and the refresh listener reads it. stretching() attaches
 * both listeners, so it must run before any pull. The toolbar fades out as the pull rises.
 */
package com.welmenia.media.utils

import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.welmenia.media.extensions.dp2px
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlin.math.min

/**
 * 下拉刷新时头部拉伸
 */
class CoordinateStretch(
    private val refreshLayout: SmartRefreshLayout,
    private val coordinatorLayout: CoordinatorLayout,
    private val header: View,
    private val toolbar: View?
) {

    // 与refreshLayout同步
    private var mOffset = 0

    // CoordinatorLayout 的滚动距离
    private var mScrollY = 0

    //默认头部高度
    private val mHeaderHeight by lazy { header.height }

    /**
     * 头部拉伸
     */
    fun stretching() {
        //此高度下，下拉有效
        val BOUNDARY = 170f.dp2px().toInt()
        // Previous clamped scroll value, kept between scroll callbacks by the lambda.
        var lastScrollY = 0

        refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // 设置头部高度
                mOffset = offset
                // Percent 0.4 gives alpha 0.6, and any percent of 1 or more gives 0.
                toolbar?.alpha = 1 - min(percent, 1.0f)
                // mHeaderHeight is read on first access, here. Example: header 300, offset 100,
                // mScrollY 40 gives 360.
                val height = mHeaderHeight + (mOffset - mScrollY)
                val lp: ViewGroup.LayoutParams = this@CoordinateStretch.header.layoutParams
                lp.height = height
                // Assigning the params back makes the header lay out again at the new height.
                this@CoordinateStretch.header.layoutParams = lp
            }
        })
        // View.setOnScrollChangeListener needs API 23. Below API 23, mScrollY stays 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            coordinatorLayout.setOnScrollChangeListener { _, _, newScrollY, _, _ ->
                var scrollY = newScrollY
                // Once the previous value reaches BOUNDARY, mScrollY freezes at BOUNDARY. Updates
                // resume one callback after the raw scroll drops below it.
                if (lastScrollY < BOUNDARY) {
                    scrollY = min(BOUNDARY, scrollY)
                    mScrollY = if (scrollY > BOUNDARY) BOUNDARY else scrollY
                }
                lastScrollY = scrollY
            }
        }
    }
}
