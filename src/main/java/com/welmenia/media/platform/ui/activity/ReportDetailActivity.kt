/*
 * Shows one post's detail screen. After the view model emits a PlatformDetailModel, initViews
 * wires up comment input, share actions, like state, the text with an optional clickable label,
 * and the author info, then shows a video, an image grid or neither. Comments go through a
 * CommentManager that is created in onCreate before initData, bound to the recycler view once data
 * arrives, and fed by pull-to-refresh, load-more and the comment_success event.
 * getGSYVideoOptionBuilder reads the stored model, and onDestroy releases the comment manager.
 */
package com.welmenia.media.platform.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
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
import com.welmenia.media.platform.databinding.PlatformReportDetailBinding
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.platform.viewmodels.ReportDetailViewModel
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.api.DefaultApi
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
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@DetailsWhitelist
@PageWhitelist
class ReportDetailActivity : BaseEmptyVideoActivity(R.layout.platform_report_detail) {

    @JvmField
    var mJumpId: String? = null

    /**
     * Resolves to the first child of android.R.id.content, which exists only after the layout
     * passed to the base constructor has been inflated. Reading it earlier hits error(). NONE
     * means there is no locking, so all access is expected from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val contentView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        PlatformReportDetailBinding.bind(contentView)
    }

    private val viewModel: ReportDetailViewModel by viewModels()
    /**
     * Stays null until reportDetail first emits. Until then, getGSYVideoOptionBuilder works with
     * null shot image, id, URL and title.
     */
    private var mCurDetailModel: PlatformDetailModel? = null
    /**
     * Assigned in onCreate. onDestroy calls release on it without a check, so it depends on
     * onCreate having run.
     */
    private lateinit var mCommentManager: CommentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar)

        // Created before initData because the refresh, load-more and comment_success handlers
        // registered there all call into it.
        mCommentManager = CommentManager(this)
        initData()

        // Keeps the current typeface and only switches its style to bold.
        binding.tvAllComment.setTypeface(binding.tvAllComment.typeface, Typeface.BOLD)

        //设置播放tag
        binding.videoPlayer.setPlayTag(mJumpId)
    }

    private fun initData() {
        // Passes the id to the view model before any load is requested.
        viewModel.setApply(mJumpId)
        // Registers microPlatformDetail as the state layout's refresh action, then shows the
        // loading state until reportDetail or errorLiveData fires.
        binding.stateLayout.onRefresh {
            viewModel.microPlatformDetail()
        }.showLoading()

        binding.refreshLayout.setOnRefreshListener {
            mCommentManager.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            mCommentManager.loadMore()
        }
        // Each emission reruns initViews, which replaces the listeners, rebinds comments and
        // starts a new interaction-status collection.
        viewModel.reportDetail.observe(this) {
            initViews(it)
        }
        // Any view model error swaps the whole page for the error state, not just the comment
        // area.
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }

        //评论成功
        LiveEventBus.get("comment_success", Boolean::class.java).observe(this) {
            // A false event is ignored; only true reloads the comment list.
            if (it) {
                mCommentManager.refresh()
            }
        }
    }

    private fun initViews(data: PlatformDetailModel) {
        binding.stateLayout.showContent()
        mCurDetailModel = data
        // Commenting needs both the post's own flag and the global switch. The value is captured
        // here, so the click handler below uses the state from this load.
        val isCanComment = data.isCanComment && Configuration.instance.globalCanComment()
        binding.input.throttleClick {
            if (isCanComment) {
                BottomInputDialog.commentStyleLight(
                    this,
                    data.id,
                    data.content.orEmpty(),
                    5
                ) {
                    mCommentManager.refresh()
                }
            } else {
                // Tapping the input when commenting is off only shows a toast.
                ToastUtils.showLong(toText(R.string.txt_canot_comment))
            }
        }

        // The share sheet offers two extra actions. "Shield" and "Black" each ask for confirmation
        // before calling the view model; any other type does nothing in this block.
        binding.titleBar.setOnRightListener {
            shareInteract(
                context = this,
                contentId = data.id,
                contentType = 5,
                publishUserId = data.userId,
                shareData = ShareModel(
                    shareUrl = data.shareInfo?.shareUrl,
                    shareTitle = data.shareInfo?.shareTitle,
                    shareImageUrl = data.shareInfo?.shareImageUrl,
                    shareDescription = data.shareInfo?.shareDescription
                ), block = { _, sharePlatform ->
                    when (sharePlatform.type) {
                        "Shield" -> {
                            DialogManager.showMessageDialog(
                                this,
                                toText(R.string.platform_str_shielding_comment_tip),
                                positiveAction = {
                                    viewModel.shieldContent(data.id)
                                }
                            )
                        }

                        "Black" -> {
                            DialogManager.showMessageDialog(
                                this,
                                toText(R.string.platform_str_shielding_user_tip),
                                positiveAction = {
                                    viewModel.shieldUser(data.userId)
                                }
                            )
                        }
                    }
                })
        }

        binding.btnShare.throttleClick {
            // Plain sharing with a no-op result callback, unlike the title bar's menu.
            shareContent(
                context = this,
                contentId = data.id,
                contentType = 5,
                shareData = ShareModel(
                    shareUrl = data.shareInfo?.shareUrl,
                    shareTitle = data.shareInfo?.shareTitle,
                    shareImageUrl = data.shareInfo?.shareImageUrl,
                    shareDescription = data.shareInfo?.shareDescription
                )
            ) { _, _ -> }
        }
        //interact
        lifecycleScope.launch {
            // Any failure of this flow is caught with no action, so the like row is simply left
            // without initialisation.
            DefaultApi.getInteractionStatus(data.id)
                .catch {

                }.collectLatest { interact ->
                    val (statistics, status) = interact
                    // collectLatest cancels work for an older emission when a new one arrives.
                    // Each emission builds a fresh LikeUpdateHelper and LikeHelper from its
                    // statistics and status.
                    LikeUpdateHelper(
                        this@ReportDetailActivity,
                        data.id,
                        data.content,
                        5
                    ).apply {
                        //设置点赞
                        LikeHelper(this@ReportDetailActivity, binding.llLike2).run {
                            initView(
                                10,
                                status.isLike,
                                statistics.likeCount,
                                binding.ivLike2,
                                binding.tvLikeNum2
                            )
                            //点赞
                            initEvent(data.isCanLike)
                            //更新
                            setUpdateHelper(this@apply)
                        }

                    }

                }
        }

        // Without LinkMovementMethod, the click span on the label would not receive touches.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = SpanUtils().apply {
            if (!data.label.isNullOrEmpty()) {
                // The label is wrapped in hashes and the content is appended right after it. For
                // example, label "Art" and content "Hi" give "#Art#Hi"; an empty label yields just
                // "Hi".
                append("#${data.label}#")
                setForegroundColor(SkinTheme.colorPrimary())
                setClickSpan(SkinTheme.colorPrimary(), false) {
                    // Opens the label page with the label text, jumpType 2 and the labelId.
                    startPlatformLabel {
                        withString("jumpTitle", data.label)
                        withInt("jumpType", 2)
                        withString("labelId", data.labelId)
                    }
                }
            }
            // Null content appends nothing, so the text can end up being only the label.
            append(data.content ?: "")
        }.create()

        //绑定头像
        if (!data.userHeaderImage.isNullOrEmpty()) {
            // Loaded only when a URL exists. Otherwise ivHead keeps whatever image its layout
            // gives it.
            imageLoaderOf().loadImage(
                binding.ivHead,
                data.userHeaderImage,
                R.mipmap.pic_login_avatar_def,
                R.mipmap.pic_login_avatar_def
            )
        }
        //名称
        binding.commentName.text = data.userName

        //时间
        binding.tvTime.text = data.createTime?.formatTime()
        //地理位置
        binding.tvLocation.text =
            if (data.location.isNullOrEmpty()) "IP ${data.attr}" else data.location
        //输入框
        binding.input.setTextColor(
            if (isCanComment) {
                // Lighter color when commenting is allowed, fainter when it is not, matching the
                // toast path above.
                toColorInt(R.color.app_main_text_color_60)
            } else {
                toColorInt(R.color.app_main_text_color_20)
            }
        )

        //有视频时显示视频，否则显示图片
        if (!data.videoUrl.isNullOrEmpty()) {
            binding.videoPlayer.visibility = View.VISIBLE
            binding.nineGridView.visibility = View.GONE
            // Only a horizontalOrVertical value that parses to 1 selects the horizontal size.
            // Null, other numbers and non-numeric text all fall to vertical.
            if (data.horizontalOrVertical?.toIntOrNull() == 1) {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }
            binding.videoPlayer.setRadius(dp2px(4f))
            // mCurDetailModel was stored at the top of initViews, and getGSYVideoOptionBuilder
            // reads from it.
            initVideoBuilderMode()
            binding.videoPlayer.previewVideo(this, data.shotImageUrl, data.videoUrl)
            //自动播放
            binding.videoPlayer.startPlayLogic()
        } else if (!data.accessoryList.isNullOrEmpty()) {
            binding.nineGridView.visibility = View.VISIBLE
            binding.videoPlayer.visibility = View.GONE
            // The adapter is given accessoryUrls, while preview below uses accessoryList.
            binding.nineGridView.setAdapter(NineGridImageAdapter(this, data.accessoryUrls))
            if (data.horizontalOrVertical?.toIntOrNull() == 1) {
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
            }
            binding.nineGridView.previewModel(this, data.accessoryList)
        } else {
            // With neither video nor images, both media views are hidden and only the text
            // remains.
            binding.nineGridView.visibility = View.GONE
            binding.videoPlayer.visibility = View.GONE
        }
        // commentId null binds the top-level comment list of this post. Commenting here follows
        // only the post flag, not the global switch used for the input.
        mCommentManager.bindView(
            recyclerView = binding.recycleView,
            contentId = data.id,
            commentId = null,
            canComment = data.isCanComment,
            contentType = 5,
            commentStyle = 3,
            canLike = data.isCanLike
        )
        mCommentManager.setOnBindCommentListener(object : CommentManager.OnBindCommentListener {
            override fun onCommentError(it: Throwable) {
                binding.stateLayoutDiscuss.showError()
            }

            // Both finish calls are made because the callback does not say whether a refresh or a
            // load-more was running.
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

            override fun onCommentLoadMoreEnable(isEnable: Boolean) {
                // Lets the manager turn off load-more, for example when it has no further pages.
                binding.refreshLayout.setEnableLoadMore(isEnable)
            }

        })
        // Initial comment load for this post. The listener is set first so its results reach the
        // views.
        mCommentManager.refresh()
    }

    override fun getGSYVideoPlayer(): EmptyVideoPlayer {
        return binding.videoPlayer
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        // Built from the current model, so the play tag here is the post id, whereas onCreate
        // tagged the player with mJumpId. The video URL is passed through PathUtils.absolutePath.
        return GSYVideo.initEmptyVideoPlayerWithBuilder(this, mCurDetailModel?.shotImageUrl) {
            setPlayTag(mCurDetailModel?.id)
            setUrl(PathUtils.absolutePath(mCurDetailModel?.videoUrl))
            setVideoTitle(mCurDetailModel?.title)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and releases the comment manager created in onCreate.
        mCommentManager.release()
    }
}
