/*
 * FrameLayout that keeps one child view per inflated layout resource and shows only the current
 * one. The layout id comes from the bar_layout attribute or setView; show inflates on first use,
 * caches the view, hides the other children and makes it visible, always on the main thread.
 * Switching ids removes the old layout's view from the cache and the hierarchy.
 */
package com.welmenia.media.widget.toolbar

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.welmenia.media.basiclib.R

class TitleBarMultiLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * An entry exists only after that layout was inflated and added as a child.
     */
    private val contentViews = ArrayMap<Int, View>()

    /**
     * -1, the same default given to getResourceId, means no layout chosen.
     */
    private var layoutId = -1

    init {
        // The TypedArray is recycled in finally, so it is released even if reading fails.
        context.obtainStyledAttributes(attrs, R.styleable.TitleBarMultiLayout).run {
            try {
                setLayoutId(getResourceId(R.styleable.TitleBarMultiLayout_bar_layout, -1))
            } finally {
                recycle()
            }
        }
        if (layoutId != -1) {
            show(layoutId)
        }
    }

    /**
     * The old view is removed before the id changes; passing the current id does nothing.
     */
    private fun setLayoutId(value: Int) {
        if (layoutId != value) {
            remove(layoutId)
            layoutId = value
        }
    }

    fun onLayoutInflater(block: (mainView: View?) -> Unit): TitleBarMultiLayout {
        // Null until the layout is inflated, e.g. while show is still posted from a background
        // thread.
        val mainView = getView(layoutId)
        block.invoke(mainView)
        return this
    }

    fun setView(@LayoutRes layoutResId: Int) {
        if (layoutId != -1 && layoutId != layoutResId) {
            remove(layoutId)
        }
        setLayoutId(layoutResId)
        show(layoutId)
    }

    /**
     * Never inflates, so an id not yet shown gives null.
     */
    fun getView(@LayoutRes layoutResId: Int): View? {
        return if (contentViews.containsKey(layoutResId)) {
            getInternalView(layoutResId)
        } else {
            null
        }
    }

    private fun show(@LayoutRes layoutId: Int) {
        runMain {
            try {
                val contentView = getInternalView(layoutId)
                // Every other cached child is set GONE.
                contentViews.values.forEach {
                    if (contentView != it) {
                        it.visibility = GONE
                    }
                }
                contentView.visibility = VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun remove(@LayoutRes layoutId: Int) {
        if (contentViews.containsKey(layoutId)) {
            val stateView = contentViews.remove(layoutId)
            removeView(stateView)
        }
    }

    // Returns the cached view for the layout, inflating and adding it on first use
    private fun getInternalView(@LayoutRes layoutId: Int): View {
        val view = contentViews[layoutId]
        // attachToRoot is false, so inflate returns the layout root, which is then added and
        // cached.
        return view ?: LayoutInflater.from(context).inflate(layoutId, this, false).let {
            addView(it)
            contentViews[layoutId] = it
            it
        }
    }

    // Runs the block on the main thread, posting it there when called from another thread
    private fun runMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.invoke()
        } else {
            // Posted work runs later, so the caller returns before the view exists.
            Handler(Looper.getMainLooper()).post { block.invoke() }
        }
    }
}
