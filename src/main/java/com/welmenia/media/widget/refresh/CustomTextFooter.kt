/*
 * Shows a centred grey text footer whose label follows the load-more state of the refresh layout.
 * Once no-more-data is set, state changes stop touching the label. Clearing the flag brings back
 * the pull-up label.
 */
package com.welmenia.media.widget.refresh

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.welmenia.media.basiclib.R

/**
 * 自定义文字底部：上拉加载更多 / 正在加载 / 没有更多了
 */
@SuppressLint("RestrictedApi")
class CustomTextFooter @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshFooter {

    private val mTextView = TextView(context)
    private var mNoMoreData = false

    init {
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(CENTER_IN_PARENT)
        mTextView.textSize = 13F
        mTextView.setTextColor(Color.GRAY)
        mTextView.setText(R.string.news_footer_pull_up)
        addView(mTextView, layoutParams)
        // Keeps the footer at least 48 dp tall, although the text only wraps its content.
        minimumHeight = SmartUtil.dp2px(48F)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // The no-more label has to survive later state changes, such as the layout going back to
        // None after loading.
        if (mNoMoreData) return
        when (newState) {
            RefreshState.None, RefreshState.PullUpToLoad -> mTextView.setText(R.string.news_footer_pull_up)
            RefreshState.LoadReleased, RefreshState.Loading -> mTextView.setText(R.string.news_footer_loading)
            else -> {
            }
        }
    }

    /** The last page came: the footer says so and stays. */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData
            // Only a real change rewrites the text, so repeated calls with the same flag leave the
            // label alone.
            mTextView.setText(if (noMoreData) R.string.news_footer_no_more else R.string.news_footer_pull_up)
        }
        return true
    }
}
