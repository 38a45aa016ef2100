/*
 * Shows the detail page for one apply item whose id arrives through router injection. onCreate
 * calls initData, which registers observers on the view model and the rating bar. The view model's
 * LiveData then drives the page: a detail emission runs initViews, which fills text, status,
 * share, like, media and rating controls, and then initComment, which attaches the comment list
 * and loads its first page. Audit records feed a step timeline, and comments page through the
 * refresh layout. The chosen rating is kept in mark between the rating bar listener and the upload
 * button, and mCurDetailModel keeps the loaded detail for the video option builder.
 */
package com.welmenia.media.platform.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.andratingbar.AndRatingBar
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.pxValue
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.singleImageSizeCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.platform.databinding.PlatformApplyDetailBinding
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.platform.ui.adapter.ApplyCommentAdapter
import com.welmenia.media.platform.viewmodels.ApplyDetailViewModel
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.base.video.BaseEmptyVideoActivity
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.extensions.canSeeDetailOrOperate
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.handleStatusColor
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareInteract
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.LikeHelper
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.UserSaved
import com.welmenia.media.widget.decoration.MainItemDecoration
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.welmenia.media.platform.R
import com.therouter.router.Autowired

/**
 *  办事详情
 */
@DetailsWhitelist
@PageWhitelist
class ApplyDetailActivity : BaseEmptyVideoActivity(R.layout.platform_apply_detail) {

    @JvmField
    @Autowired
    var mJumpId: String? = null

    /**
     * Binds to the first child of the content frame, which the layout passed to the superclass
     * constructor inflates. Reading it before that view exists makes checkNotNull throw
     * IllegalStateException. NONE skips synchronization, so it should only be read on the main
     * thread.
     */
    private val binding: PlatformApplyDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        PlatformApplyDetailBinding.bind(
            checkNotNull(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) {
                "Call setContentView or Use Activity's secondary constructor passing layout res id."
            }
        )
    }
    private val viewModel: ApplyDetailViewModel by viewModels()
    /**
     * Created in initComment. Until then it is null, and the safe calls in the comments observer
     * drop any page that arrives.
     */
    private var mCommentsAdapter: ApplyCommentAdapter? = null
    /**
     * Stored by initViews so getGSYVideoOptionBuilder can read the video url, title and cover
     * after the detail has loaded.
     */
    private var mCurDetailModel: PlatformDetailModel? = null
    /**
     * Rating chosen on the rating bar, converted with toLong. A fractional value such as 3.5
     * becomes 3.
     */
    private var mark:Long = 0
    /**
     * Router-injected and nullable. Null is treated as false when the like button's permission is
     * checked.
     */
    @JvmField
    @Autowired
    var isMyApply: Boolean? = false

    /**
     * initData must run before the detail arrives, because it registers the observers that build
     * the page. The bold calls keep the current typeface and only add the bold style.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        initData()
        binding.tvAllComment.setTypeface(binding.tvAllComment.typeface, Typeface.BOLD)
        binding.tvAllScore.setTypeface(binding.tvAllScore.typeface,Typeface.BOLD)
        binding.videoPlayer.setPlayTag(mJumpId)
    }
    /**
     * The view model gets the id first, since every later load call depends on it.
     */
    private fun initData() {
        viewModel.setApply(mJumpId)
        // The block given to onRefresh reloads both the detail and the audit record. The layout is
        // then put into its loading state.
        binding.stateLayout.onRefresh { _, _ ->
            viewModel.getApplyDetail()
            viewModel.getAuditRecord()
        }.showLoading()
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshComments()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadmoreComments()
        }
        // An error replaces the whole page with the error state. An empty result only affects the
        // discussion area below.
        viewModel.errorLiveData.observe(this) { binding.stateLayout.showError() }
        viewModel.emptyLiveData.observe(this) { binding.stateLayoutDiscuss.showEmpty() }
        // The same signal ends either a pull-to-refresh or a load-more, so both are finished.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.loadMoreEnableLiveData.observe(this) { binding.refreshLayout.setEnableLoadMore(it) }
        viewModel.applyDetail.observe(this) {
            initViews(it)
            initComment(it)
        }
        // Page 1 replaces the list, and later pages are appended. A later page with null records
        // appends nothing.
        viewModel.commentsLiveData.observe(this) {
            binding.stateLayoutDiscuss.showContent()
            if (it.current == 1)
                mCommentsAdapter?.setList(it.records)
            else
                mCommentsAdapter?.addData(it.records ?: emptyList())
        }
        // The button starts dimmed at 0.37 alpha and unclickable, until a rating above 0 is
        // chosen.
        val btnRating = binding.btnRating
        btnRating.drawableBackground(alpha = 0.37f)
        btnRating.isClickable = false
        //评分组件
        binding.rating.setOnRatingChangeListener(AndRatingBar.OnRatingChangeListener { ratingBar, rating, fromUser ->
            mark = rating.toLong()
            // A rating above 0 restores the full background and lets the button be tapped.
            // Dropping back to 0 dims and disables it again.
            if(rating > 0){
                binding.btnRating.drawableBackground()
                binding.btnRating.isClickable = true
            }else{
                binding.btnRating.drawableBackground(alpha = 0.37f)
                binding.btnRating.isClickable = false
            }
        })
        // A true "comment_success" event reloads the comment list so the new comment appears.
        LiveEventBus.get("comment_success", Boolean::class.java).observe(this) {
            if (it) {
                viewModel.refreshComments()
            }
        }
        // With no audit records, the timeline and its divider are hidden.
        viewModel.auditRecordData.observe(this){

            binding.statusViewScroller.statusView.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
            binding.divStep.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE

            binding.statusViewScroller.statusView.stepCount = it.size
            binding.statusViewScroller.statusView.lineColor =R.color.color_0c89d6.toColorInt()
            binding.statusViewScroller.statusView.textColorStatus = R.color.app_main_text_color_40.toColorInt()
            binding.statusViewScroller.statusView.textColorStatusTop = R.color.app_main_text_color_90.toColorInt()
            // Both lists follow the record order and have stepCount entries. The times go below
            // the steps and the event texts go above them. Replacing spaces with line breaks puts
            // the date and the clock time of each time on separate lines.
            val timeBeans = ArrayList<String>()
            val beans = ArrayList<String>()
            for(b in it){
                timeBeans.add(b.createTime.replace(" ","\n"))
                beans.add(b.event)
            }
            binding.statusViewScroller.statusView.setStatusList(timeBeans)
            binding.statusViewScroller.statusView.setStatusListTop(beans)
            // With more than 4 steps, an 8-unit left margin, converted by pxValue, is set on the
            // scroller. The cast assumes its parent is a LinearLayout.
            if(binding.statusViewScroller.statusView.stepCount > 4){
                val params = binding.statusViewScroller.layoutParams as LinearLayout.LayoutParams
                params.setMargins(8f.pxValue().toInt(), 0, 0, 0)
                binding.statusViewScroller.layoutParams = params
            }
        }
    }

    /**
     * Runs on every applyDetail emission. It shows the content state and stores the model before
     * the listeners that capture it are set up.
     */
    private fun initViews(data: PlatformDetailModel) {
        binding.stateLayout.showContent()
        mCurDetailModel = data
        // Shares with content type 4. The "Shield" and "Black" choices open confirmation dialogs
        // before shielding the comment or blacklisting the user. Other share types are not handled
        // here.
        binding.titleBar.setOnRightListener {
            shareInteract(
                this,
                data.id,
                contentType = 4,
                publishUserId = data.userId,
                shareData = ShareModel(
                    data.shareInfo?.shareUrl, data.shareInfo?.shareTitle, data.shareInfo?.shareImageUrl,
                    data.shareInfo?.shareDescription
                ),
                block = { closed, share ->
                    when (share.type) {
                        "Shield" -> DialogManager.showMessageDialog(
                            this@ApplyDetailActivity,
                            R.string.platform_str_shielding_comment_tip.toText(),
                            positiveAction = { shieldCommentConfirm(this, data) })

                        "Black" -> DialogManager.showMessageDialog(
                            this@ApplyDetailActivity,
                            R.string.platform_str_shielding_user_tip.toText(),
                            positiveAction = { blackUserConfirm(this, data) })
                    }
                }
            )
        }
        // Like state, count and views are passed in, along with whether liking is allowed for this
        // showStatus and the isMyApply flag. A finished like is posted as a "like_done" event.
        LikeHelper(
            this,
            data.id,
            data.content,
            4,
            data.isLike,
            data.likeCount,
            binding.llFollow,
            binding.ivFollow,
            binding.tvFollowNum,
            data.showStatus.canSeeDetailOrOperate(this.isMyApply?:false),
            data.isCanLike
        )
            .build {
                LiveEventBus.get("like_done", EventBean::class.java).post(it)
            }
        binding.tvTitle.run {
            visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = data.title
        }
        // The movement method is required for the label's click span to receive taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = SpanUtils().apply {
            // A non-empty label is shown as "#label#" in the primary color. Tapping it opens the
            // label page with jumpType 1 and the labelId. Null content is appended as an empty
            // string.
            if (data.label.isNullOrEmpty().not()) {
                append("#${data.label}#")
                setForegroundColor(SkinTheme.colorPrimary())
                setClickSpan(SkinTheme.colorPrimary(), false) { startPlatformLabel {
                    withString("jumpTitle", data.label)
                    withInt("jumpType",1)
                    withString("labelId",data.labelId)
                } }
            }
            append(data.content ?: "")
        }.create()
        // Anonymous applies show the anonymous text after the title prefix. Other applies show the
        // userName there.
        binding.tvApply.run {
            text = if (data.isApplyAnonymous) buildString {
                append(R.string.txt_apply_title.toText())
                append(R.string.txt_apply_annoymous.toText())
            }
            else buildString {
                append(R.string.txt_apply_title.toText())
                append(data.userName)
            }
        }
        binding.tvTime.text = data.createTime?.formatTime()
        // Without a location, the text becomes "IP " followed by attr.
        binding.tvLocation.text = if (data.location.isNullOrEmpty()) "IP ${data.attr}" else data.location
        binding.tvStatus.visibility =  if (data.handleStatus.isNullOrEmpty()) View.GONE else View.VISIBLE
        handleStatusColor(binding.tvStatus,true, data.showStatus,data.groupName)
        // handleStatus is parsed as an int, and null or non-numeric values count as 0. At 0 the
        // reply area is hidden. At 1 it is shown only to the logged-in owner. Other values leave
        // its visibility unchanged.
        when (data.handleStatus?.toIntOrNull() ?: 0) {
            0 -> {
                binding.liReply.visibility = View.GONE
            }
            1 -> {
                if(UserSaved.isLogin() && UserSaved.getUserId() == data.userId){
                    binding.liReply.visibility =  View.VISIBLE
                    // A returned userScore means the apply was already rated. The button is then
                    // hidden and the bar shows the score read-only.
                    binding.btnRating.visibility = if(data.userScore.isNullOrEmpty()) View.VISIBLE else View.GONE
                    //如果返回了评分，代表已经评价过，评分不可再编辑
                    if(!data.userScore.isNullOrEmpty()){
                        // A non-numeric score shows as 0.
                        binding.rating.setProgress(data.userScore?.toIntOrNull() ?:0)
                        binding.rating.setIsIndicator(true)
                    }else {
                        binding.btnRating.isEnabled = true
                        binding.btnRating.drawableBackground(alpha = 0.37f)
                    }
                }else{
                    binding.liReply.visibility =  View.GONE
                    }
            }
            else -> {

            }
        }

        // A video takes precedence over images. A horizontalOrVertical value of "1" picks the
        // horizontal size, and any other value picks the vertical size.
        if(data.videoUrl.isNullOrEmpty().not()){
            binding.videoPlayer.visibility = View.VISIBLE
            binding.nineGridView.visibility = View.GONE

            val isHorizontal: Boolean = data.horizontalOrVertical?.toIntOrNull() == 1
            if (isHorizontal) {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }
            binding.videoPlayer.setRadius(dp2px(4f))
            initVideoBuilderMode()
            binding.videoPlayer.previewVideo(this, data.shotImageUrl, data.videoUrl)
            // Queued with post, so playback starts after the size, radius and preview changes have
            // been processed.
            binding.videoPlayer.post { binding.videoPlayer.startPlayLogic() }
        }else if (data.accessoryList.isNullOrEmpty().not()){
            binding.nineGridView.visibility = View.VISIBLE
            binding.videoPlayer.visibility = View.GONE
            // The grid cells come from accessoryUrls, while tap-to-preview uses accessoryList.
            binding.nineGridView.adapter = NineGridImageAdapter(this, data.accessoryUrls)
            val isHorizontal: Boolean = data.horizontalOrVertical?.toIntOrNull() == 1
            if (isHorizontal) {
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
            }
            binding.nineGridView.previewModel(this, data.accessoryList)
        }else{
            binding.nineGridView.visibility = View.GONE
            binding.videoPlayer.visibility = View.GONE
        }

        // The rating is uploaded as its whole-number string, for example "4".
        binding.btnRating.throttleClick {
            viewModel.uploadRating(mark.toString())
        }
        // Setting the listener makes the button clickable: it stays so only once a rating above 0 is chosen.
        binding.btnRating.isClickable = mark > 0
        // initViews can run again on later detail emissions. Removing old observers first keeps
        // the success toast from firing once per emission.
        viewModel.uploadRating.removeObservers(this)
        // A successful upload locks the bar and hides the button so the rating cannot be sent
        // twice.
        viewModel.uploadRating.observe(this){
            if(it){
                ToastUtils.showShort(R.string.txt_reply_success)
                binding.rating.setIsIndicator(true)
                binding.btnRating.isEnabled = false
                binding.btnRating.visibility = View.GONE
            }
        }
    }

    override fun getGSYVideoPlayer(): EmptyVideoPlayer = binding.videoPlayer
    /**
     * Reads mCurDetailModel, so before any detail has loaded the cover, tag, url and title are
     * built from null values.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        return GSYVideo.initEmptyVideoPlayerWithBuilder(this, mCurDetailModel?.shotImageUrl) {
                setPlayTag(mCurDetailModel?.id)
                setUrl(PathUtils.absolutePath(mCurDetailModel?.videoUrl))
                setVideoTitle(mCurDetailModel?.title)
        }
    }
    /**
     * Runs on each detail emission. Each run replaces the adapter with one built for this item's
     * id and owner.
     */
    private fun initComment(data: PlatformDetailModel) {
        mCommentsAdapter = ApplyCommentAdapter(this, data.id, data.userId)
        binding.recycleView.addItemDecoration(MainItemDecoration(SizeUtils.px2dp(0f)))
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = mCommentsAdapter
        // The first page is requested only after the adapter is attached, so commentsLiveData has
        // a list to fill.
        viewModel.refreshComments()
    }
}
