/*
 * Shows an attached popup for one live item with a share action and a collect toggle. The caller's
 * `dsl` lambda fills a `LivePopupDsl` with callbacks when the popup is created. `onCreate` then
 * wires share to its callback followed by dismissal. It also loads the current collect status into
 * `isCollected` and refreshes the views. The collect click sends that state to the repository,
 * whose result becomes the new state before `onCollect` is told.
 */
package com.welmenia.media.style.ui.popup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.AttachPopupView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.databinding.PopupLiveLayoutBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LivePopup(val activity: FragmentActivity,
                private val liveId: String,
                private val liveTitle: String,
                val dsl: LivePopupDsl.() -> Unit) : AttachPopupView(activity) {

    /**
     * Last known collect state. It stays false until the status request emits, and it is the value
     * passed to the repository on click.
     */
    private var isCollected = false

    class LivePopupDsl {

        internal var onShare: (() -> Unit)? = null

        /** 分享事件*/
        fun onShare(block: () -> Unit) {
            onShare = block
        }

        internal var onCollect: ((isCollected: Boolean) -> Unit)? = null

        /** 收藏点击事件*/
        fun onCollect(block: (isCollected: Boolean) -> Unit) {
            onCollect = block
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_live_layout

    override fun onCreate() {
        super.onCreate()
        // Callbacks are registered here, when `dsl` runs on the new instance, so handlers set
        // later are not seen.
        val lifeDsl = LivePopupDsl().also { dsl(it) }
        val binding = PopupLiveLayoutBinding.bind(popupImplView)
        binding.shareRoot.throttleClick {
            lifeDsl.onShare?.invoke()
            dismiss()
        }
        activity.lifecycleScope.launch {
            // Failures from the status request are swallowed, so the views keep their layout
            // defaults and `isCollected` stays false.
            DefaultApi.getInteractionStatus(liveId).catch {
                // ignore
            }.collectLatest {
                // Only the second component is used, and it must expose `isCollect`.
                val (_, status) = it
                isCollected = status.isCollect
                updateCollectStatus(binding)
            }
        }
        binding.collectRoot.throttleClick {
            // Sends the state as it was before the click; the returned state replaces it.
            DefaultApiRepository.getInstance().updateCollectStatus(activity,
                liveId,
                liveTitle,
                collectionType = 3,
                isCollected) {
                isCollected = it
                updateCollectStatus(binding)
                // The callback gets the new state only after the views have been refreshed.
                lifeDsl.onCollect?.invoke(isCollected)
            }
        }
    }

    /**
     * Sets the icon, label and text colour from the same flag so the three views always agree.
     */
    private fun updateCollectStatus(binding: PopupLiveLayoutBinding) {
        binding.ivCollect.setImageResource(when (isCollected) {
            true  -> R.mipmap.icon_interflow_cllection_orange_sel
            false -> R.mipmap.icon_interflow_cllection
        })
        binding.tvCollect.text = when (isCollected) {
            true  -> R.string.collected.toText()
            false -> R.string.collect.toText()
        }
        binding.tvCollect.setTextColor(when (isCollected) {
            true  -> R.color.color_E07B0E
            false -> R.color.app_main_text_color_60
        }.toColorInt())
    }
}
