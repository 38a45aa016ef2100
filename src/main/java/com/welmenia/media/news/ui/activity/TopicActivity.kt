/*
 * Shows a topic page with a collapsing header image above a paged list. onCreate wires the refresh
 * and state layouts to TopicViewModel, with jumpId as the subject id, then observes the view
 * model's LiveData to show empty, error or content states. A result for page 1, or one with no
 * page info, replaces the adapter list and sets the title, header image and share action. Any
 * later page is appended instead. coordinateEvent places the collapsing area and lets
 * RefreshLayoutMediator swap the bar icons between white and dark versions as the header
 * stretches.
 */
package com.welmenia.media.news.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityTopicBinding
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.news.ui.adapter.TopicAdapter
import com.welmenia.media.news.viewmodels.TopicViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.RefreshLayoutMediator

@PageTypeWhitelist
@PageWhitelist
class TopicActivity : BaseActivity(R.layout.news_activity_topic) {

    /**
     * Read in onCreate as the view model's subject id, the adapter argument, the share id and the
     * details column id, so it must hold its value by the time onCreate runs or all of these
     * receive null.
     */
    @JvmField
    var jumpId: String? = null

    /**
     * Binds to the first child of the content frame, which is the layout given to BaseActivity.
     * The lazy is unsynchronized, so it may only be read on the main thread after the content view
     * exists.
     */
    private val binding: NewsActivityTopicBinding by lazy(LazyThreadSafetyMode.NONE) {
        NewsActivityTopicBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    private val viewModel: TopicViewModel by viewModels()

    private lateinit var mAdapter: TopicAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setSystemPadding()
        showTitleBarTransparentCompat(null)
        coordinateEvent()

        binding.ivBack.onClick { onBackPressed() }

        binding.refreshLayout.run {
            setPrimaryColorsId(android.R.color.transparent, android.R.color.white)
            setOnRefreshListener { viewModel.refresh() }
            setOnLoadMoreListener { viewModel.loadMore() }
        }

        // mAdapter is lateinit and assigned here, before the observers and the click listener that
        // use it are registered.
        mAdapter = TopicAdapter(jumpId)

        binding.recyclerView.adapter = mAdapter

        viewModel.subjectId = jumpId
        binding.stateLayout.firstAndRetry { viewModel.refresh() }

        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
            showTitleBarTransparentCompat(null, true)
            binding.ivBack.setImageResource(R.mipmap.icon_com_return_back_24)
            binding.ivShare.setImageResource(R.mipmap.icon_com_share_nav_24)
        }

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
            showTitleBarTransparentCompat(null, true)
            binding.ivBack.setImageResource(R.mipmap.icon_com_return_back_24)
            binding.ivShare.setImageResource(R.mipmap.icon_com_share_nav_24)
        }

        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        // Only true ends paging. False is ignored, so a no-more-data state set earlier is not
        // cleared here.
        viewModel.loadMoreWithNoMoreDataLiveData.observe(this) {
            if (it) binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }

        viewModel.result.observe(this) { model ->
            binding.stateLayout.showContent()

            // A missing page defaults to 1, so a result without contentPageList is handled as a
            // first page: for example, null becomes 1, and setList replaces the whole list.
            val current = model.contentPageList?.current ?: 1

            if (current == 1) {
                binding.titleView.text = model.title
                binding.titleBarView.text = model.title

                Glide.with(this)
                    .asBitmap()
                    .load(PathUtils.absolutePath(model.image))
                    .into(object : ImageViewTarget<Bitmap>(binding.ivHeader) {
                        override fun setResource(resource: Bitmap?) {
                            if (resource != null) {
                                // The copy is mutable so the Canvas can draw on it. drawColor
                                // fills the whole bitmap with app_main_text_color_30 blended over
                                // the picture.
                                val ret = resource.copy(resource.config, true)
                                Canvas(ret).apply {
                                    drawColor(R.color.app_main_text_color_30.toColorInt())
                                }
                                binding.ivHeader.setImageBitmap(ret)
                            } else {
                                // A null bitmap and a failed load both fall back to the same
                                // placeholder.
                                binding.ivHeader.setImageResource(R.mipmap.pic_placeholder_16_9)
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            binding.ivHeader.setImageResource(R.mipmap.pic_placeholder_16_9)
                        }
                    })

                // Re-registered on each first-page result, so the click shares the fields of the
                // latest such result. The id 15 is passed as it stands.
                binding.ivShare.throttleClick {
                    shareContent(
                        this@TopicActivity, jumpId, 15,
                        ShareModel(model.shareUrl, model.shareTitle, model.shareImageUrl, model.shareDescription)
                    ) { _, _ -> }
                }

                val data: MutableList<TopicPageModel.Record> = model.contentPageList?.records?.toMutableList() ?: mutableListOf()

                // Child subjects are shown as a leading item
                if (!model.childSubjectList.isNullOrEmpty()) {
                    // Placed at index 0 so the child subjects come before the records. This runs
                    // only for a first page, so appended pages never add a second copy.
                    data.add(0, TopicPageModel.Record(model.childSubjectList))
                }

                mAdapter.setList(data)
            } else {
                val list = model.contentPageList?.records?.toMutableList() ?: mutableListOf()
                mAdapter.addData(list)
            }
        }

        // getItemOrNull ignores positions outside the current list, so a stale click does nothing.
        // "2" is passed as it stands.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItemOrNull(position)?.run {
                startDetails(
                    "2", contentType,
                    contentId,
                    columnId = jumpId,
                    columnName = contentTitle
                )
            }
        }
    }

    private fun coordinateEvent() {
        binding.collapse.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Gives the header height at 16:9 of the screen width, minus 90dp. For example, a
            // width of 1080px at density 3 gives 1080*9/16 = 607 after integer division, minus
            // 270, so the margin is 337px.
            topMargin = ScreenUtils.getScreenWidth() * 9 / 16 - 90f.dp2px().toInt()
        }

        // The callback receives true while the header is stretched, which selects the transparent
        // bar with white icons. False selects the other bar mode with dark icons, the same look
        // the empty and error observers set.
        RefreshLayoutMediator(binding.refreshLayout, binding.scrollView, binding.ivHeader, binding.toolbar, binding.buttonBarLayout)
            .stretching { isStretching ->
                if (isStretching) {
                    showTitleBarTransparentCompat(null)
                    binding.ivBack.setImageResource(R.mipmap.icon_com_return_white_24)
                    binding.ivShare.setImageResource(R.mipmap.icon_com_share_nav_white_24)
                } else {
                    showTitleBarTransparentCompat(null, true)
                    binding.ivBack.setImageResource(R.mipmap.icon_com_return_back_24)
                    binding.ivShare.setImageResource(R.mipmap.icon_com_share_nav_24)
                }
            }
        // The button bar starts fully transparent and the toolbar has no background, matching the
        // stretched state set in onCreate.
        binding.buttonBarLayout.alpha = 0f
        binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
    }
}
