package com.welmenia.media.widget.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.welmenia.media.basiclib.R

/**
 * Shows either its own children (the content) or one of the empty, error and loading layouts
 * laid over them. Showing loading runs the refresh callback; a tap on the empty or error layout
 * shows loading again, so it retries.
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the layout and the tag given to showLoading.
     */
    fun interface OnRefreshListener {
        fun onRefresh(layout: StateLayout, tag: Any?)
    }

    private enum class State { CONTENT, EMPTY, ERROR, LOADING }

    private var emptyLayout = R.layout.widget_state_empty
    private var errorLayout = R.layout.widget_state_error
    private var loadingLayout = R.layout.widget_state_loading
    private val stateViews = HashMap<State, View>()
    private var state = State.CONTENT
    private val contentVisibility = HashMap<View, Int>()
    private var refreshListener: OnRefreshListener? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.StateLayout, defStyleAttr, 0).run {
            emptyLayout = getResourceId(R.styleable.StateLayout_state_emptyLayout, emptyLayout)
            errorLayout = getResourceId(R.styleable.StateLayout_state_errorLayout, errorLayout)
            loadingLayout = getResourceId(R.styleable.StateLayout_state_loadingLayout, loadingLayout)
            recycle()
        }
    }

    fun onRefresh(block: () -> Unit): StateLayout {
        refreshListener = OnRefreshListener { _, _ -> block() }
        return this
    }

    fun onRefresh(listener: OnRefreshListener): StateLayout {
        refreshListener = listener
        return this
    }

    fun setEmptyLayout(@LayoutRes layoutId: Int) = replaceLayout(State.EMPTY, layoutId) { emptyLayout = it }

    fun setErrorLayout(@LayoutRes layoutId: Int) = replaceLayout(State.ERROR, layoutId) { errorLayout = it }

    fun setLoadingLayout(@LayoutRes layoutId: Int) = replaceLayout(State.LOADING, layoutId) { loadingLayout = it }

    fun showContent() = show(State.CONTENT)

    fun showEmpty() = show(State.EMPTY)

    fun showError() = show(State.ERROR)

    /**
     * Shows the loading layout, then runs the refresh callback with the tag.
     */
    @JvmOverloads
    fun showLoading(tag: Any? = null) {
        show(State.LOADING)
        refreshListener?.onRefresh(this, tag)
    }

    private fun replaceLayout(target: State, @LayoutRes layoutId: Int, store: (Int) -> Unit) {
        store(layoutId)
        stateViews.remove(target)?.let { removeView(it) }
        if (state == target) {
            show(target)
        }
    }

    private fun layoutOf(target: State) = when (target) {
        State.EMPTY -> emptyLayout
        State.ERROR -> errorLayout
        else -> loadingLayout
    }

    private fun stateView(target: State): View = stateViews.getOrPut(target) {
        LayoutInflater.from(context).inflate(layoutOf(target), this, false).also { view ->
            if (target != State.LOADING) {
                view.setOnClickListener { showLoading() }
            } else {
                view.isClickable = true
            }
            addView(view)
        }
    }

    private fun show(target: State) {
        // Content children keep the visibility they had before a state layout covered them.
        if (state == State.CONTENT && target != State.CONTENT) {
            contentVisibility.clear()
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (!stateViews.containsValue(child)) contentVisibility[child] = child.visibility
            }
        }
        val shown = if (target == State.CONTENT) null else stateView(target)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = when {
                stateViews.containsValue(child) -> if (child === shown) VISIBLE else GONE
                shown == null -> contentVisibility[child] ?: child.visibility
                // still laid out under the state layout, so a title bar in the content keeps its height
                else -> INVISIBLE
            }
        }
        if (target == State.CONTENT) contentVisibility.clear()
        state = target
    }
}
