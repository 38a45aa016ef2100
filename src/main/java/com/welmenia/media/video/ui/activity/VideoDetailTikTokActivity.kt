/*
 * Shows one video's details in a full-screen vertical player. On create it shows a loading state
 * and asks the view model for the detail of mJumpId, then switches the state layout to empty,
 * error or content as the view model's live data fires. Each result is stored in mCurVideoModel,
 * and setupData builds and starts the player and wires the like, comment, share, collect,
 * fullscreen and screenshot controls. Player callbacks from the base class then toggle the play
 * icon and bottom bar and report start and completion statistics from the stored model, while
 * isCollect carries the collect state between the first bind and later button taps.
 */
package com.welmenia.media.video.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.base.video.BaseTikTokVideoFullActivity
import com.welmenia.media.style.extensions.execute
import com.welmenia.media.style.extensions.formatNumberHandle
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.screenshotToShare
import com.welmenia.media.style.share.shareTiktok
import com.welmenia.media.style.ui.dialog.BottomCommentListDialog
import com.welmenia.media.style.ui.dialog.ResponsibilityDialog
import com.welmenia.media.style.ui.dialog.show
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsHelper
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.TikTokVideoPlayer
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.video.R
import com.welmenia.media.video.databinding.VideoActivityVideoDetailTiktokBinding
import com.welmenia.media.video.model.VideoDetailModel
import com.welmenia.media.video.viewmodels.VideoDetailViewModel

@DetailsWhitelist
@PageWhitelist
class VideoDetailTikTokActivity : BaseTikTokVideoFullActivity(R.layout.video_activity_video_detail_tiktok) {

    private val binding by viewBinding<VideoActivityVideoDetailTiktokBinding>()
    private val viewModel by viewModels<VideoDetailViewModel>()

    /**
     * Set before setupData runs, so the player builder and the statistics callbacks read the
     * latest result; it stays null until the first result arrives.
     */
    private var mCurVideoModel: VideoDetailModel? = null
    /**
     * Used both as the detail id sent to the view model and as the player's play tag; a null here
     * is passed on unchanged to both.
     */
    @JvmField
    var mJumpId: String? = null

    //是否收藏
    var isCollect = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarTransparentCompat(binding.titleBar)
        binding.videoPlayer.setPlayTag(mJumpId)
        // The only detail request in this class is made from this refresh callback, so loading
        // relies on the state layout invoking it.
        binding.stateLayout.onRefresh {
            viewModel.getVideoDetail(mJumpId)
        }.showLoading()
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        // Every result reruns setupData, which rebuilds the player and registers all click and
        // touch listeners again.
        viewModel.result.observe(this) { item ->
            binding.stateLayout.showContent()
            mCurVideoModel = item
            setupData(item)

            // The responsibility label appears only when a disclaimer is configured and the item
            // is a media-group item; nothing here hides it again if a later result is not.
            Configuration.instance.disclaimer?.let {
                if (item.isMediaGroup) {
                    //媒体集团责任编辑
                    binding.tvResponsibility.isVisible = true
                    binding.tvResponsibility.throttleClick { _ ->
                        ResponsibilityDialog.show(this@VideoDetailTikTokActivity, it)
                    }
                }
            }
        }
    }

    override fun isAutoBackgroundPlay(): Boolean {
        return GSYVideo.isAutoBackgroundPlay()
    }

    override fun getGSYVideoPlayer(): TikTokVideoPlayer {
        return binding.videoPlayer
    }

    private fun setupData(item: VideoDetailModel) {
        binding.tvTitle.text = item.title
        binding.tvName.text = item.author
        initFullscreen()
        // Reads mCurVideoModel rather than item, which is the same object because it was assigned
        // just before setupData was called.
        val gsyVideoOptionBuilder =
            GSYVideo.initTikTokVideoPlayerWithBuilder(this, mCurVideoModel?.thumbUrl()) {
                setUrl(PathUtils.absolutePath(mCurVideoModel?.url))
                setPlayTag(mJumpId)
                setVideoTitle(mCurVideoModel?.title)
            }
        gsyVideoOptionBuilder.build(binding.videoPlayer)
        binding.videoPlayer.startPlayLogic()
        binding.videoPlayer.setShareCallback {
            shareTiktok(
                this, item.id, 2,
                ShareModel(
                    item.shareUrl,
                    item.shareTitle,
                    item.shareImageUrl,
                    item.shareDescription
                )
            )
        }
        binding.videoPlayer.setScreenshotCallback {
            screenshotToShare(this, it)
        }

        //双击点赞
        val gestureDetector = GestureDetectorCompat(
            binding.videoController.context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    //单击播放暂停
                    binding.videoPlayer.togglePlay()
                    return super.onSingleTapConfirmed(e)
                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    //双击点赞
                    binding.llLike.performClick()
                    return super.onDoubleTap(e)
                }
            }
        )
        // The listener returns the detector's result, so a touch counts as consumed only when the
        // detector reports it handled.
        binding.videoController.setOnTouchListener(
            View.OnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
        )

        //点赞
        val mUpdateHelper =
            LikeUpdateHelper(this, item.id, item.title, 2)
        LikeHelper(this, binding.llLike).also {
            // The like state and count come from interactiveModel, and either may be null when
            // interactiveModel or its nested parts are missing.
            it.initView(
                7, item.interactiveModel?.status?.isLike,
                item.interactiveModel?.statistics?.likeCount,
                binding.ivLike, binding.tvLikeNum, true
            )
            it.initEvent(item.isCanLike)
            it.setUpdateHelper(mUpdateHelper)
        }

        //评论
        val videoCommentNum = formatNumberHandle(item.interactiveModel?.statistics?.commentCount.toString())
        // TextUtils.isEmpty treats null and empty alike, so a count that formats to nothing falls
        // back to the plain comment label.
        binding.tvCommentNum.text = if (TextUtils.isEmpty(videoCommentNum)) toText(R.string.video_comment) else videoCommentNum
        binding.llComment.throttleClick {
            BottomCommentListDialog.showComment(
                supportFragmentManager,
                item.id,
                item.title.orEmpty(),
                item.isComment,
                item.isCanLike,
                2,
            )
        }

        //分享到第三方
        binding.llShare.throttleClick {
            shareTiktok(
                this@VideoDetailTikTokActivity, item.id, 2,
                ShareModel(
                    item.shareUrl,
                    item.shareTitle,
                    item.shareImageUrl,
                    item.shareDescription
                )
            ) {
                // The success toast is shown only when the share callback reports true; a failed
                // or cancelled share shows nothing.
                if (it) {
                    ToastUtils.showLong(R.string.video_share_success)
                }
            }
        }

        //收藏
        isCollect = item.interactiveModel?.status?.isCollect ?: false
        binding.tvCollect.text =
            toText(if (isCollect) R.string.video_have_collection else R.string.video_collection)
        // The initial icon is a static image, while later changes below run the lottie animation
        // through execute.
        binding.ivCollect.setImageResource(if (isCollect) R.mipmap.icon_video_cllection_orange_32_sel else R.mipmap.icon_video_cllection_white_32)
        binding.llCollect.throttleClick {
            // Sends the current flag and adopts the value the callback returns, so the label and
            // icon follow the state the request reports rather than a local flip.
            DefaultApiRepository.instance.updateCollectStatus(
                this@VideoDetailTikTokActivity,
                item.id,
                item.title.orEmpty(),
                2,
                isCollect
            ) {
                isCollect = it
                binding.tvCollect.text =
                    toText(if (isCollect) R.string.video_have_collection else R.string.video_collection)
                binding.ivCollect.execute(
                    "lottie/collect_douyin.json", isCollect,
                    R.mipmap.icon_video_cllection_white_32
                )
            }
        }

        //全屏
        binding.llFull.visibility = if (item.displayMode == 2) View.VISIBLE else View.GONE
        binding.llFull.throttleClick {
            showFull()
        }

        //截屏
        binding.llScreen.throttleClick {
            // The button's screenshot goes to the same share flow as the player's own screenshot
            // callback above.
            binding.videoPlayer.screenshot {
                screenshotToShare(this@VideoDetailTikTokActivity, it)
            }
        }
    }

    /**
     * States not listed here, such as normal or complete, leave the play icon and bottom bar as
     * they were.
     */
    override fun onStateChanged(state: Int) {
        when (state) {
            GSYVideoView.CURRENT_STATE_PREPAREING,
            GSYVideoView.CURRENT_STATE_PLAYING,
            GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START,
            GSYVideoView.CURRENT_STATE_ERROR -> {
                binding.ivPlay.isVisible = false
                //隐藏整个下方栏
                binding.videoPlayer.showBottomContainer(false)
            }

            // Pause shows the play icon and the bottom bar again.
            GSYVideoView.CURRENT_STATE_PAUSE -> {
                binding.ivPlay.isVisible = true
                //显示整个下方栏
                binding.videoPlayer.showBottomContainer(true)
            }
        }
    }

    override fun onPrepared() {
        super.onPrepared()
        // Reported once the player is prepared, when its duration is known; the id and title come
        // from the most recent result.
        StatisticsHelper.startVideo(
            mCurVideoModel?.id,
            mCurVideoModel?.title,
            binding.videoPlayer.duration
        )
    }

    override fun onCompletion() {
        super.onCompletion()
        // Passes the base class's last recorded playing position together with the total duration,
        // so the statistics can compare how far playback got.
        StatisticsHelper.stopVideoCompletion(
            mCurVideoModel?.id,
            mCurVideoModel?.title,
            binding.videoPlayer.duration,
            mCurrentPositionWhenPlaying
        )
    }
}
