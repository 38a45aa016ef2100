/*
 * Shows a live-stream detail page. It loads the stream's details by mJumpId, plays the stream, and
 * places three tabs (room, chat room, more live) under the player. LiveDetailViewModel's error,
 * empty and detail LiveData switch stateLayout between error, empty and content. The detail model
 * is stored in mCurLiveModel, and that field must be set before the player builder or any playback
 * callback reads it. Collect, share and comment actions sit in a bottom bar. Statistics calls
 * follow player events, and socket open/close events are posted on resume and pause.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.global.Configuration
import com.welmenia.media.news.R
import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.news.viewmodels.LiveDetailViewModel
import com.welmenia.media.news.ui.fragment.ChatRoomFragment
import com.welmenia.media.news.ui.fragment.LiveRoomFragment
import com.welmenia.media.news.ui.fragment.MoreLiveFragment
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.base.video.BaseVideoFullActivity
import com.welmenia.media.style.extensions.execute
import com.welmenia.media.style.extensions.isCommentTextColor
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.share.shareTiktok
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.ui.popup.LivePopup
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsHelper
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.LiveVideoPlayer
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.welmenia.media.news.databinding.NewsActivityLiveBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 直播详情（视频详情）
 */
@DetailsWhitelist
@PageWhitelist
class LivingDetailActivity : BaseVideoFullActivity<LiveVideoPlayer>(R.layout.news_activity_live) {
    /**
     * Key used as the player's play tag, the detail request id, the points key for comments and
     * the payload of the socket events.
     */
    @JvmField
    var mJumpId: String? = null
    val binding by viewBinding<NewsActivityLiveBinding>()
    val viewModel by viewModels<LiveDetailViewModel>()
    /**
     * Tab labels; the array size also sets the pager's page count, so it has to match the branches
     * in createFragment.
     */
    val titles = arrayOf(
        R.string.news_str_living_detail_room.toText(),
        R.string.news_str_living_detail_chat_room.toText(),
        R.string.news_str_living_detail_more_live.toText()
    )

    /**
     * Lateinit: reading it before the first detail emission throws, so the player builder and
     * playback callbacks must run only after that emission.
     */
    private lateinit var mCurLiveModel: LiveDetailModel
    /**
     * Current collect state, shared by the popup's collect callback, the status request and the
     * bottom collect button, which sends it as the state to toggle from.
     */
    var isCollected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showStatusBarDarkCompat(binding.statusBar)
        binding.ivBack.throttleClick { onBackPressed() }
        binding.videoPlayer.setPlayTag(mJumpId)
        // The refresh callback fetches the detail again for mJumpId, so a retry from the error or
        // empty view goes through the same observers below.
        binding.stateLayout.onRefresh {
            viewModel.liveDetailInfo(mJumpId)
        }.showLoading()
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.liveDetailLiveData.observe(this) { model ->
            binding.stateLayout.showContent()
            mCurLiveModel = model
            // Each detail emission builds a new adapter from that model, so the fragments get the
            // latest id, description, title and groupId.
            binding.viewPager2.adapter = object : FragmentStateAdapter(this@LivingDetailActivity) {
                override fun getItemCount(): Int = titles.size

                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> LiveRoomFragment.create(model.id, model.description)
                        1 -> ChatRoomFragment.create(model.id, model.title)
                        // Positions 0 to 2 follow the titles order; any other index falls back to
                        // the room fragment.
                        2 -> MoreLiveFragment.create(model.id, model.groupId)
                        else -> LiveRoomFragment.create(model.id, model.description)
                    }
                }
            }
            binding.viewPager2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The bottom input bar is shown only while the chat room page (index 1) is
                    // selected.
                    binding.bottomRoot.isVisible = position == 1
                }
            })
            binding.tabLayout.setViewPager(binding.viewPager2, titles)
            binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
            binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
            // Opens on the chat room page by default before the tab is chosen from liveStatus.
            binding.viewPager2.setCurrentItem(1, false)
            initViews(model)
            // A liveStatus of "1" switches to the room tab and hides the bottom bar. Any other
            // value, null included, keeps the chat room tab.
            if (model.liveStatus == "1") {
                binding.tabLayout.setCurrentTab(0)
                binding.bottomRoot.visibility = View.GONE
            } else {
                binding.tabLayout.setCurrentTab(1)
            }
        }
    }


    private fun initViews(model: LiveDetailModel) {
        binding.topTitleView.text = model.title
        binding.topTitleView.requestFocus()
        binding.ivMore.throttleClick {
            XPopup.Builder(this@LivingDetailActivity)
                .atView(binding.ivMore)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(LivePopup(this@LivingDetailActivity, model.id, model.title) {
                    //分享按钮
                    onShare { callShare(model) }
                    //收藏按钮
                    onCollect { isCollect ->
                        isCollected = isCollect
                        // Keeps the bottom collect icon in step with a change made from the popup.
                        binding.inBottom.ivCollect.setImageResource(if (isCollected) R.mipmap.icon_interflow_cllection_orange_sel else R.mipmap.icon_interflow_cllection_black)
                    }
                })
                .show()
        }
        // Playback starts only when the model has a non-empty stream; otherwise the player is left
        // unconfigured.
        if (!model.stream.isNullOrEmpty()) {
            // 开始直播
            initVideoPlay(model)
        }
        // Reads the saved interaction status. Only the second component's isCollect is used, and
        // any error is caught without a value, so the icon keeps its default.
        this.lifecycleScope.launch {
            DefaultApi
                .getInteractionStatus(model.id)
                .catch {  }
                .collectLatest {
                    val (_, status) = it
                    isCollected = status.isCollect
                    binding.inBottom.ivCollect.setImageResource(if (isCollected) R.mipmap.icon_interflow_cllection_orange_sel else R.mipmap.icon_interflow_cllection_black)
                }
        }
        binding.inBottom.ivCollect.throttleClick {
            DefaultApiRepository.getInstance()
                .updateCollectStatus(this@LivingDetailActivity, model.id, model.title, 3, isCollected) {
                    isCollected = it
                    execute(
                        binding.inBottom.ivCollect,
                        "lottie/collect_com.json",
                        isCollected,
                        R.mipmap.icon_interflow_cllection_black
                    )
                }
        }

        binding.inBottom.llShare.throttleClick { callShare(model) }

        // Computed once per initViews: commenting needs both the model's flag and the global
        // setting.
        val isCanComment = model.isComment && Configuration.getInstance().globalCanComment()
        binding.inBottom.comment.isCommentTextColor(isCanComment)
        binding.inBottom.comment.throttleClick {
            if (isCanComment) {
                // The login check runs inside the input callback, so text is typed first. The
                // dialog is dismissed only after the comment request is made.
                BottomInputDialog.show(this@LivingDetailActivity) { dismiss, content ->
                    withLogin(this@LivingDetailActivity) {
                        viewModel.addComment(model.id, content)
                        dismiss()
                    }
                }
            } else {
                toast(R.string.txt_canot_comment)
            }
        }
        // Adds comment points keyed by mJumpId each time commentLiveData emits.
        viewModel.commentLiveData.observe(this) {
            //添加积分，评论
            IntegralManager.addIntegralComment(this, mJumpId)
        }


    }

    fun callShare(model: LiveDetailModel) {
        // Shares with content type 3, the same type passed for collecting, using the model's four
        // share fields.
        shareContent(
            this, model.id, 3, ShareModel(
                model.shareUrl,
                model.shareTitle,
                model.shareImageUrl,
                model.shareDescription
            )
        )
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        // Builds the M3U8 player options from mCurLiveModel. The stream path is made absolute, and
        // the controls hide after 5000 ms.
        return GSYVideo.initM3U8VideoPlayerWithBuilder(
            this,
            mCurLiveModel.coverImg
        ) {
            setUrl(PathUtils.absolutePath(mCurLiveModel.stream))
            setVideoTitle(mCurLiveModel.title)
            setPlayTag(mJumpId)
            setDismissControlTime(5000)
        }
    }

    override fun getGSYVideoPlayer(): LiveVideoPlayer = binding.videoPlayer

    override fun isAutoBackgroundPlay(): Boolean {
        return GSYVideo.isAutoBackgroundPlay()
    }

    private fun initVideoPlay(model: LiveDetailModel) {
        initVideoBuilderMode()
        // When the player shows its controls, the top title appears and regains focus; when they
        // hide, the title is removed.
        binding.videoPlayer.setUiStatusChangeListener(object :
            LiveVideoPlayer.UiStatusChangeListener {
            override fun showWidget() {
                binding.topTitleView.visibility = View.VISIBLE
                binding.topTitleView.requestFocus()
            }

            override fun hideWidget() {
                binding.topTitleView.visibility = View.GONE
            }
        })
        // A liveStatus of "3" puts the player in playback mode; any other value plays the stream
        // as live.
        binding.videoPlayer.setPlayback(model.liveStatus == "3")
        binding.videoPlayer.startPlayLogic()
        // The player's own share button uses the short-video share path, unlike callShare.
        binding.videoPlayer.setShareCallback {
            shareTiktok(
                this,
                model.id,
                3,
                ShareModel(
                    model.shareUrl,
                    model.shareTitle,
                    model.shareImageUrl,
                    model.shareDescription
                )
            )
        }
    }

    override fun onPrepared() {
        super.onPrepared()
        // Reports the start of watching once the player is prepared, using the current model's id
        // and title.
        StatisticsHelper.startLive(mCurLiveModel.id, mCurLiveModel.title)

    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
        super.onClickStop(url, *objects)
        // Reports the stop of watching when the user presses stop.
        StatisticsHelper.stopLive(mCurLiveModel.id, mCurLiveModel.title)
    }

    override fun onCompletion() {
        super.onCompletion()
        // When isClickStop is true, no stopLive is sent from here; onClickStop sends its own.
        if (isClickStop) {
            return
        }
        StatisticsHelper.stopLive(mCurLiveModel.id, mCurLiveModel.title)
    }

    override fun onPause() {
        super.onPause()
        // Posts mJumpId on the close_socket event when the page leaves the foreground; onResume
        // posts the matching open_socket event.
        LiveEventBus.get("close_socket", String::class.java).post(mJumpId)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so open_socket is posted at the first display
        // as well as after each pause.
        LiveEventBus.get("open_socket", String::class.java).post(mJumpId)
    }
}
