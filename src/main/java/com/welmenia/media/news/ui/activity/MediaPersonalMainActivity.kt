/*
 * Shows a media account's profile page by loading its detail through the view model, filling a
 * collapsing header with images, counters and a follow button, and building one list fragment per
 * tab group. Scrolling the app bar fades the toolbar in from transparent to white and turns the
 * back and share icons from white to black. Pull-to-refresh reloads the same detail, and isFirstIn
 * and selectedTabId then decide whether the first tab or the previously selected one is shown
 * after the tabs are rebuilt. mediaId must be set before loading, or the state layout shows its
 * error.
 */
package com.welmenia.media.news.ui.activity

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityMediaPersonalMainBinding
import com.welmenia.media.news.model.MediaMainInfoModel
import com.welmenia.media.news.ui.fragment.MediaPersonalListFragment
import com.welmenia.media.news.viewmodels.MediaPersonalViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.extensions.formatNumber
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.followView.FollowHelper
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.CoordinateStretch
import com.welmenia.media.widget.tablayout.listener.OnTabSelectListener
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@PageTypeWhitelist
@PageWhitelist
class MediaPersonalMainActivity : BaseActivity(R.layout.news_activity_media_personal_main) {
    /**
     * Binds to the first child of the content frame, so it must not be read before the content
     * view exists. LazyThreadSafetyMode.NONE adds no locking, so it belongs on the main thread.
     */
    internal val binding: NewsActivityMediaPersonalMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        NewsActivityMediaPersonalMainBinding.bind(window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }


    /**
     * Exposed as a plain field with no accessor. If it is still null when a load starts,
     * getMediaInfo shows the error state and makes no request.
     */
    @JvmField
    var mediaId: String? = null

    private val viewModel by viewModels<MediaPersonalViewModel>()
    /**
     * Stays true until the first pull-to-refresh. Retries from the state layout leave it true, so
     * they reselect the first tab.
     */
    private var isFirstIn = true
    /**
     * Holds the group node id rather than a position, so the choice can be matched again after a
     * refresh replaces the tabs.
     */
    private var selectedTabId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        showTitleBarTransparentCompat(null)
        CoordinateStretch(binding.refreshLayout, binding.coordinator, binding.ivHeader, binding.toolbar).stretching()
        binding.ivBack.onClick { onBackPressed() }
        binding.toolbar.setSystemPadding()
        binding.titleBarView.setTypeface(binding.titleBarView.typeface, Typeface.BOLD)
        binding.titleView.setTypeface(binding.titleView.typeface, Typeface.BOLD)
        // The state layout's first-load and retry action is getMediaInfo.
        binding.stateLayout.firstAndRetry { getMediaInfo() }
        binding.refreshLayout.setOnRefreshListener {
            isFirstIn = false
            getMediaInfo()
        }
        binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
        binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
        binding.llTitleLayout.alpha = 0f
        binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            // Fraction of the header that has been scrolled away
            val total = appBarLayout.totalScrollRange.toFloat()
            // Example: with totalScrollRange 600 and verticalOffset -300, proportion is 0.5. It
            // runs from 0 when fully expanded to 1 when fully collapsed.
            val proportion = abs(verticalOffset) / total
            initToolbar(proportion)
            // The light title bar is used only once the toolbar is more than half opaque. At
            // exactly 0.5 it stays transparent.
            if (proportion > 0.5) {
                showTitleBarLightCompat(null)
            } else {
                showTitleBarTransparentCompat(null)
            }
        }
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                selectedTabId = viewModel.getModel()?.listGroupNode?.get(position)?.id
            }

            override fun onTabReselect(position: Int) {

            }

        })
        // Swipes between pages update the selection too, not only taps on the tab strip.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectedTabId = viewModel.getModel()?.listGroupNode?.get(position)?.id
            }

        })
    }


    /**
     * Called on every offset change with a proportion from 0 to 1. At 0.5 the toolbar is
     * half-transparent white, the title is half faded in, and both icons are tinted about halfway
     * between white and black. New wrapped drawables are built each time before tinting.
     */
    private fun initToolbar(proportion: Float) {
        binding.toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(Color.WHITE, proportion))
        binding.llTitleLayout.alpha = proportion
        val evaluator = ArgbEvaluator()
        val currentColor = evaluator.evaluate(proportion, Color.WHITE, Color.BLACK) as Int
        val tintDrawable = DrawableCompat.wrap(R.mipmap.icon_com_return_white_24.toDrawableNotNull())
        DrawableCompat.setTint(tintDrawable, currentColor)
        binding.ivBack.setImageDrawable(tintDrawable)
        val shareDrawable = DrawableCompat.wrap(R.mipmap.icon_com_share_nav_white_24.toDrawableNotNull())
        DrawableCompat.setTint(shareDrawable, currentColor)
        binding.ivShare.setImageDrawable(shareDrawable)
    }


    /**
     * Collection runs in lifecycleScope, so it is cancelled with the activity. Failures go to
     * mediaDetailErrorHandler and values to mediaDetailCollector.
     */
    private fun getMediaInfo() {
        mediaId?.let {
            lifecycleScope.launch {
                val mediaDetailFlow = viewModel.getMediaDetail(it)
                mediaDetailFlow
                    .catch(mediaDetailErrorHandler(this@MediaPersonalMainActivity))
                    .collect(mediaDetailCollector(this@MediaPersonalMainActivity))
            }
        } ?: binding.stateLayout.showError()

    }

    /**
     * Ends both the loading state and any running refresh before filling the views, so a refresh
     * spinner stops once data arrives.
     */
    internal fun showMainPage(model: MediaMainInfoModel) {
        binding.stateLayout.showContent()
        binding.refreshLayout.finishRefresh()
        imageLoaderOf().loadImage(binding.ivHeader, model.bgImageUrl, R.mipmap.pic_rmh_bg, R.mipmap.pic_rmh_bg)
        imageLoaderOf().loadCircleImage(binding.avatar, model.imageUrl, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def)
        imageLoaderOf().loadCircleImage(binding.titleBarHeader, model.imageUrl, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def)
        FollowHelper(binding.tvFollow, model.isFans)
            .withId(model.id)
            .observeStatusChange(this, onFollowStatusChange(model))
            .build { onFollowClick(model)(it) }
        binding.titleView.text = model.institutionName
        binding.titleBarView.text = model.institutionName
        // A null exposure count becomes an empty string before formatting.
        binding.tvExposureNum.text = formatNumber((model.exposureCount ?: "").toString(),false,true)
        binding.tvExposureNum.setTypeface(binding.tvExposureNum.typeface, Typeface.BOLD)
        binding.tvFansNum.text = model.fansCount.toString()
        binding.tvFansNum.setTypeface(binding.tvFansNum.typeface, Typeface.BOLD)
        binding.tvLikeNum.text = formatNumber(model.likeCount.toString(), false, true)
        binding.tvLikeNum.setTypeface(binding.tvLikeNum.typeface, Typeface.BOLD)
        binding.tvDescribe.setContent(model.remark)
        binding.tvDescribe.isVisible = !model.remark.isNullOrEmpty()
        binding.tvIp.text = "IP ${model.att}"
        binding.ivShare.throttleClick(block = onShareClick(model, this))
        // The tab strip appears only with two or more groups. A single group shows just the pager.
        binding.tabLayout.isVisible= !model.listGroupNode.isNullOrEmpty() && model.listGroupNode?.size!! > 1
        // Keeps every page but the current one alive. For example, 3 groups give a limit of 2. A
        // null list gives -1.
        binding.viewPager.offscreenPageLimit= model.listGroupNode?.size?.minus(1) ?:-1
        // With no groups, one empty title and one fragment created with a null id are used.
        binding.tabLayout.setViewPager(binding.viewPager, model.listGroupNode?.map { it.name }?.toTypedArray() ?: arrayOf(""), this,
            model.listGroupNode?.map { MediaPersonalListFragment.create(it.id) } ?: listOf(MediaPersonalListFragment.create(null)))
        if (isFirstIn) {
            selectedTabId = model.listGroupNode?.getOrNull(0)?.id
        } else {
            // Restore the tab that was selected before the refresh
            selectedTabId?.also {
                // Keeps the last index whose id matches. If the old id is gone from the new list,
                // it falls back to tab 0. Example: if the saved id is now third, tab 2 is
                // selected.
                var currentTabPosition = 0
                model.listGroupNode?.forEachIndexed { index, mediaPersonalTabModel ->
                    if (mediaPersonalTabModel.id.equals(selectedTabId)) {
                        currentTabPosition = index
                    }
                }
                binding.tabLayout.currentTab = currentTabPosition
                binding.tabLayout.notifyDataSetChanged()
            }
        }


    }
}
