/*
 * Shows one video's detail screen. The detail is requested through VideoDetailViewModel using
 * mJumpId, and stateLayout switches between loading, empty, error and content states. Each result
 * sets up the player, the comment list and the bottom interaction bar from the same model.
 * mCurVideoModel is set in initVideoPlayer before the player options are built, and the playback
 * callbacks read it to report start and stop statistics. CommentManager is created in onCreate,
 * reloaded by the refresh layout and by the "comment_success" event, and released in onDestroy.
 */
package com.welmenia.media.video.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.video.BaseVideoFullActivity
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareTiktok
import com.welmenia.media.style.ui.dialog.ResponsibilityDialog
import com.welmenia.media.style.ui.dialog.show
import com.welmenia.media.style.utils.CommentManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsHelper
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.bottomToolView.BottomToolViewHelper
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.HeadVideoPlayer
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.video.R
import com.welmenia.media.video.databinding.VideoActivityVideoDetailBinding
import com.welmenia.media.video.model.VideoDetailModel
import com.welmenia.media.video.viewmodels.VideoDetailViewModel
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 视频详情页
 */
@DetailsWhitelist
@PageWhitelist
class VideoDetailActivity : BaseVideoFullActivity<HeadVideoPlayer>(R.layout.video_activity_video_detail) {
    /**
     * This is assigned only in initVideoPlayer. getGSYVideoOptionBuilder and the playback
     * callbacks read it, so they must not run before the first result arrives, or the lateinit
     * access throws.
     */
    private lateinit var mCurVideoModel: VideoDetailModel
    lateinit var mCommentManager: CommentManager
    @JvmField
    var mJumpId: String? = null

    private val binding by viewBinding<VideoActivityVideoDetailBinding>()

    private val viewModel by viewModels<VideoDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showStatusBarDarkCompat(binding.statusBar)
        binding.titleBar.setSystemPadding()
        binding.titleBar.setOnBackListener { finish() }
        binding.videoPlayer.setPlayTag(mJumpId)
        // onRefresh registers the retry that requests the detail again for the same mJumpId.
        binding.stateLayout
            .onRefresh { viewModel.getVideoDetail(mJumpId) }
            .showLoading()
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        mCommentManager = CommentManager(this@VideoDetailActivity)
        // Every result runs the full player, comment and bottom-bar setup again. A later emission
        // therefore rebinds listeners and starts playback again.
        viewModel.result.observe(this) {
            binding.stateLayout.showContent()
            binding.titleView.text = it.title
            val data = Configuration.instance.disclaimer
            // The disclaimer link is made visible only when a global disclaimer exists and the
            // video is a media-group item. In every other case the view keeps its layout
            // visibility.
            if (data != null && it.isMediaGroup) {
                binding.tvResponsibility.visibility = View.VISIBLE
                binding.tvResponsibility.throttleClick {
                    ResponsibilityDialog.show(this@VideoDetailActivity, data)
                }
            }
            initVideoPlayer(it)
            initCommentList(it)
            initCommentView(it)
        }

        // Only a true value reloads the comments, so a false event is ignored.
        LiveEventBus.get("comment_success", Boolean::class.java).observe(this) {
            // 刷新评论
            if (it) {
                mCommentManager.refresh()
            }
        }

        // 全部评论 加粗
        binding.tvAllComment.setTypeface(binding.tvAllComment.typeface, Typeface.BOLD)
    }

    override fun getGSYVideoPlayer(): HeadVideoPlayer {
        return binding.videoPlayer
    }

    /**
     * This reads mCurVideoModel, so it is only valid after initVideoPlayer has stored the model.
     * Note that the play tag here is the model id, while onCreate tags the player with mJumpId.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        return GSYVideo.initCommonsVideoPlayerWithBuilder(this,
            mCurVideoModel.horizontalCoverImage
        ) {
            setUrl(PathUtils.absolutePath(mCurVideoModel.url))
            setVideoTitle(mCurVideoModel.title)
            setPlayTag(mCurVideoModel.id)
        }
    }

    override fun isAutoBackgroundPlay(): Boolean {
        return GSYVideo.isAutoBackgroundPlay()
    }

    override fun onPrepared() {
        super.onPrepared()
        StatisticsHelper.startVideo(
            id = mCurVideoModel.id,
            title = mCurVideoModel.title,
            duration = binding.videoPlayer.duration
        )
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        StatisticsHelper.stopVideoAutoCompletion(
            id = mCurVideoModel.id,
            title = mCurVideoModel.title,
            duration = binding.videoPlayer.duration
        )
    }

    /**
     * Unlike the auto-completion report, this one also sends mCurrentPositionWhenPlaying, the base
     * class's recorded play position.
     */
    override fun onCompletion() {
        super.onCompletion()
        StatisticsHelper.stopVideoCompletion(
            id = mCurVideoModel.id,
            title = mCurVideoModel.title,
            duration = binding.videoPlayer.duration,
            position = mCurrentPositionWhenPlaying
        )
    }

    private fun initVideoPlayer(model: VideoDetailModel) {
        // The model has to be stored before initVideoBuilderMode, because building the options
        // reads mCurVideoModel.
        mCurVideoModel = model
        initVideoBuilderMode()
        // Posting to the view's queue defers the start until the current setup pass has finished.
        binding.videoPlayer.post {
            binding.videoPlayer.startPlayLogic()
        }
        binding.videoPlayer.setShareCallback {
            shareTiktok(this, model.id, 2, ShareModel(
                model.shareUrl,
                model.shareTitle,
                model.shareImageUrl,
                model.shareDescription
            ))
        }
    }

    /**
     * Pull-to-refresh and load-more on refreshLayout both go through CommentManager. The listener
     * below routes its outcomes back to stateLayoutDiscuss and refreshLayout.
     */
    private fun initCommentList(model: VideoDetailModel) {
        binding.refreshLayout.setOnRefreshListener {
            mCommentManager.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mCommentManager.loadMore()
        }
        mCommentManager.bindView(
            binding.comment,
            model.id,
            null,
            model.isComment,
            contentType = 2,
            commentStyle = 1,
            canLike = model.isCanLike
        )
        mCommentManager.setOnBindCommentListener(object :CommentManager.OnBindCommentListener{
            override fun onCommentError(e: Throwable) {
                binding.stateLayoutDiscuss.showError()
            }

            // Both finish calls run whichever action started the load, so one callback stops
            // either spinner.
            override fun onCommentFinishRefresh() {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

            override fun onCommentEmpty() {
                binding.stateLayoutDiscuss.showEmpty()
            }

            override fun onCommentContentView() {
                binding.stateLayoutDiscuss.showContent()
            }

            // CommentManager decides when no more pages remain and switches off load-more through
            // this callback.
            override fun onCommentLoadMoreEnable(enable: Boolean) {
                binding.refreshLayout.setEnableLoadMore(enable)
            }
        })
        // The first load is started only after the listener is set, so its first outcome reaches
        // the state views.
        mCommentManager.refresh()
    }

    private fun initCommentView(model: VideoDetailModel) {
        val shareModel = ShareModel(
            model.shareUrl,
            model.shareTitle,
            model.shareImageUrl,
            model.shareDescription
        )
        val btvHelper = BottomToolViewHelper(this)
        btvHelper.setContent(
            model.id, model.title ?: "",
            2,
            model.isComment,
            model.isCanLike,
            shareModel
        )
        // The interaction status is fetched again for each result. The empty catch drops errors,
        // so on failure the bottom bar is left unconfigured. collectLatest cancels an unfinished
        // block when a newer value arrives.
        lifecycleScope.launch {
            DefaultApi.getInteractionStatus(model.id)
                .catch { }
                .collectLatest {
                    // The emitted value is destructured into a statistic part, which carries the
                    // counts, and a status part, which carries the user's like and collect flags.
                    val (statistic, status) = it
                    binding.bottomView.setBottomToolViewHelper(btvHelper)
                    binding.bottomView.setViewStatus(status.isLike, statistic.likeCount,
                        model.isCanLike, statistic.commentCount, model.isComment, status.isCollect)
                    binding.bottomView.initClickEvent({
                        // The supplied action scrolls the comment list back to its first item.
                        binding.comment.scrollToPosition(0)
                    })
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The comment manager is released after the base class has finished its own teardown.
        mCommentManager.release()
    }
}
