/*
 * Shows a full-screen vertical video feed in which a single shared TikTokVideoPlayer is moved into
 * whichever ViewPager2 page is selected, then reconfigured and started. lazyInit requests the
 * first page from TikTokColumnViewModel, and the page observer fills the adapter. Selecting the
 * last page requests another page, and the same observer appends it. Playback callbacks report the
 * item at currentPosition to StatisticsHelper. A like event updates the matching item in place.
 * The page callback is registered in lazyInit and must be unregistered in onDestroyView.
 */
package com.welmenia.media.video.ui.fragment

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.setPayloadData
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.base.video.BaseTikTokVideoFullFragment
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.share.screenshotToShare
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsHelper
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.TikTokVideoPlayer
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.video.R
import com.welmenia.media.video.TikTokState
import com.welmenia.media.video.databinding.VideoFragmentTiktokBinding
import com.welmenia.media.video.model.VideoDetailModel
import com.welmenia.media.video.ui.activity.shareCallback
import com.welmenia.media.video.ui.adapter.TikTokAdapter
import com.welmenia.media.video.viewmodels.TikTokColumnViewModel
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Binds the fragment's root view via the binding's static bind(View) and caches it on the view's tag.
private inline fun <reified VB : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, VB> =
    object : ReadOnlyProperty<Fragment, VB> {
        // The key comes from the property name's hash. The first read calls the binding's bind on
        // the current root view and stores the result as a tag on that view. Later reads return
        // the same binding, and a recreated view gets a fresh one. requireView throws when no view
        // exists.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
            val key = property.name.hashCode()
            (requireView().getTag(key) as? VB)?.let { return it }
            // Reified VB lets the generated binding class be reached by reflection. That class
            // must declare a static bind(View).
            val bound = VB::class.java.getMethod("bind", View::class.java)
                .invoke(null, requireView()) as VB
            requireView().setTag(key, bound)
            return bound
        }
    }

@PageTypeWhitelist
@ColumnWhitelist
class TikTokFragment :
        BaseTikTokVideoFullFragment(R.layout.video_fragment_tiktok) {

    private val binding by viewBinding<VideoFragmentTiktokBinding>()
    private val viewModel by viewModels<TikTokColumnViewModel>()

    private val mAdapter: TikTokAdapter by lazy { TikTokAdapter() }

    /**
     * Index of the page whose video was last started. It is set only in onPageSelected. The
     * statistics reports and onStateChanged use it to find the item and its views.
     */
    private var currentPosition = 0
    /**
     * True while the latest response had items. An empty response stops further load-more
     * requests.
     */
    private var isUseLoadmore = false
    /**
     * Keeps load-more requests to one at a time. It is set right after the request and cleared
     * when a non-INIT response arrives.
     */
    private var isLoading = false

    /**
     * One player instance serves every page. It is created lazily from requireContext, so its
     * first access needs an attached fragment.
     */
    internal val mVideoPlayer: TikTokVideoPlayer by lazy {
        TikTokVideoPlayer(requireContext())
    }

    override fun init() {
        // The builder in onPageSelected sets the same PLAY_TAG, so both refer to one player tag.
        mVideoPlayer.setPlayTag(PLAY_TAG)
    }

    override fun lazyInit() {
        // The request is sent before observing. LiveData still delivers its latest value once the
        // observer becomes active.
        viewModel.getPageData(TikTokState.INIT)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.registerOnPageChangeCallback(mOnPageChangeCallback)

        // INIT replaces the whole list, and any other state appends. For example, INIT with 10
        // items sets isUseLoadmore to true. A later response with 0 items sets it to false, so no
        // more pages are requested.
        viewModel.pageLiveData.observe(viewLifecycleOwner) { model ->
            if (model.state == TikTokState.INIT) {
                isUseLoadmore = model.list.isNotEmpty()
                mAdapter.setList(model.list)
                // 设置初始项位置为第一个 (0)
                binding.recyclerView.setCurrentItem(0)
            } else {
                isUseLoadmore = model.list.isNotEmpty()
                isLoading = false
                if (model.list.isNotEmpty()) {
                    mAdapter.addData(model.list)
                }
            }
        }

        viewModel.loadStateLiveData.observe(viewLifecycleOwner) {
            binding.loadingView.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }

        // Finds the item by contentId. If there is no match, index is -1, getOrNull yields null
        // and nothing is updated. A missing or non-numeric likeCount becomes 0. The payload
        // refresh rebinds only the interaction part of the row.
        LiveEventBus.get("like_done", EventBean::class.java).observe(viewLifecycleOwner) { eventBean ->
            val index = mAdapter.data.indexOfFirst { it.id == eventBean.contentId }
            val position = mAdapter.getItemPosition(mAdapter.data.getOrNull(index))
            mAdapter.data.getOrNull(index)?.let { dataItem ->
                dataItem.interactiveModel?.status?.isLike = eventBean.isLike
                dataItem.interactiveModel?.statistics?.likeCount = eventBean.likeCount?.toIntOrNull() ?: 0
                mAdapter.setPayloadData(position, dataItem, "payload_interact")
            }
        }
    }

    override fun getGSYVideoPlayer(): TikTokVideoPlayer {
        return mVideoPlayer
    }

    override fun isAutoBackgroundPlay(): Boolean {
        // Follows the global GSYVideo setting instead of a per-fragment choice.
        return GSYVideo.isAutoBackgroundPlay()
    }

    override fun onPrepared() {
        super.onPrepared()
        // getItemOrNull gives null for an out-of-range position, so the report then carries null
        // id and title.
        val item = mAdapter.getItemOrNull(currentPosition)
        StatisticsHelper.startVideo(
            item?.id,
            item?.title,
            mVideoPlayer.duration
        )
    }

    override fun onCompletion() {
        super.onCompletion()
        val item = mAdapter.getItemOrNull(currentPosition)
        StatisticsHelper.stopVideoCompletion(
            item?.id,
            item?.title,
            mVideoPlayer.duration,
            mCurrentPositionWhenPlaying
        )
    }

    override fun onVideoPause() {
        super.onVideoPause()
        val item = mAdapter.getItemOrNull(currentPosition)
        // A pause is reported with the same stop call as completion. It uses
        // mCurrentPositionWhenPlaying, the position saved when the last page change happened.
        StatisticsHelper.stopVideoCompletion(
            item?.id,
            item?.title,
            mVideoPlayer.duration,
            mCurrentPositionWhenPlaying
        )
    }

    private val mOnPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // True while the user drags or the pager settles, and false when idle. Any other state
            // returns early and keeps the previous value.
            private var isScrolled: Boolean = false

            override fun onPageScrollStateChanged(state: Int) {
                isScrolled = when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        false
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING,
                    ViewPager2.SCROLL_STATE_SETTLING -> {
                        true
                    }
                    else -> return
                }
            }


            override fun onPageSelected(position: Int) {
                // The old video's position is saved before release, so the stop reports after a
                // page change have the last played position.
                val mCurrentPositionWhenPlaying = mVideoPlayer.currentPositionWhenPlaying
                this@TikTokFragment.mCurrentPositionWhenPlaying = mCurrentPositionWhenPlaying
                if (mVideoPlayer.currentPlayer.isInPlayingState) {
                    mVideoPlayer.currentPlayer.release()
                }
                // Playback starts only when a scroll caused the selection, or for the first page.
                // A selection of another page while the pager is idle only releases the old
                // player.
                if (isScrolled || position == 0) {
                    val item = mAdapter.getItem(position)
                    currentPosition = position
                    initFullscreen()
                    // Each selection rebuilds the shared player with the item's thumbnail,
                    // absolute URL, tag, title and position. It then starts playback before
                    // attaching the player to the page.
                    GSYVideo.initTikTokVideoPlayerWithBuilder(
                        requireContext(),
                        (item as VideoDetailModel).thumbUrl()
                    ) {
                        setUrl(PathUtils.absolutePath(item.url))
                            .setPlayTag(PLAY_TAG)
                            .setVideoTitle(item.title)
                            .setPlayPosition(position)
                    }.build(mVideoPlayer as StandardGSYVideoPlayer)
                    mVideoPlayer.startPlayLogic()
                    // The page's buttons and gesture handlers are bound again for every selection,
                    // because the pager's page views change.
                    addVideoPlayerToItemView(position)
                    fullScreen(position)
                    snapshot(position)
                    videoController(position)
                    mVideoPlayer.setShareCallback(shareCallback(this@TikTokFragment, item))
                    mVideoPlayer.setScreenshotCallback {
                        screenshotToShare(requireActivity(), it)
                    }
                    // Counts a read for every page that starts playing.
                    DefaultApiRepository.getInstance().addReadCount(item.id, 2)
                    if (isUseLoadmore) {
                        // Fires only on the last loaded page. For example, with 10 items,
                        // selecting position 9 requests LOADMORE with that item's id.
                        if (!isLoading && mAdapter.itemCount - 1 == position) {
                            viewModel.getPageData(TikTokState.LOADMORE, item.id)
                            isLoading = true
                        }
                    }
                }
            }
        }

    private fun addVideoPlayerToItemView(position: Int) {
        // Returns early, leaving the player detached, when the page's container is not available.
        val container = mAdapter.getViewByPosition(
            position, R.id.rl_container
        ) as? RelativeLayout ?: return

        val parent = mVideoPlayer.parent
        // A view can have only one parent, so the player is removed from its previous page before
        // it is added here.
        if (parent != null) {
            (parent as ViewGroup).removeView(mVideoPlayer)
        }
        // Index 0 places the player beneath the container's other children, so the page overlays
        // draw on top.
        container.addView(mVideoPlayer, 0)
    }

    private fun fullScreen(position: Int) {
        // The lookup returns null when the page view is absent, and then nothing is bound.
        mAdapter.getViewByPosition(position, R.id.iv_full)?.throttleClick {
            showFull()
        }
    }

    private fun snapshot(position: Int) {
        mAdapter.getViewByPosition(position, R.id.ll_screen)?.apply {
            // The screenshot is taken from the shared player, not from the page view.
            throttleClick {
                mVideoPlayer.screenshot {
                    screenshotToShare(requireActivity(), it)
                }
            }
        }
    }

    // Double tap triggers the like button, single tap toggles playback.
    private fun videoController(position: Int) {
        // Either view may be null. Without the controller, no gestures are bound. Without the like
        // view, a double tap does nothing.
        val like = mAdapter.getViewByPosition(position, R.id.ll_like)
        val video_controller = mAdapter.getViewByPosition(position, R.id.video_controller)
        if (video_controller != null) {
            val listener = object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    like?.performClick()
                    return super.onDoubleTap(e)
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    mVideoPlayer.togglePlay()
                    return super.onSingleTapConfirmed(e)
                }
            }
            val gestureDetectorCompat =
                GestureDetectorCompat(video_controller.context, listener)
            video_controller.apply {
                setOnTouchListener(
                    View.OnTouchListener { _, event ->
                        gestureDetectorCompat.onTouchEvent(event)
                    }
                )
            }
        }
    }

    override fun onStateChanged(state: Int) {
        when (state) {
            // These states hide the play icon and the bottom container. Pause shows both, and
            // all other states leave them as they are.
            GSYVideoView.CURRENT_STATE_PREPAREING,
            GSYVideoView.CURRENT_STATE_PLAYING,
            GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START,
            GSYVideoView.CURRENT_STATE_ERROR -> {
                // currentPosition finds the play icon of the page that is playing.
                val playIcon = mAdapter.getViewByPosition(currentPosition, R.id.iv_play)
                playIcon?.visibility = View.GONE
                mVideoPlayer.showBottomContainer(false)
            }
            GSYVideoView.CURRENT_STATE_PAUSE -> {
                val playIcon = mAdapter.getViewByPosition(currentPosition, R.id.iv_play)
                playIcon?.visibility = View.VISIBLE
                mVideoPlayer.showBottomContainer(true)
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in lazyInit, so the pager stops calling into this fragment
        // after its view is gone.
        binding.recyclerView.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }

    companion object {
        private const val PLAY_TAG = "TikTokFragment"
    }
}
