/*
 * A FrameLayout follow button that keeps a boolean and redraws its background and label from that
 * boolean.
 */
package com.welmenia.media.style.widget.followView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.LayoutFollowViewBinding
import com.welmenia.media.style.extensions.setBackgroundStatus

class FollowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutFollowViewBinding.inflate(context.layoutInflater, this, true)
    private var isFollow = false

    /**
     * isFollow changes immediately, but the redraw is queued with post so it runs on the view's
     * message queue.
     */
    fun setFollowState(state: Boolean) {
        isFollow = state
        post {
            changeState()
        }
    }

    fun getFollowState(): Boolean {
        return isFollow
    }

    init {
        // Skipped in the layout editor preview. At runtime the initial draw shows the unfollowed
        // look, because isFollow starts false.
        if (!isInEditMode) {
            changeState()
        }
    }

    private fun changeState() {
        // The background flag is the inverse of the follow state.
        binding.root.setBackgroundStatus(!isFollow)
        binding.root.text =
            if (isFollow) R.string.txt_focused.toText() else R.string.txt_focus.toText()
    }
}
