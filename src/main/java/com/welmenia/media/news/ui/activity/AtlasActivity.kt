/*
 * Shows an image set as a swipeable pager with a page counter, title and per-image description,
 * plus a bottom bar for like, comment, collect and share. In onCreate the pager is configured, and
 * the state layout goes into loading with a refresh action that asks the view model for the set.
 * The view model's empty, error and result live data switch the state layout. A result fills the
 * adapter, draws the first page's indicator and fetches the interaction status for jumpId to build
 * the bottom bar. The page-change callback redraws the indicator on each swipe and is unregistered
 * in onDestroy.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.global.Configuration
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityAtlasBinding
import com.welmenia.media.news.model.AtlasModel
import com.welmenia.media.news.ui.adapter.AtlasAdapter
import com.welmenia.media.news.viewmodels.AtlasViewModel
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.model.InteractiveModel
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.ui.dialog.ResponsibilityDialog
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.bottomToolView.BottomToolViewHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

@PageWhitelist
@DetailsWhitelist
class AtlasActivity : BaseActivity(R.layout.news_activity_atlas) {

    private val binding: NewsActivityAtlasBinding by viewBinding()

    private val viewModel: AtlasViewModel by viewModels()

    private val mAdapter by lazy { AtlasAdapter() }

    /**
     * Must be non-null by the time a result arrives, because the interaction status request reads
     * it with a non-null assertion.
     */
    @JvmField
    var jumpId: String? = null

    /**
     * Title of the loaded set, saved by the result observer and shown by buildIndicator on every
     * page.
     */
    private var mTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarTransparentCompat(binding.titleBar)
        binding.run {
            val childAt = viewer.getChildAt(0)
            if (childAt is RecyclerView) {
                // ViewPager2 内部的 RecyclerView
                childAt.run {
                    // Lets page content draw past its bounds, and drops change animations when the
                    // adapter list is replaced.
                    clipChildren = false
                    itemAnimator = null
                }
            }
            viewer.registerOnPageChangeCallback(mPagerCallback)
            // Keeps one page on each side of the current one built, so neighbouring images are
            // ready before a swipe.
            viewer.offscreenPageLimit = 1
            viewer.isUserInputEnabled = true
            viewer.adapter = mAdapter
            stateLayout.onRefresh { viewModel.getImageSetDetail() }.showLoading()
        }
        viewModel.run {
            emptyLiveData.observe(this@AtlasActivity) {
                binding.stateLayout.showEmpty()
            }
            errorLiveData.observe(this@AtlasActivity) {
                binding.stateLayout.showError()
            }
            result.observe(this@AtlasActivity) {
                binding.stateLayout.showContent()
                // A null image list is treated as an empty list.
                mAdapter.setList(it.imageList ?: listOf())
                mTitle = it.title
                binding.viewer.setCurrentItem(0, true)
                // Draws the first page's indicator directly instead of relying on the page
                // callback firing for this jump.
                setPageSelected(0)
                lifecycleScope.launch {
                    DefaultApi
                        .getInteractionStatus(jumpId!!)
                        .catch { }
                        .collectLatest { data ->
                            buildBottom(it, data)
                        }
                }
                // The disclaimer link shows only when the global configuration has a disclaimer
                // and the set is a media-group item.
                Configuration.instance.disclaimer?.let { data ->
                    if (it.isMediaGroup) {
                        binding.tvResponsibility.visibility = View.VISIBLE
                        binding.tvResponsibility.throttleClick {
                            ResponsibilityDialog.build(this@AtlasActivity, data)
                        }
                    }
                }
            }
        }
        IntegralManager.addIntegralReadNews(this, jumpId)
    }

    /**
     * Lazy, so the same instance is registered in onCreate and unregistered in onDestroy.
     */
    private val mPagerCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setPageSelected(position)
            }
        }
    }

    private fun setPageSelected(position: Int){
        val item = mAdapter.getItem(position)
        buildIndicator(position, item)
    }

    private fun buildIndicator(position: Int, item: AtlasModel.ImageModel) {
        // For position 2 of 5 images this shows "3/5", with the 14 dp size applied to the appended
        // "/5" segment.
        binding.atlasIndicator.text = SpanUtils()
            .append((position + 1).toString())
            .append("/${mAdapter.itemCount}")
            .setFontSize(14, true)
            .create()
        binding.atlasTitle.text = mTitle
        binding.atlasMessage.setContent(item.description)
    }

    private fun buildBottom(item: AtlasModel, model: InteractiveModel) {
        BottomToolViewHelper(this)
            .apply {
                // Share data comes from the set's share fields; comment and like availability come
                // from the set's flags.
                setContent(jumpId, item.title, 30, item.isComment, item.isCanLike, ShareModel(item.shareUrl, item.shareTitle, item.shareImageUrl, item.shareDescription))
            }.run {
                binding.rlBottom.setBottomToolViewHelper(this)
                // Like and collect state and counts come from the server status, while whether
                // like and comment are allowed comes from the set.
                binding.rlBottom.setViewStatus(
                    model.status.isLike,
                    model.statistics.likeCount,
                    item.isCanLike,
                    model.statistics.commentCount,
                    item.isComment,
                    model.status.isCollect
                )
                binding.rlBottom.initClickEvent()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewer.unregisterOnPageChangeCallback(mPagerCallback)
    }
}
