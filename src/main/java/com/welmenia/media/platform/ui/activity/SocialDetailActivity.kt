/*
 * Shows one community post and its comments. onCreate sets the state layout to request the detail,
 * wires refresh and load-more to CommentManager, and observes the detail, errors and the
 * comment_success event. Each detail runs initViews, which binds every view, sets click actions
 * with content type 31, and rebinds and refreshes the comments. The video player is driven through
 * the base activity's hooks, which read the last bound model.
 */
package com.welmenia.media.platform.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.therouter.router.Autowired
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.singleImageSizeCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.global.Configuration
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformSocialDetailBinding
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.platform.viewmodels.ReportDetailViewModel
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.base.video.BaseEmptyVideoActivity
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.share.shareInteract
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.CommentManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.PathUtils

/**
 * 社区动态详情: the post (author, title, topic, text, images or video, place), its like and share,
 * and its comments with the comment input. Content type 31.
 */
@DetailsWhitelist
@PageWhitelist
class SocialDetailActivity : BaseEmptyVideoActivity(R.layout.platform_social_detail) {

    @JvmField
    @Autowired
    var mJumpId: String? = null

    /**
     * Binds the first child of the window's content frame on first use, so the layout must already
     * be in place; the first use comes after super.onCreate. NONE skips locking, so reads stay on
     * the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        PlatformSocialDetailBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    private val viewModel: ReportDetailViewModel by viewModels()
    /**
     * The last detail bound by initViews. It is null until the first detail arrives, and the video
     * option builder reads it.
     */
    private var mCurDetailModel: PlatformDetailModel? = null
    private lateinit var mCommentManager: CommentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        mCommentManager = CommentManager(this)
        // The id is handed over before the state layout's refresh action asks for the detail.
        viewModel.setApply(mJumpId)
        // The refresh action reloads the whole detail; on success the observer below reruns
        // initViews.
        binding.stateLayout.onRefresh {
            viewModel.microPlatformDetail()
        }.showLoading()
        // Pull-to-refresh and load-more reload only the comments, not the post.
        binding.refreshLayout.setOnRefreshListener { mCommentManager.refresh() }
        binding.refreshLayout.setOnLoadMoreListener { mCommentManager.loadMore() }
        viewModel.reportDetail.observe(this) { initViews(it) }
        viewModel.errorLiveData.observe(this) { binding.stateLayout.showError() }
        // A true value on this event reloads the comment list; false is ignored.
        LiveEventBus.get("comment_success", Boolean::class.java).observe(this) {
            if (it) mCommentManager.refresh()
        }
        binding.tvAllComment.setTypeface(binding.tvAllComment.typeface, Typeface.BOLD)
        binding.videoPlayer.setPlayTag(mJumpId)
    }

    private fun initViews(data: PlatformDetailModel) {
        binding.stateLayout.showContent()
        mCurDetailModel = data
        // Commenting needs both the post's flag and the global configuration. If either forbids
        // it, tapping the input only shows a toast and its text is dimmed.
        val isCanComment = data.isCanComment && Configuration.instance.globalCanComment()
        binding.input.throttleClick {
            if (isCanComment) {
                BottomInputDialog.commentStyleLight(this, data.id, data.content.orEmpty(), 31) {
                    mCommentManager.refresh()
                }
            } else {
                ToastUtils.showLong(toText(R.string.txt_canot_comment))
            }
        }
        binding.input.setTextColor(
            toColorInt(if (isCanComment) R.color.app_main_text_color_60 else R.color.app_main_text_color_20)
        )
        // Each field is null when shareInfo is null. Both the title-bar menu and the share button
        // use this model.
        val shareData = ShareModel(
            data.shareInfo?.shareUrl, data.shareInfo?.shareTitle,
            data.shareInfo?.shareImageUrl, data.shareInfo?.shareDescription
        )
        binding.titleBar.setOnRightListener {
            // The Shield and Black entries each confirm in a dialog before calling the view model
            // with the content id or the user id. Any other platform type does nothing here.
            shareInteract(this, data.id, 31, data.userId, shareData) { _, sharePlatform ->
                when (sharePlatform.type) {
                    "Shield" -> DialogManager.showMessageDialog(
                        this, toText(R.string.platform_str_shielding_comment_tip),
                        positiveAction = { viewModel.shieldContent(data.id) })
                    "Black" -> DialogManager.showMessageDialog(
                        this, toText(R.string.platform_str_shielding_user_tip),
                        positiveAction = { viewModel.shieldUser(data.userId) })
                }
            }
        }
        binding.btnShare.throttleClick {
            shareContent(this, data.id, 31, shareData) { _, _ -> }
        }
        // like
        LikeHelper(this, binding.llLike).run {
            // The count string is parsed leniently, so a missing or non-numeric count becomes
            // null.
            initView(11, data.isLike, data.likeCount?.toIntOrNull(), binding.ivLike, binding.tvLikeNum)
            initEvent(data.isCanLike)
            setUpdateHelper(LikeUpdateHelper(this@SocialDetailActivity, data.id, data.content, 31))
        }
        // author, time and place
        imageLoaderOf().loadImage(
            binding.ivHead, data.userHeaderImage,
            R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def
        )
        binding.commentName.text = data.userName
        binding.tvTime.text = data.createTime?.formatTime()
        // With no location, the attr value is shown after an IP prefix.
        binding.tvLocation.text = if (data.location.isNullOrEmpty()) "IP ${data.attr}" else data.location
        // title, topic and text
        binding.tvTitle.isVisible = !data.title.isNullOrEmpty()
        binding.tvTitle.text = data.title
        binding.llLabel.isVisible = !data.label.isNullOrEmpty()
        binding.tvLabel1.setTextColor(SkinTheme.colorPrimary())
        binding.tvLabel.setTextColor(SkinTheme.colorPrimary())
        binding.tvLabel.text = "#${data.label}"
        binding.llLabel.throttleClick {
            startPlatformLabel {
                withString("jumpTitle", data.label)
                withInt("jumpType", 3)
                withString("labelId", data.labelId)
            }
        }
        binding.tvContent.isVisible = !data.content.isNullOrEmpty()
        binding.tvContent.text = data.content
        // a video comes before the images
        if (!data.videoUrl.isNullOrEmpty()) {
            binding.videoPlayer.visibility = View.VISIBLE
            binding.nineGridView.visibility = View.GONE
            // A horizontalOrVertical of 1 picks the horizontal size. Any other value, including
            // null or non-numeric text, picks the vertical one, and the same rule sizes the single
            // image below.
            if (data.horizontalOrVertical?.toIntOrNull() == 1) {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }
            binding.videoPlayer.setRadius(dp2px(4f))
            // mCurDetailModel is already set at this point, so getGSYVideoOptionBuilder builds
            // from this post's url, cover and title.
            initVideoBuilderMode()
            binding.videoPlayer.previewVideo(this, data.shotImageUrl, data.videoUrl)
        } else if (!data.accessoryList.isNullOrEmpty()) {
            binding.nineGridView.visibility = View.VISIBLE
            binding.videoPlayer.visibility = View.GONE
            binding.nineGridView.setAdapter(NineGridImageAdapter(this, data.accessoryUrls))
            if (data.horizontalOrVertical?.toIntOrNull() == 1) {
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
            }
            binding.nineGridView.previewModel(this, data.accessoryList)
        } else {
            binding.nineGridView.visibility = View.GONE
            binding.videoPlayer.visibility = View.GONE
        }
        // comments
        mCommentManager.bindView(binding.recycleView, data.id, null, data.isCanComment, 31, canLike = data.isCanLike)
        mCommentManager.setOnBindCommentListener(object : CommentManager.OnBindCommentListener {
            override fun onCommentError(it: Throwable) {
                binding.stateLayoutDiscuss.showError()
            }

            // Both refresh and load-more are finished because either one may have started this
            // request.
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

            // The comment manager reports whether more pages exist, and load-more is switched off
            // when none do.
            override fun onCommentLoadMoreEnable(isEnable: Boolean) {
                binding.refreshLayout.setEnableLoadMore(isEnable)
            }
        })
        mCommentManager.refresh()
    }

    override fun getGSYVideoPlayer(): EmptyVideoPlayer = binding.videoPlayer

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        // Reads mCurDetailModel at call time, so it reflects the most recent detail; before any
        // detail, every value passed is null.
        return GSYVideo.initEmptyVideoPlayerWithBuilder(this, mCurDetailModel?.shotImageUrl) {
            setPlayTag(mCurDetailModel?.id)
            setUrl(PathUtils.absolutePath(mCurDetailModel?.videoUrl))
            setVideoTitle(mCurDetailModel?.title)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mCommentManager.release()
    }
}
