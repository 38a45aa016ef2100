/*
 * Shows one news headline's detail page: header for either a media group or a plain author, a
 * title with an optional label tag, a video player or an image grid, and a paged comment list with
 * input, share and read reporting. Control starts in onCreate, which builds the comment manager
 * and then wires the view model's detail and error streams to the state layout. Each detail
 * emission goes through initViews, which stores it in mCurDetailModel so the video builder
 * override can read it later. Comment loading, refresh and load-more all go through
 * CommentManager, which reports its results back through the listener set in initViews.
 */
package com.welmenia.media.news.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.nullSafety
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.singleImageSizeCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.global.Configuration
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityHeadlineDetailBinding
import com.welmenia.media.news.model.HeadLineDetailModel
import com.welmenia.media.news.viewmodels.HeadLineDetailViewModel
import com.welmenia.media.news.viewmodels.findMictopDetail
import com.welmenia.media.style.base.video.BaseEmptyVideoActivity
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.constant.ArticleType
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.getFullUrl
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.extensions.routeToGroupDetail
import com.welmenia.media.style.extensions.videoCoverUrl
import com.welmenia.media.style.share.ShareHelper
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.utils.CommentHelper
import com.welmenia.media.style.utils.CommentManager
import com.welmenia.media.style.utils.ReadCounter
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.BusinessTracker
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.followView.FollowHelper
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import kotlinx.coroutines.launch

/**
 * Extends the empty-video base activity, which asks this class for its player view and its option
 * builder.
 */
@DetailsWhitelist
@PageWhitelist
class HeadLineDetailActivity : BaseEmptyVideoActivity(R.layout.news_activity_headline_detail) {

    /**
     * Read without checks: a null id is passed as is to the detail request and to the player's
     * play tag.
     */
    @JvmField
    var mJumpId: String? = null

    /**
     * Must be assigned in onCreate before initData runs, because the refresh, load-more and bus
     * callbacks all call it; touching it earlier throws.
     */
    internal lateinit var mCommentManager: CommentManager
    private val binding by viewBinding<NewsActivityHeadlineDetailBinding>()
    private val viewModel by viewModels<HeadLineDetailViewModel>()

    /**
     * Latest detail shown on screen; it stays null until the first emission and is the only source
     * the video builder reads.
     */
    private var mCurDetailModel: HeadLineDetailModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base activity styles the title bar before any data arrives.
        showTitleBarLightCompat(binding.titleBar)
        mCommentManager = CommentManager(this)
        initData()
        binding.videoPlayer.setPlayTag(mJumpId)
    }

    /**
     * Registers listeners only; the detail request itself sits inside the state layout's refresh
     * callback, and the layout starts in its loading state.
     */
    private fun initData() {
        binding.stateLayout.onRefresh {
            viewModel.findMictopDetail(mJumpId)
        }.showLoading()
        binding.refreshLayout.setOnRefreshListener {
            mCommentManager.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mCommentManager.loadMore()
        }

        // Every emission reruns initViews in full, rebinding the views, the follow helper and all
        // click listeners for the new model.
        viewModel.micTopicDetail.observe(this) {
            initViews(it)
        }
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        // Only a true payload reloads the comments; a false event is ignored.
        LiveEventBus.get("comment_success", Boolean::class.java)
            .observe(this) {
                if (it) {
                    mCommentManager.refresh()
                }
            }
    }

    /**
     * Called once per detail emission, and it switches the page from loading to content first.
     */
    private fun initViews(data: HeadLineDetailModel) {
        binding.stateLayout.showContent()

        mCurDetailModel = data
        // Passing the current typeface keeps its family and only adds bold.
        binding.tvCommentTitle.setTypeface(binding.tvCommentTitle.typeface, Typeface.BOLD)
        // Both flags must hold: an item that allows comments while the global switch is off gives
        // false, which dims the input to the 20 colour and is passed to the input dialog.
        val isCanComment = data.isCanComment && Configuration.getInstance().globalCanComment()
        if (data.isMediaGroup) {
            binding.tvFocus.visibility = View.VISIBLE
            imageLoaderOf().loadImage(
                binding.ivHead,
                data.groupImageUrl,
                R.mipmap.pic_login_avatar_def,
                R.mipmap.pic_login_avatar_def
            )
            binding.commentName.text = data.groupName
            // The status callback keeps data.groupIsFans in step with the button, and the build
            // callback writes the fan count, so the same model passed to routeToGroupDetail
            // carries current values.
            FollowHelper(binding.tvFocus, data.groupIsFans).withId(data.groupId)
                .observeStatusChange(this) {
                    data.groupIsFans = it
                }.build {
                    data.groupFansNum = it
                }

            // This listener exists only in the media-group branch, and even then it routes only
            // when groupIsClick() is true.
            throttleClick(binding.ivHead, binding.commentName) {
                if (data.groupIsClick()) {
                    routeToGroupDetail(data.groupType, data.groupId.nullSafety(), data)
                }
            }
        } else {
            binding.tvFocus.visibility = View.GONE
            imageLoaderOf().loadImage(
                binding.ivHead,
                data.authorHeadUrl,
                R.mipmap.pic_login_avatar_def,
                R.mipmap.pic_login_avatar_def
            )
            binding.commentName.text = data.author
        }
        // With a null or empty publish time, the time view keeps whatever text it already had.
        if (!data.publishTime.isNullOrEmpty()) {
            binding.tvTime.text = formatTime(data.publishTime)
        }

        val spanUtils = SpanUtils()
        // A label such as news becomes a leading #news# in the primary skin colour, and the title
        // follows in the same span; a null title adds nothing.
        if (data.labelName.isNullOrEmpty().not()) {
            spanUtils.append("#${data.labelName}#")
                .setForegroundColor(SkinTheme.colorPrimary())
        }
        binding.readmoreText.text = spanUtils
            .append(data.title ?: "")
            .create()

        binding.input.setTextColor(
            toColorInt(if (isCanComment) R.color.app_main_text_color_60 else R.color.app_main_text_color_20)
        )

        // Video wins over images: when the model has both a video url and a picture list, only the
        // player is shown.
        if (data.video != null && data.video?.url.isNullOrEmpty().not()) {
            binding.nineGridView.isVisible = false
            binding.videoPlayer.isVisible = true
            // Only a displayMode that parses to 2 gives the horizontal size; null, non-numeric or
            // any other number falls to the vertical size.
            if (data.video?.displayMode?.toIntOrNull() == 2) {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }
            binding.videoPlayer.setRadius(dp2px(4f))
            // getGSYVideoOptionBuilder reads mCurDetailModel, which is why it is assigned near the
            // top of initViews, before this branch.
            initVideoBuilderMode()

            val coverImage = data.video?.url?.videoCoverUrl()
            binding.videoPlayer.previewVideo(
                this@HeadLineDetailActivity,
                coverImage,
                data.video?.url,
            )
            binding.videoPlayer.startPlayLogic()
        } else if (!data.listNewsImage.isNullOrEmpty()) {
            binding.nineGridView.isVisible = true
            binding.videoPlayer.isVisible = false
            // The adapter is built from accessoryUrls, while sizing and preview below use
            // listNewsImage.
            binding.nineGridView.setAdapter(NineGridImageAdapter(this, data.accessoryUrls))

            data.listNewsImage!!.getOrNull(0)?.let {
                // Only the first image sets the size: 800x800 counts as horizontal because equal
                // sides pass the test, while 600x900 is vertical.
                if (it.widthInt >= it.heightInt) {
                    binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
                } else {
                    binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
                }
            }
            binding.nineGridView.previewModel(this, data.listNewsImage)
        } else {
            binding.videoPlayer.isGone = true
            binding.nineGridView.isGone = true
        }

        // The content type and 1 are also passed to the comment input dialog below; keep both call
        // sites matching.
        mCommentManager.bindView(
            binding.recycleView,
            data.id,
            null,
            data.isComment,
            ArticleType.TYPE_CHANNEL,
            1,
            data.isCanLike,
        )
        // Set before the refresh() call below so the first load's outcome reaches this listener.
        mCommentManager.setOnBindCommentListener(object : CommentManager.OnBindCommentListener {
            override fun onCommentError(e: Throwable) {
                binding.stateLayoutDiscuss.showError()
            }

            // One callback ends both gestures, since the manager does not say which one finished.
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

            // The comment manager decides whether more pages exist; this turns the footer gesture
            // on or off to match.
            override fun onCommentLoadMoreEnable(enable: Boolean) {
                binding.refreshLayout.setEnableLoadMore(enable)
            }
        })
        mCommentManager.refresh()
        binding.input.throttleClick {
            // The same isCanComment used for the dimmed input colour is passed here.
            CommentHelper.showCommentInputDialog(
                isCanComment,
                BusinessTracker.of<HeadLineDetailActivity>(R.string.point_app_media_detail_comment_click),
                data.id,
                data.isCanLike,
                false,
                null,
                ArticleType.TYPE_CHANNEL,
                1,
            )
        }
        binding.btnShare.throttleClick {
            ShareHelper.shareSheet(
                activity = this@HeadLineDetailActivity,
                title = data.title,
                content = data.detailPublishSource(),
                url = data.shareUrl,
                imageUrl = data.listNewsImage?.getOrNull(0)?.imageUrl?.getFullUrl(),
                type = ArticleType.TYPE_CHANNEL,
            )
        }
        // Runs in the lifecycle scope, so it is cancelled with the activity; the view event is
        // reported only when checkAdd returns a non-null value, which is then added to the event's
        // params.
        lifecycleScope.launch {
            ReadCounter.instance().checkAdd(this@HeadLineDetailActivity, data.id)?.let {
                BusinessTracker.of<HeadLineDetailActivity>(R.string.point_app_media_detail_view)
                    .addEventParam("id", data.id)
                    .addEventParam("title", data.title)
                    .addEventParam("is_longPressed", data.isCanLike)
                    .addEventParam("column_id", data.parentCode)
                    .addEventParam("column_name", data.parentName)
                    .addEventParam(it)
                    .report()
            }
        }

        val disclaimer = Configuration.getInstance().disclaimer
        // The disclaimer appears only for media groups and only when the configuration holds one.
        if (disclaimer != null && data.isMediaGroup) {
            binding.tvResponsibility.text = disclaimer
            binding.tvResponsibility.visibility = View.VISIBLE
        }
    }

    /**
     * Hands the base class the layout's player so it can drive playback.
     */
    override fun getGSYVideoPlayer(): EmptyVideoPlayer {
        return binding.videoPlayer
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        // All lookups are null-safe, so before any detail arrives the cover, tag, url and title
        // passed to the builder are null.
        val avatar = mCurDetailModel?.video?.url?.videoCoverUrl()
        return GSYVideo.initEmptyVideoPlayerWithBuilder(this, avatar) {
            setPlayTag(mCurDetailModel?.id)
            setUrl(PathUtils.absolutePath(mCurDetailModel?.video?.url))
            setVideoTitle(mCurDetailModel?.title)
        }
    }

    override fun onDestroy() {
        // The comment manager is released only after the base class has finished its own teardown.
        super.onDestroy()
        mCommentManager.release()
    }
}
