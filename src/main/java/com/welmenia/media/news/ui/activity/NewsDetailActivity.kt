/*
 * Shows a news detail screen built from a title block, an optional top video or audio player, a
 * web-rendered body, editor credits, related items and a comment list, all stacked inside a
 * consecutive scroller. onCreate wires the view model's LiveData observers; initDetailLiveData and
 * detailLiveData both feed viewNewsDetail, but only the initial delivery loads the web page and
 * binds the comment list. mCurNewsModel holds the latest model and is read later by the scroll
 * handler, the player builders and the statistics callbacks. Read-aloud speech and the media
 * players pause each other: speech playing pauses both players, and a player preparing, resuming
 * or going full screen pauses speech.
 */
package com.welmenia.media.news.ui.activity

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.getStatusBarAndTitleHeight
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.global.Configuration
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityDetailNewBinding
import com.welmenia.media.news.model.NewsDetailModel
import com.welmenia.media.news.ui.adapter.RelatedRecommendAdapter
import com.welmenia.media.news.utils.SpeakStatusHelper
import com.welmenia.media.news.viewmodels.NewsDetailViewModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.base.video.BaseVideoFullActivity
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.common.startMediaGroupDetails
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareTiktok
import com.welmenia.media.style.ui.dialog.ChangeFontDialog
import com.welmenia.media.style.utils.CommentManager
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsHelper
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.webview.TbsManager
import com.welmenia.media.style.webview.client.NewsWebChromeClient
import com.welmenia.media.style.webview.client.NewsWebViewClient
import com.welmenia.media.style.webview.jsbridge.ViewerJsApi
import com.welmenia.media.style.widget.bottomToolView.BottomToolViewHelper
import com.welmenia.media.style.widget.followView.FollowHelper
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.HeadVideoPlayer
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.SpeakUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import kotlinx.coroutines.launch

/**
 * 新闻详情
 *
 */
@DetailsWhitelist
@PageWhitelist
class NewsDetailActivity :
    BaseVideoFullActivity<HeadVideoPlayer>(R.layout.news_activity_detail_new),
    ConsecutiveScrollerLayout.OnScrollChangeListener, SpeakStatusHelper.SpeakStatusCallback,
    CommentManager.OnBindCommentListener {

    /**
     * 新闻id
     */
    @JvmField
    var mContentId: String? = null

    private val binding: NewsActivityDetailNewBinding by viewBinding()

    private val viewModel: NewsDetailViewModel by viewModels()

    /**
     * Set from contentUrl() in viewNewsDetail and read by loadUrl; if it stays null, no page is
     * loaded.
     */
    private var mContentUrl: String? = null

    /**
     * webView 客户端
     */
    private var mWebViewClient: NewsWebViewClient? = null

    /**
     * webView 混杂客户端
     */
    private var mWebChromeClient: NewsWebChromeClient? = null

    /**
     * 内容类型
     */
    @JvmField
    var mContentType: Int = 1

    /**
     * 听新闻帮助类
     */
    private var mSpeakStatusHelper: SpeakStatusHelper? = null

    /**
     * 是否正在动画
     */
    private var isAiming = false

    private var isClickedToComment = false

    private var scrollOffset = 0

    /**
     * Replaced on every detail delivery and null until the first one arrives, which is why every
     * later read of it goes through safe calls.
     */
    private var mCurNewsModel: NewsDetailModel? = null

    /**
     * 相关推荐适配器
     */
    private val mRelevantNewsAdapter: RelatedRecommendAdapter by lazy { RelatedRecommendAdapter() }

    /**
     * 评论为空状态视图
     */
    private var mCommentStateLayout: View? = null

    /**
     * 评论管理器
     */
    lateinit var mCommentManager: CommentManager

    /**
     * mContentId is read here for play tags, the view model jump id and reading points, so it must
     * already be assigned when onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar)

        // Created before the load-more listener and the comment_success observer, which both call
        // into it; touching the lateinit field earlier would throw.
        mCommentManager = CommentManager(this)

        binding.ivBack.throttleClick { finish() }
        binding.ivBackPlayer.throttleClick { finish() }
        setSystemPadding(binding.backRoot)

        mSpeakStatusHelper = SpeakStatusHelper(this, binding.ivListen)
        mSpeakStatusHelper?.setSpeakStatusCallback(this)
        //设置播放 tag
        binding.videoPlayer.setPlayTag(mContentId)
        binding.audioPlayer.setPlayTag(mContentId)

        viewModel.setJumpId(mContentId)

        IntegralManager.addIntegralReadNews(this, mContentId)

        // The loading view shows at once, and the retry callback re-runs viewModel.initialize().
        binding.stateLayout
            .onRefresh { _, _ ->
                viewModel.initialize()
            }
            .showLoading()

        //加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            // Load-more only pages comments; whether it is enabled at all is switched by
            // onCommentLoadMoreEnable.
            mCommentManager.loadMore()
        }

        //错误状态
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }

        //空状态
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        //刷新完成
        viewModel.refreshCompleteLiveData.observe(this) {
            // The same completion signal ends both a pull refresh and a load-more, so both are
            // finished whichever one was running.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        //评论成功
        LiveEventBus.get("comment_success", Boolean::class.java)
            .observe(this) {
                // Only a true event reloads the comment list; false events are ignored.
                if (it) {
                    //刷新
                    mCommentManager.refresh()
                }
            }

        //初始化
        viewModel.initDetailLiveData.observe(this) {
            binding.stateLayout.showContent()

            // true marks the first delivery, so the web page and comment list are set up once;
            // later deliveries through detailLiveData only re-render the header and players.
            viewNewsDetail(it, true)
        }

        //详情
        viewModel.detailLiveData.observe(this) {
            binding.stateLayout.showContent()

            viewNewsDetail(it, false)
        }


        //相关内容
        viewRelatedNews()

        // Receives the text requested by viewModel.getContent in viewNewsDetail; speech starts
        // only when iFlytek is enabled, otherwise the listen button is hidden.
        viewModel.contentLiveData.observe(this) { content ->
            if (SpeakUtils.isIFlytekEnable()) {
                binding.ivListen.visibility = View.VISIBLE
                mSpeakStatusHelper?.startSpeak(content)
            } else {
                binding.ivListen.visibility = View.GONE
            }
        }
    }


    override fun onSpeakPaused() {

    }

    /**
     * Pausing both players keeps speech and media from sounding at the same time.
     */
    override fun onSpeakPlaying() {
        binding.videoPlayer.currentPlayer.onVideoPause()
        binding.audioPlayer.currentPlayer.onVideoPause()
    }

    override fun onSpeakPrepared() {
    }

    /**
     * Runs on every detail delivery and rebuilds the header, credits, players and toolbar from the
     * model; isInit gates the one-time page and comment setup.
     */
    private fun viewNewsDetail(it: NewsDetailModel, isInit: Boolean) {
        // Passing the current typeface keeps its family and only adds bold.
        binding.tvAllComment.setTypeface(binding.tvAllComment.typeface, Typeface.BOLD)

        mCurNewsModel = it

        mContentUrl = it.contentUrl()

        // The result comes back through contentLiveData and feeds speech.
        viewModel.getContent(it.title)

        binding.tvTitle.text = it.title
        //判断是否是政务内容
        setupMediaLayout(it)

        // Registered on each delivery; the setter replaces the previous listener rather than
        // adding a second one.
        binding.scrollerLayout.setOnVerticalScrollChangeListener(this)

        //编辑者
        binding.llEditorContainer.removeAllViews()
        // Entries with a blank job name or blank members are dropped, so three jobs with one blank
        // member list produce two rows.
        val jobObjects = it.jobObject?.filter {
            it.jobName.isNullOrBlank().not() && it.members.isNullOrBlank().not()
        }
        jobObjects?.forEachIndexed { index, apiJobObject ->
            val textView = TextView(this).apply {
                setTextColor(ContextCompat.getColor(this@NewsDetailActivity, R.color.app_main_text_color_40))
                // Index counts the filtered list, so only the last visible row lacks the 8dp
                // bottom gap; with two rows, only the first gets padding.
                if (index != jobObjects.size - 1) {
                    setPadding(0, 0, 0, dp2px(8f).toInt())
                }
                text = "${apiJobObject.jobName}: ${apiJobObject.members}"
                textSize = 11f
            }
            binding.llEditorContainer.addView(textView)
        }

        //设置视频
        initVideoPlayer(it)
        //设置音频
        initAudioPlayer(it)

        changeFont()

        //设置互动相关模块
        initInteractModule(it)

        if (isInit) {
            //加载网页
            loadUrl()

            //相关评论
            initCommentList(it)
        }

        //免责声明
        val disclaimer = Configuration.instance.disclaimer
        // The disclaimer is shown only when one is configured and the content belongs to a media
        // group.
        if (disclaimer != null && it.isMediaGroup) {
            binding.tvResponsibility.text = disclaimer
            binding.tvResponsibility.visibility = View.VISIBLE
            binding.responsibilitySpace.visibility = View.VISIBLE
        }
    }

    /**
     * Called once from onCreate; the observer then handles every related-list delivery.
     */
    private fun viewRelatedNews() {
        //相关内容
        binding.recyclerViewRelated.adapter = mRelevantNewsAdapter

        viewModel.relatedLiveData.observe(this) {
            binding.tvRelatedTitle.setTypeface(binding.tvRelatedTitle.typeface, Typeface.BOLD)

            // Title, list and spacer are shown or hidden together, so a null or empty list hides
            // all three.
            binding.tvRelatedTitle.visibility = if (it.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            binding.recyclerViewRelated.visibility = if (it.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            binding.relatedSpace.visibility = if (it.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            mRelevantNewsAdapter.setList(it)

            // The consecutive scroller must re-measure after its children change size or
            // visibility, or the stacked sections would overlap or leave gaps.
            binding.scrollerLayout.checkLayoutChange()
        }

        mRelevantNewsAdapter.setOnItemClickListener { _, _, position ->
            mRelevantNewsAdapter.getItemOrNull(position)?.let {
                startDetails(
                    "2",
                    "1",
                    it.id,
                    it.url,
                    it.title
                )
            }
        }
    }

    /**
     * Only installs the click handler; the dialog's callback reapplies the stored font size to the
     * web view through changeWebSize.
     */
    private fun changeFont() {
        binding.ivMore.throttleClick {
            ChangeFontDialog.build(this@NewsDetailActivity) { changeWebSize() }
        }
    }

    /**
     * 处理政务新闻相关
     */
    private fun setupMediaLayout(it: NewsDetailModel) {
        // Media-group content and plain news use separate header views, and each pair is shown
        // only for its own case.
        binding.mediaRoot.visibility = if (it.isMediaGroup) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.mediaTopRoot.visibility = if (it.isMediaGroup) {
            View.VISIBLE
        } else {
            View.GONE
        }
        //新闻
        binding.newsTagRoot.visibility = if (!it.isMediaGroup) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvTopTitle.visibility = if (!it.isMediaGroup) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (it.isMediaGroup) {
            //头像
            imageLoaderOf().loadCircleImage(
                binding.reFocus.ivHead,
                it.groupImageUrl,
                R.mipmap.pic_login_avatar_def,
                R.mipmap.pic_login_avatar_def
            )
            // The same group avatar is loaded into both the header card and the top bar so both
            // show it.
            imageLoaderOf().loadCircleImage(
                binding.mediaAvatar,
                it.groupImageUrl,
                R.mipmap.pic_login_avatar_def,
                R.mipmap.pic_login_avatar_def
            )

            //名字
            binding.reFocus.tvName.text = it.groupName
            binding.reFocus.tvName.setTypeface(binding.reFocus.tvName.typeface, Typeface.BOLD)

            //时间
            binding.reFocus.tvTimeGroup.text = it.publishTime

            //mediaName
            binding.mediaName.text = it.groupName

            setupFollowButton(it)

            // Any of the four views opens the group's detail page.
            throttleClick(
                binding.reFocus.ivHead,
                binding.reFocus.llName,
                binding.mediaAvatar,
                binding.mediaName
            ) { _ ->
                startMediaGroupDetails(it.groupId)
            }
        } else {
            //标签
            binding.tvTag.text = it.author

            //时间
            binding.tvTime.text = it.publishTime

            //标题
            binding.tvTopTitle.text = it.title
        }
    }

    /**
     * Two helpers drive the two follow buttons; when either changes, it mirrors the state onto the
     * other button and writes it back to groupIsFans, while observeStatusChange keeps the model in
     * step with outside changes. Without a groupId, neither button is wired.
     */
    private fun setupFollowButton(it: NewsDetailModel) {
        it.groupId?.let { groupId ->
            FollowHelper(binding.reFocus.tvFocus, it.groupIsFans).withId(groupId)
                .observeStatusChange(this) { isFans ->
                    it.groupIsFans = isFans
                }
                .build { isFans ->
                    binding.mediaFollow.setFollowState(isFans)
                    it.groupIsFans = isFans
                }
            FollowHelper(binding.mediaFollow, it.groupIsFans).withId(groupId)
                .observeStatusChange(this) { isFans ->
                    it.groupIsFans = isFans
                }
                .build { isFans ->
                    binding.reFocus.tvFocus.setFollowState(isFans)
                    it.groupIsFans = isFans
                }
        }
    }

    /**
     * The threshold is the status bar plus title bar height, and isAiming lets each crossing
     * animate only once. With a 200px threshold, scrolling from 150 to 250 shows the top bar,
     * further scrolling to 300 does nothing, and returning to 180 hides it again.
     */
    override fun onScrollChange(
        v: View?,
        scrollY: Int,
        oldScrollY: Int,
        scrollState: Int
    ) {

        //获取状态栏加标题栏高度
        val statusHeight = getStatusBarAndTitleHeight(this)

        //触发平滑逻辑
        if (scrollY > statusHeight) {
            if (isAiming.not()) {
                isAiming = true

                // With top media, the player slides up by the threshold height and the floating
                // back bar appears; otherwise the compact top title and media bar fade in.
                if (mCurNewsModel?.topVideoUrl.isNullOrEmpty().not() ||
                    mCurNewsModel?.topAudioUrl.isNullOrEmpty().not()
                ) {
                    ObjectAnimator.ofFloat(
                        binding.playerRoot,
                        "translationY",
                        0f,
                        -getStatusBarAndTitleHeight(this).toFloat()
                    )
                        .setDuration(400)
                        .start()
                    binding.backRoot.visibility = View.VISIBLE
                } else {
                    binding.tvTopTitle.animate().alpha(1f).duration = 400
                    binding.mediaTopRoot.animate().alpha(1f).duration = 400
                }

            }
        } else {
            if (isAiming) {
                isAiming = false

                // Reverses the branch above, checking the same media condition so each hide
                // matches the earlier show.
                if (mCurNewsModel?.topVideoUrl.isNullOrEmpty().not() ||
                    mCurNewsModel?.topAudioUrl.isNullOrEmpty().not()
                ) {
                    ObjectAnimator.ofFloat(
                        binding.playerRoot,
                        "translationY",
                        -getStatusBarAndTitleHeight(this).toFloat(),
                        0f
                    )
                        .setDuration(400)
                        .start()
                    binding.backRoot.visibility = View.GONE
                } else {
                    binding.tvTopTitle.animate().alpha(0f).duration = 400
                    binding.mediaTopRoot.animate().alpha(0f).duration = 400
                }
            }
        }
    }

    /**
     * 评论列表
     */
    private fun initCommentList(it: NewsDetailModel) {
        // The comment manager loads comments for the content id and type, honouring the commenting
        // and liking flags from the model.
        mCommentManager.bindView(
            binding.commentRecyclerView,
            it.id,
            null,
            it.isComment,
            mContentType,
            1,
            it.isCanLike
        )

        // The listener is registered before refresh so callbacks from the first load already reach
        // this activity.
        mCommentManager.setOnBindCommentListener(this)

        mCommentManager.refresh()
    }

    override fun onCommentContentView() {
        binding.commentRecyclerView.visibility = View.VISIBLE
    }

    override fun onCommentError(e: Throwable) {
        binding.commentRecyclerView.visibility = View.GONE

        // A ViewStub can be inflated only once, so the inflated view is cached and reused on later
        // errors or empty results.
        if (mCommentStateLayout == null) {
            mCommentStateLayout =
                binding.commentEmptyViewStub.inflate()
        }
        mCommentStateLayout?.visibility = View.VISIBLE
    }

    override fun onCommentFinishRefresh() {
        // Hands refresh completion to the view model, then re-measures the scroller for the new
        // comment list height.
        viewModel.showRefreshComplete()

        binding.scrollerLayout.checkLayoutChange()
    }

    override fun onCommentEmpty() {
        binding.commentRecyclerView.visibility = View.GONE

        // Shares the same lazily inflated state view as onCommentError.
        if (mCommentStateLayout == null) {
            mCommentStateLayout =
                binding.commentEmptyViewStub.inflate()
        }
        mCommentStateLayout?.visibility = View.VISIBLE
    }

    override fun onCommentLoadMoreEnable(enable: Boolean) {
        binding.refreshLayout.setEnableLoadMore(enable)
    }

    /**
     * Runs on every detail delivery, so a new bottom toolbar helper is built from the current
     * model each time.
     */
    private fun initInteractModule(it: NewsDetailModel) {
        val shareModel = ShareModel(
            it.shareUrl,
            it.shareTitle,
            it.shareImageUrl,
            it.shareDescription
        )

        val builder = BottomToolViewHelper(this)
        builder.setContent(
            mContentId,
            it.title,
            mContentType,
            it.isComment,
            it.isCanLike,
            shareModel
        )

        // Running build in lifecycleScope means its coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            builder.build(this@NewsDetailActivity, it)
        }
    }

    /**
     * 显示网页内容
     */
    private fun loadUrl() {
        // The web view is configured first so its settings, clients, JS API and user agent are in
        // place before the page loads.
        initWebView()

        mContentUrl?.let {
            binding.webView.loadUrl(it)
        }
    }

    /**
     * 更新webView字体
     */
    fun changeWebSize() {
        // Reads the stored font size, so it only takes effect after the dialog has saved the new
        // value.
        val webSettings = binding.webView.getSettings()
        // 字体大小
        TbsManager.applyFontSizeSettings(webSettings, MMKVTenantOwner.fontSize)

        // The short delay lets the web content reflow before the scroller re-measures its height.
        binding.scrollerLayout.postDelayed({ binding.scrollerLayout.checkLayoutChange() }, 30)
    }

    /**
     * 初始化webView
     */
    private fun initWebView() {
        //左右边距
        val width = dp2px(16f)
        val height = dp2px(16f)

        (binding.webView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Both side margins come out as 16dp.
            leftMargin = width.toInt()
            rightMargin = height.toInt()
        }.let {
            binding.webView.layoutParams = it
        }

        //设置生命周期
        binding.webView.setLifecycleOwner(this)

        //配置
        val webSettings: WebSettings? = TbsManager.applySettings(binding.webView)
        // 字体大小
        TbsManager.applyFontSizeSettings(webSettings, MMKVTenantOwner.fontSize)

        // The client is kept in a field, and the chrome client is kept the same way because isBack
        // reads it later.
        mWebViewClient = NewsWebViewClient(binding.webView)
        binding.webView.setBaseWebViewClient(mWebViewClient)

        //混杂模式
        mWebChromeClient = NewsWebChromeClient(this, binding.webView)
        // Each progress update re-measures the scroller as the page grows while loading.
        mWebChromeClient?.onProgressChanged = {
            binding.scrollerLayout.checkLayoutChange()
        }

        binding.webView.setBaseWebChromeClient(mWebChromeClient)

        //addJs
        ViewerJsApi(this, binding.placeholderImage).apply {
            // Opening an image preview from the page pauses both players.
            onImagePreviewCallback = {
                binding.videoPlayer.currentPlayer.onVideoPause()
                binding.audioPlayer.currentPlayer.onVideoPause()
            }
        }.also {
            binding.webView.addJsApi(it)
        }

        //ua 设置
        TbsManager.addUserAgentString(binding.webView, "sctv_district_2.0")
    }

    /**
     * Back first closes a custom view shown by the web chrome client, such as full-screen web
     * video; the activity only finishes when none is showing.
     */
    override fun onBackPressed() {
        if (isBack()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * 是否触发返回
     */
    private fun isBack(): Boolean {
        // mCustomView is non-null only while the chrome client is showing such a view.
        if (mWebChromeClient?.mCustomView != null) {
            mWebChromeClient?.onHideCustomView()
            return true
        }
        return false
    }

    /**
     * Hands the top video player to the base full-screen activity.
     */
    override fun getGSYVideoPlayer(): HeadVideoPlayer {
        return binding.videoPlayer
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        // The URL, title and tag are read from mCurNewsModel when this builder is requested, so a
        // call before any detail arrives gives null values.
        return GSYVideo.initCommonsVideoPlayerWithBuilder(
            this,
            mCurNewsModel?.topCover
        ) {
            setUrl(PathUtils.absolutePath(mCurNewsModel?.topVideoUrl))
            setVideoTitle(mCurNewsModel?.title)
            setPlayTag(mCurNewsModel?.id)
        }
    }

    /**
     * 音频播放builder
     */
    private fun getGSYAudioOptionBuilder(): GSYVideoOptionBuilder {
        return GSYVideo.initCommonsVideoPlayerWithBuilder(
            this,
            mCurNewsModel?.topCover
        ) {
            setUrl(PathUtils.absolutePath(mCurNewsModel?.topAudioUrl))
            setVideoTitle(mCurNewsModel?.title)
            setPlayTag(mCurNewsModel?.id)
        }
    }

    /**
     * An empty or null topVideoUrl hides the player and skips setup entirely.
     */
    private fun initVideoPlayer(it: NewsDetailModel) {
        binding.videoPlayer.visibility = if (it.topVideoUrl.isNullOrEmpty()) {
            //音视频
            View.GONE
        } else {
            View.VISIBLE
        }

        if (it.topVideoUrl.isNullOrEmpty().not()) {
            setSystemPadding(binding.playerRoot)
            // INVISIBLE rather than GONE keeps the placeholder's layout space while the player
            // covers it.
            binding.playerPlaceholder.visibility = View.INVISIBLE

            //内嵌全屏参数
            initVideoBuilderMode()

            binding.videoPlayer.startPlayLogic()

            // The share callback captures this model, so a later detail delivery sets a new
            // callback with fresh share data.
            binding.videoPlayer.setShareCallback {
                shareTiktok(
                    this,
                    it.id,
                    mContentType,
                    ShareModel(
                        it.shareUrl,
                        it.shareTitle,
                        it.shareImageUrl,
                        it.shareDescription
                    )
                )
            }
        }
    }

    /**
     * Reports the start of playback to statistics together with the player's duration.
     */
    override fun onPrepared() {
        super.onPrepared()

        StatisticsHelper.startVideo(
            mCurNewsModel?.id,
            mCurNewsModel?.title,
            binding.videoPlayer.duration
        )
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()

        StatisticsHelper.stopVideoAutoCompletion(
            mCurNewsModel?.id,
            mCurNewsModel?.title,
            binding.videoPlayer.duration
        )
    }

    override fun onCompletion() {
        super.onCompletion()

        // Unlike auto-completion, this report also carries the playback position kept by the base
        // activity.
        StatisticsHelper.stopVideoCompletion(
            mCurNewsModel?.id,
            mCurNewsModel?.title,
            binding.videoPlayer.duration,
            mCurrentPositionWhenPlaying
        )
    }

    /**
     * The audio player also routes its callbacks here, so either player preparing pauses speech.
     */
    override fun onPrepared(url: String?, vararg objects: Any?) {
        super.onPrepared(url, *objects)

        //gsy 控制默认状态 暂停听新闻
        mSpeakStatusHelper?.pauseSpeak()
    }

    /**
     * Resuming either player by hand pauses speech so the two never play together.
     */
    override fun onClickResume(url: String?, vararg objects: Any?) {
        super.onClickResume(url, *objects)
        mSpeakStatusHelper?.pauseSpeak()
    }

    override fun clickForFullScreen() {
        super.clickForFullScreen()
        mSpeakStatusHelper?.pauseSpeak()
    }

    /**
     * 初始化音频
     */
    private fun initAudioPlayer(it: NewsDetailModel) {
        // Mirrors initVideoPlayer: an empty or null topAudioUrl hides the audio player and skips
        // setup.
        binding.audioPlayer.visibility = if (it.topAudioUrl.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // If the model carries both URLs, both players start playing.
        if (it.topAudioUrl.isNullOrEmpty().not()) {
            setSystemPadding(binding.playerRoot)
            binding.playerPlaceholder.visibility = View.INVISIBLE

            //使用builder模式
            getGSYAudioOptionBuilder().build(binding.audioPlayer)

            //不静音
            binding.audioPlayer.setMute(false)

            //更多监听事件，播放状态等
            binding.audioPlayer.setVideoAllCallBack(this)

            //监听视频加载
            binding.audioPlayer.setMediaPlayerListener(this)

            // Callbacks and listeners are attached before starting, so the first prepared event
            // already reaches this activity.
            binding.audioPlayer.startPlayLogic()
        }
    }

    override fun onPause() {
        super.onPause()

        // Speech never continues once the screen is paused.
        mSpeakStatusHelper?.pauseSpeak()
    }


    override fun isAutoBackgroundPlay(): Boolean {
        // The global GSYVideo setting decides whether playback continues in the background.
        return GSYVideo.isAutoBackgroundPlay()
    }

    override fun onCustomPlayerPause() {
        super.onCustomPlayerPause()
        // The base class handles the video player; the audio player is paused here to match.
        binding.audioPlayer.currentPlayer.onVideoPause()
    }

    override fun onCustomPlayerResume() {
        super.onCustomPlayerResume()
        // Resumes the audio player alongside the video player handled by the base class.
        binding.audioPlayer.currentPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The audio player is released only while it is in a playing state.
        if (binding.audioPlayer.currentPlayer.isInPlayingState) {
            binding.audioPlayer.currentPlayer.release()
        }

        // The comment manager is released last, after the players.
        mCommentManager.release()
    }
}
