/*
 * Shows a vertically paged list of videos in which one shared TikTokVideoPlayer is moved into
 * whichever page is selected. The view model delivers pages through pageLiveData: an INIT result
 * replaces the list and selects page 0, and any other result appends items. Selecting a page
 * releases the old playback, configures the player for the new item, wires that page's buttons and
 * gestures, and requests the next page when the last item is reached. Like events from the event
 * bus update the matching item in place, and player callbacks drive the play icon and the start
 * and completion statistics.
 */
package com.welmenia.media.video.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.view.GestureDetectorCompat
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.setPayloadData
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.base.video.BaseTikTokVideoFullActivity
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.share.screenshotToShare
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsHelper
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.TikTokVideoPlayer
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.video.R
import com.welmenia.media.video.TikTokState
import com.welmenia.media.video.databinding.VideoActivityTiktokBinding
import com.welmenia.media.video.ui.adapter.TikTokAdapter
import com.welmenia.media.video.viewmodels.TikTokViewModel
import com.welmenia.media.video.viewmodels.getPageData
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

/**
 * 视频类-Tiktok(抖音视频模式)
 */
@DetailsWhitelist
@PageWhitelist
class TikTokActivity : BaseTikTokVideoFullActivity(R.layout.video_activity_tiktok) {

    /**
     * True only while the latest response had items, so an empty page stops further paging.
     */
    private var isUseLoadmore = false
    private val binding: VideoActivityTiktokBinding by viewBinding()
    private val viewModel: TikTokViewModel by viewModels()
    private val mAdapter by lazy { TikTokAdapter() }
    @JvmField
    var mJumpId: String? = null
    @JvmField
    var mNodeComponentContentId: String? = null
    /**
     * Blocks duplicate load-more requests until the observer receives the next non-INIT result.
     */
    private var isLoading = false
    /**
     * Index of the page whose play icon and statistics the player callbacks refer to; it changes
     * only when a selection passes the guard in onPageSelected.
     */
    private var currentPosition = 0

    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Set while the pager is dragging or settling and cleared on idle, so it tells a user
        // swipe apart from a direct setCurrentItem.
        private var isScrolled: Boolean = false //是否滚动后切换页面
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_DRAGGING,
                ViewPager2.SCROLL_STATE_SETTLING,
                -> isScrolled = true
                ViewPager2.SCROLL_STATE_IDLE -> isScrolled = false
            }
        }

        override fun onPageSelected(position: Int) {
            // Stores the outgoing video's playback position before the release below; onCompletion
            // later reports this value.
            mCurrentPositionWhenPlaying =
                mVideoPlayer.currentPositionWhenPlaying //记录上个页面播放位置
            if (mVideoPlayer.currentPlayer.isInPlayingState) mVideoPlayer.currentPlayer.release()
            // Selections made without a drag are ignored unless they land on page 0, so
            // setCurrentItem(0) after the first load still starts playback. The release above
            // happens in either case.
            if (!isScrolled && position != 0) return
            val item = mAdapter.getItem(position)
            currentPosition = position
            initFullscreen()
            // The player is set up with this item's thumbnail, resolved URL, tag, title and
            // position before playback starts.
            GSYVideo.initTikTokVideoPlayerWithBuilder(
                this@TikTokActivity, item.thumbUrl(),
            ) {
                setUrl(PathUtils.absolutePath(item.url))
                setPlayTag(mJumpId)
                setVideoTitle(item.title)
                setPlayPosition(position)
            }.build(mVideoPlayer)
            mVideoPlayer.startPlayLogic()
            // The page's listeners are bound again on each selection because every page has its
            // own views.
            addVideoPlayerToItemView(position)
            fullScreen(position)
            snapshot(position)
            videoController(position)
            mVideoPlayer.setShareCallback(shareCallback(this@TikTokActivity, item))
            mVideoPlayer.setScreenshotCallback {
                screenshotToShare(this@TikTokActivity, it)
            }
            DefaultApiRepository.getInstance().addReadCount(item.id, 2)

            //滑动到最后一条时分页加载
            if (isUseLoadmore && !isLoading && mAdapter.itemCount - 1 == position) {
                viewModel.getPageData(
                    item.nodeComponentContentId,
                    item.id,
                    TikTokState.LOADMORE
                )
                // Cleared again in the observer's non-INIT branch.
                isLoading = true
            }
        }
    }

    private val mVideoPlayer by lazy {
        TikTokVideoPlayer(this@TikTokActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarTransparentCompat(binding.titleBar)
        mVideoPlayer.setPlayTag(mJumpId)
        // The first request uses the ids set on this activity; its result arrives through
        // pageLiveData below.
        viewModel.getPageData(mNodeComponentContentId, mJumpId, TikTokState.INIT)
        binding.recyclerView.apply {
            adapter = mAdapter
            registerOnPageChangeCallback(mOnPageChangeCallback)
        }
        viewModel.pageLiveData.observe(this) {
            when (it.state) {
                TikTokState.INIT -> {
                    isUseLoadmore = it.list.isNotEmpty()//列表为空时不再分页
                    mAdapter.setList(it.list)
                    // Page 0 passes the onPageSelected guard even without a drag, so this starts
                    // the first video.
                    binding.recyclerView.setCurrentItem(0)
                }
                else -> {
                    isUseLoadmore = it.list.isNotEmpty()
                    // Cleared even when the result is empty, but isUseLoadmore is then false, so
                    // no new request follows.
                    isLoading = false
                    if (it.list.isNotEmpty()) {
                        mAdapter.addData(it.list)
                    }
                }
            }
        }
        viewModel.loadStateLiveData.observe(this) { show ->
            binding.loadingView.visibility = if (show.not()) View.INVISIBLE else View.VISIBLE
        }
        LiveEventBus.get("like_done", EventBean::class.java).observe(this) {
            // Events for items that are not in the list are ignored.
            val item = mAdapter.data.firstOrNull { data -> data.id == it.contentId }
            if (item != null) {
                val position = mAdapter.getItemPosition(item)
                //局部刷新点赞
                item.interactiveModel?.status?.isLike = it.isLike
                // The count string is parsed as an integer: "12" gives 12, while null or a
                // non-numeric text gives 0.
                item.interactiveModel?.statistics?.likeCount = it.likeCount?.toIntOrNull() ?: 0
                // Rebinds only with the interaction payload, so the playing page is not fully
                // redrawn.
                mAdapter.setPayloadData(position, item, "payload_interact")
            }
        }
        // Consumes the system window insets so that child views do not apply them.
        binding.root.setOnApplyWindowInsetsListener { _, insets ->
            insets.consumeSystemWindowInsets()
        }
    }

    private fun addVideoPlayerToItemView(position: Int) {
        // Returns without change if the page's view is not bound yet or the container is not a
        // RelativeLayout.
        val rootView =
            mAdapter.getViewByPosition(position, R.id.rl_container) as? RelativeLayout ?: return
        // A view can have only one parent, so the player is detached from the previous page first;
        // index 0 places it beneath the page's overlays.
        mVideoPlayer.parent?.let { (it as ViewGroup).removeView(mVideoPlayer) }
        rootView.addView(mVideoPlayer, 0)
    }

    //单击全屏
    private fun fullScreen(position: Int) {
        mAdapter.getViewByPosition(position, R.id.iv_full)?.throttleClick {
            showFull()
        }
    }

    //单击截屏
    private fun snapshot(position: Int) {
        mAdapter.getViewByPosition(position, R.id.ll_screen)?.throttleClick {
            mVideoPlayer.screenshot {
                screenshotToShare(this@TikTokActivity, it)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun videoController(position: Int) {
        // May be null, in which case a double tap does nothing.
        val likeView = mAdapter.getViewByPosition(position, R.id.ll_like)
        mAdapter.getViewByPosition(position, R.id.video_controller)?.apply {
            // 双击点赞,单击切换播放/暂停
            val gestureDetector = GestureDetectorCompat(
                context,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        likeView?.performClick()
                        return super.onDoubleTap(e)
                    }

                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        mVideoPlayer.togglePlay()
                        return super.onSingleTapConfirmed(e)
                    }
                }
            )
            // The detector's result becomes the touch listener's consumed flag.
            setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        }
    }

    /**
     * 显示播放状态
     */
    override fun onStateChanged(state: Int) {
        // Only the play icon of currentPosition is changed; other states leave the icon as it is.
        when (state) {
            GSYVideoView.CURRENT_STATE_PREPAREING,
            GSYVideoView.CURRENT_STATE_PLAYING,
            GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START,
            GSYVideoView.CURRENT_STATE_ERROR,
            -> {
                // The play icon is hidden while preparing, playing, buffering or in error.
                mAdapter.getViewByPosition(currentPosition, R.id.iv_play)?.visibility = View.GONE
                mVideoPlayer.showBottomContainer(false)
            }
            GSYVideoView.CURRENT_STATE_PAUSE,
            -> {
                // The play icon and the bottom controls are shown only when playback is paused.
                mAdapter.getViewByPosition(currentPosition, R.id.iv_play)?.visibility =
                    View.VISIBLE
                mVideoPlayer.showBottomContainer(true)

            }
        }
    }

    override fun getGSYVideoPlayer(): TikTokVideoPlayer = mVideoPlayer
    override fun isAutoBackgroundPlay(): Boolean = GSYVideo.isAutoBackgroundPlay()
    override fun onDestroy() {
        super.onDestroy()
        binding.recyclerView.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }

    override fun onPrepared() {
        super.onPrepared()
        // If currentPosition is out of range, the id and title are reported as null.
        val item = mAdapter.getItemOrNull(currentPosition)
        StatisticsHelper.startVideo(item?.id, item?.title, mVideoPlayer.duration)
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

}
