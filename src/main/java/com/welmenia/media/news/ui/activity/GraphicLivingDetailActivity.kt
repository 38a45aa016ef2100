/*
 * Shows a graphic-text live detail screen for the id in mJumpId. LiveDetailViewModel loads the
 * detail, and the state layout switches between loading, error, empty and content to match. Once a
 * detail arrives, the screen loads the top image and builds a three-page pager linked to the tabs.
 * It also wires the title-bar popup and the collect, share and comment actions. isCollected is
 * shared by the popup, the interaction-status request and the collect button. onResume and onPause
 * post open and close socket events carrying mJumpId.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.global.Configuration
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityGraphicLivingDetailBinding
import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.news.ui.fragment.ChatRoomFragment
import com.welmenia.media.news.ui.fragment.LiveRoomFragment
import com.welmenia.media.news.ui.fragment.MoreLiveFragment
import com.welmenia.media.news.viewmodels.LiveDetailViewModel
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.execute
import com.welmenia.media.style.extensions.isCommentTextColor
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.ui.popup.LivePopup
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 图文直播详情
 */
@DetailsWhitelist
@PageWhitelist
class GraphicLivingDetailActivity : BaseActivity(R.layout.news_activity_graphic_living_detail) {

    @JvmField
    var mJumpId: String? = null
    /**
     * Binds the first child of the content frame, so it works only after the layout given to
     * BaseActivity is inflated; otherwise the exception fires. NONE mode assumes main-thread
     * access.
     */
    private val binding: NewsActivityGraphicLivingDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        NewsActivityGraphicLivingDetailBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }
    private val viewModel by viewModels<LiveDetailViewModel>()
    /**
     * Local copy of the collect state; the popup, the status request and the collect button all
     * overwrite it, and the last writer wins.
     */
    private var isCollected: Boolean = false
    /**
     * Resolved at construction; its size of three sets the page count, and its order must match
     * the positions in createFragment.
     */
    private val titles = arrayOf(
        R.string.news_str_living_detail_room.toText(),
        R.string.news_str_living_detail_chat_room.toText(),
        R.string.news_str_living_detail_more_live.toText()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        // The refresh callback requests the detail again with the current mJumpId.
        binding.stateLayout.onRefresh {
            viewModel.liveDetailInfo(mJumpId)
        }.showLoading()
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.liveDetailLiveData.observe(this) { detail ->
            binding.stateLayout.showContent()
            imageLoaderOf().loadImage(binding.topImage, detail.picWordTopImage)
            binding.viewPager2.setAdapter(object : FragmentStateAdapter(this@GraphicLivingDetailActivity) {
                override fun getItemCount(): Int = titles.size
                override fun createFragment(position: Int): Fragment {
                    // Positions 0, 1 and 2 map to live room, chat room and more lives; the else
                    // branch cannot be reached while the item count is three.
                    return when (position) {
                        0 -> LiveRoomFragment.create(detail.id, detail.description)
                        1 -> ChatRoomFragment.create(detail.id, detail.title)
                        2 -> MoreLiveFragment.create(detail.id, detail.groupId)
                        else -> LiveRoomFragment.create(detail.id, detail.description)
                    }
                }
            })
            binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    // The bottom input bar shows only on the chat page.
                    binding.bottomRoot.isVisible = position == 1
                }
            })
            binding.tabLayout.setViewPager(binding.viewPager2, titles)
            binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
            binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
            // 默认显示的是第二个
            binding.viewPager2.setCurrentItem(1, false)

            initViews(detail)
            // Runs after the pager is put on page 1. For status "1" the tab moves to the live room
            // and the bar is hidden; any other status keeps the chat page and its bar.
            if (detail.liveStatus == "1") {
                binding.tabLayout.setCurrentTab(0)
                // 底部隐藏
                binding.bottomRoot.isGone = true
            } else {
                binding.tabLayout.setCurrentTab(1)
            }
        }
    }

    private fun initViews(detail: LiveDetailModel) {
        setTitleCompat(binding.titleBar, detail.title)
        // The popup is anchored under the right title view, shifted by 10 dp converted to pixels,
        // and is destroyed on dismiss so each tap builds a fresh one.
        binding.titleBar.setOnRightListener {
            XPopup.Builder(this)
                .atView(binding.titleBar.getRightView())
                .offsetX(10f.dp2px().toInt())
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(
                    LivePopup(this, detail.id, detail.title) {
                        onShare {
                            callShare(detail)
                        }
                        // A collect toggled in the popup sets the static icon directly, without
                        // the animation used by the bottom button.
                        onCollect {
                            this@GraphicLivingDetailActivity.isCollected = it
                            binding.inBottom.ivCollect.setImageResource(
                                if (isCollected) R.mipmap.icon_interflow_cllection_orange_sel else R.mipmap.icon_interflow_cllection_black
                            )
                        }
                    }
                ).show()
        }
        lifecycleScope.launch {
            // Errors are swallowed, so on failure the icon keeps its layout default and
            // isCollected stays false; only the second destructured component is used.
            DefaultApi.getInteractionStatus(detail.id).catch { }.collectLatest {
                val (_, data) = it
                isCollected = data.isCollect
                binding.inBottom.ivCollect.setImageResource(
                    if (isCollected) R.mipmap.icon_interflow_cllection_orange_sel else R.mipmap.icon_interflow_cllection_black
                )
            }
        }
        // Sends the current state with the same type 3 that callShare uses; the callback returns
        // the new state, which drives the collect animation or the plain black icon.
        binding.inBottom.ivCollect.throttleClick {
            DefaultApiRepository.getInstance().updateCollectStatus(
                this@GraphicLivingDetailActivity,
                detail.id,
                detail.title,
                3,
                isCollected
            ) {
                isCollected = it
                binding.inBottom.ivCollect.execute(
                    "lottie/collect_com.json",
                    isCollected,
                    R.mipmap.icon_interflow_cllection_black,
                )
            }
        }
        binding.inBottom.llShare.throttleClick {
            callShare(detail)
        }
        // Computed once per detail: both the detail's own flag and the global setting must allow
        // comments.
        val canComment = detail.isComment && Configuration.getInstance().globalCanComment()
        binding.inBottom.comment.isCommentTextColor(canComment)
        binding.inBottom.comment.throttleClick {
            if (canComment) {
                // Login is checked only when the text is submitted; the dialog closes after the
                // comment request is issued.
                BottomInputDialog.show(this@GraphicLivingDetailActivity) { dismiss, content ->
                    this@GraphicLivingDetailActivity.withLogin {
                        viewModel.comment(detail.id, content)
                        dismiss()
                    }
                }
            } else {
                toast(R.string.txt_canot_comment)
            }
        }
        // Every comment result adds comment points keyed by mJumpId, not by the detail id.
        viewModel.commentLiveData.observe(this) {
            IntegralManager.addIntegralComment(this@GraphicLivingDetailActivity, mJumpId)
        }
    }

    /**
     * Public so that both the popup menu and the bottom share button reuse the same share payload.
     */
    fun callShare(detail: LiveDetailModel) {
        shareContent(
            this,
            detail.id,
            3,
            ShareModel(
                detail.shareUrl,
                detail.shareTitle,
                detail.shareImageUrl,
                detail.shareDescription,
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the open event in onResume, so the socket is closed whenever the screen
        // leaves the foreground.
        LiveEventBus.get("close_socket", String::class.java).post(mJumpId)
    }

    override fun onResume() {
        super.onResume()
        LiveEventBus.get("open_socket", String::class.java).post(mJumpId)
    }
}
