/*
 * Links a pull-to-refresh layout with a scroll view so a header stretches and a toolbar and title
 * fade. The refresh listener stores the pull offset and the scroll listener stores the clamped
 * scroll position. Each listener reads the other's field to size or shift the header. The header
 * height is read lazily on the first callback and reused afterwards, so the header must already be
 * laid out by then.
 */
package com.welmenia.media.utils

import android.graphics.Color
import android.view.View
import androidx.core.widget.NestedScrollView
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.widget.scrollview.JudgeNestedScrollView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlin.math.min

class RefreshLayoutMediator(
    private val refreshLayout: SmartRefreshLayout,
    private val scrollView: JudgeNestedScrollView,
    private val header: View,
    private val toolbar: View?,
    private val titleView: View?,
    private val bgColor: Int = Color.WHITE
) {

    private val mHeaderHeight by lazy { header.height }
    private var mOffset = 0
    private var mScrollY = 0

    fun stretching(
        onScrollChange: (isTop: Boolean) -> Unit
    ) {
        refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                refreshHeader: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                mOffset = offset
                // The toolbar fades out as the header is pulled and is fully transparent at 100
                // percent.
                toolbar?.alpha = 1 - min(percent, 1f)
                header.layoutParams = header.layoutParams.apply {
                    // The header grows by the pull offset minus the current scroll, e.g. height
                    // 300, offset 80 and scroll 20 give 380.
                    height = mHeaderHeight + (mOffset - mScrollY)
                }
            }
        })

        scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var lastScrollY = 0
            var color = bgColor and 0x00ffffff // 只取RGB，舍弃Alpha

            /**
             * Label高度，滑动小于Label时才有渐变效果
             */
            var h = dp2px(170f).toInt()

            /**
             * 小于这个值，设置Header高度为mHeaderHeight
             */
            var futureH = 100

            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                newScrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                var scrollY = newScrollY
                val location = IntArray(2)
                val locationY = location[1]
                scrollView.setNeedScroll(locationY >= 0)
                // Fading runs only while the previous position was inside h, and scroll is clamped
                // to h. Halfway through h, the title alpha is 0.5 and the toolbar alpha byte is
                // 127.
                if (lastScrollY < h) {
                    scrollY = min(h, scrollY)
                    mScrollY = if (scrollY > h) h else scrollY
                    titleView?.alpha = 1f * mScrollY / h

                    // The computed alpha goes in the top byte, ORed with the RGB of bgColor.
                    val toolbarBackgroundColor = (mScrollY * 255 / h).shl(24) or color
                    toolbar?.setBackgroundColor(toolbarBackgroundColor)

                    header.translationY = mOffset - mScrollY.toFloat()
                }
                // Near the top, the header goes back to its original height, undoing any stretch.
                if (scrollY < futureH) {
                    header.layoutParams = header.layoutParams.apply {
                        height = mHeaderHeight
                    }
                }
                // The callback gets true only when the scroll position is exactly 0.
                onScrollChange.invoke(scrollY == 0)
                lastScrollY = scrollY
            }
        })

    }

}
