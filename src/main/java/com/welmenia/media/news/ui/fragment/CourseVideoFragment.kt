/*
 * Shows a course video player above a paged list that refreshes and loads more. lazyInit wires the
 * refresh controls to CourseViewModel and observes its LiveData: page 1 replaces the list and
 * loads the selected item into the player without playing it, and later pages are appended.
 * Tapping an item releases any playing video, then after 100 ms chooses, plays and marks that
 * item. chooseVideo stores mCurDataModel before calling initVideoBuilderMode, because
 * getGSYVideoOptionBuilder reads it to build the URL, title and tag. Player callbacks report play
 * statistics for that stored item.
 */
package com.welmenia.media.news.ui.fragment

import android.view.View
import com.welmenia.media.global.Configuration
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentCourseBinding
import com.welmenia.media.news.ui.adapter.CourseAdapter
import com.welmenia.media.news.viewmodels.CourseViewModel
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.base.video.BaseVideoFullFragment
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareTiktok
import com.welmenia.media.style.ui.dialog.ColumnAdDialog
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsHelper
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.ListVideoPlayer
import com.welmenia.media.utils.GrayManager
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import androidx.fragment.app.viewModels

@PageTypeWhitelist
@ColumnWhitelist
class CourseVideoFragment :
    BaseVideoFullFragment<ListVideoPlayer>(R.layout.news_fragment_course) {

    /**
     * Each access goes through CourseBindingDelegate, so it needs a live view.
     */
    private val binding: NewsFragmentCourseBinding by CourseBindingDelegate(this)
    private val viewModel: CourseViewModel by viewModels()

    @JvmField
    var jumpId: String? = null

    private lateinit var mAdapter: CourseAdapter

    /**
     * Index of the selected item, starting at 0; page 1 reuses it to restore the selection after a
     * refresh.
     */
    var playIndex: Int = 0

    override fun init() {
        val nodeId = Configuration.instance.ashNodeId
        // Grays the whole layout when the configured node id value contains this page's jumpId.
        if (nodeId != null && nodeId.contains(jumpId)) {
            GrayManager.setLayerGrayType(binding.root)
        }
    }

    override fun lazyInit() {
        viewModel.jumpId = jumpId
        binding.videoPlayer.playTag = jumpId
        // The column ad dialog is shown only when a jumpId was supplied.
        jumpId?.let {
            ColumnAdDialog.show(this, it)
        }
        // The first load and the retry action on the state layout both run a full refresh.
        binding.stateLayout.firstAndRetry {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }
        // One signal closes both the refresh and the load-more indicators.
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
        }
        // Only a true value marks the end of the data; false leaves load-more enabled.
        viewModel.loadMoreWithNoMoreDataLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showContent()
            if (it.page == 1) {
                mAdapter.setList(it.data)
                // Guards a stale index: with playIndex 5 and 3 new items, no item is marked, while
                // the player still gets item 0.
                if (playIndex < it.data.size) {
                    it.data[playIndex].choose = true
                }
                // Page 1 loads the item at playIndex, or else the first item, into the player without
                // starting playback; first() throws if the list is empty.
                chooseVideo(it.data.getOrNull(playIndex) ?: it.data.first(), false)
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.addData(it.data)
            }
        }

        // The adapter is created here and attached to the recycler view below.
        mAdapter = CourseAdapter()
        binding.videoPlayer.visibility = View.VISIBLE

        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            if (binding.videoPlayer.currentPlayer.isInPlayingState) {
                binding.videoPlayer.currentPlayer.release()
            }
            // The switch runs 100 ms later through the player view's handler, after the release
            // above.
            binding.videoPlayer.postDelayed({
                val dataListModel = mAdapter.getItem(position)
                chooseVideo(dataListModel, true)
                playIndex = position
                // Clears every other item so only the tapped position stays marked as chosen.
                mAdapter.data.forEachIndexed { index, dataModel ->
                    dataModel.choose = position == index
                }
                mAdapter.notifyDataSetChanged()
            }, 100)
        }
    }

    /**
     * Built from mCurDataModel, so with no chosen item the URL, title and tag are null.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        return GSYVideo.initCommonsVideoPlayerWithBuilder(
            requireContext(),
            mCurDataModel?.minImageUrl
        ) {
            setUrl(PathUtils.absolutePath(mCurDataModel?.mediaUrl))
            setVideoTitle(mCurDataModel?.title)
            setPlayTag(mCurDataModel?.jumpId)
        }
    }

    override fun getGSYVideoPlayer(): ListVideoPlayer {
        return binding.videoPlayer
    }


    /**
     * The item now loaded in the player; only chooseVideo sets it.
     */
    private var mCurDataModel: DataListModel? = null

    /**
     * needPlay is false only for the page-1 preload, which prepares the player without starting
     * it.
     */
    private fun chooseVideo(data: DataListModel, needPlay: Boolean) {
        mCurDataModel = data
        initVideoBuilderMode()
        if (needPlay) {
            binding.videoPlayer.startPlayLogic()
        }
        (binding.videoPlayer.setShareCallback {
            shareTiktok(
                requireContext(), data.jumpId ?: "", 2, ShareModel(
                    data.shareUrl, data.shareTitle, data.shareImageUrl, data.shareDescription
                )
            )
        })
        // Reported on every choice, including the page-1 preload after each refresh.
        DefaultApiRepository.instance.addReadCount(
            data.jumpId ?: "", 2
        )
    }

    /**
     * Statistics are sent only once an item has been chosen.
     */
    override fun onPrepared() {
        super.onPrepared()
        if (mCurDataModel != null) {
            StatisticsHelper.startVideo(
                mCurDataModel?.jumpId,
                mCurDataModel?.title,
                binding.videoPlayer.duration
            )
        }
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        if (mCurDataModel != null) {
            StatisticsHelper.stopVideoAutoCompletion(
                mCurDataModel?.jumpId,
                mCurDataModel?.title,
                binding.videoPlayer.duration,
            )
        }
    }

    /**
     * Unlike auto completion, this report also passes the position reached while playing.
     */
    override fun onCompletion() {
        super.onCompletion()
        if (mCurDataModel != null) {
            StatisticsHelper.stopVideoCompletion(
                mCurDataModel?.jumpId,
                mCurDataModel?.title,
                binding.videoPlayer.duration, mCurrentPositionWhenPlaying
            )
        }
    }

}
