/*
 * Hosts one player above a tab bar of TV and radio channel groups for a single column, identified
 * by mJumpId. lazyInit asks TvViewModel for the column's style, and handleChannel turns each child
 * group into a tab with its own TV or radio child fragment, then plays the current tab's first
 * channel. Child fragments talk back through LiveEventBus keys scoped by mJumpId, which switch
 * channels, open or close a program list and play replays. mCurChannel feeds the player builder,
 * mCacheChannel holds the live channel to return to, and mLastChannel lets onPrepared stop the
 * previous channel's statistics.
 */
package com.welmenia.media.news.ui.fragment.channel

import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.FragmentUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.callback.SampleOnTabSelectListener
import com.welmenia.media.extensions.toArrayList
import com.welmenia.media.global.Configuration
import com.welmenia.media.news.R
import com.welmenia.media.news.channelKey
import com.welmenia.media.news.databinding.NewsFragmentChannelBinding
import com.welmenia.media.news.model.ChannelTabModel
import com.welmenia.media.news.viewmodels.TvViewModel
import com.welmenia.media.style.base.video.BaseTelecastFullFragment
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.model.ChannelModel
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.ui.dialog.ColumnAdDialog
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsHelper
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.TelecastPlayer
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.GrayManager
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

@PageTypeWhitelist
@ColumnWhitelist
class ChannelFragment :
    BaseTelecastFullFragment(R.layout.news_fragment_channel) {

    /**
     * Tags the player, scopes every event bus key, and is passed to the view model and to each
     * child fragment.
     */
    @JvmField
    var mJumpId: String? = null
    /**
     * Channel the player is loading; getGSYVideoOptionBuilder reads its stream, title and cover at
     * call time.
     */
    private var mCurChannel: ChannelModel? = null
    /**
     * Last live channel chosen from a tab or a channel list, as opposed to a replayed program;
     * closing the program list falls back to it.
     */
    private var mCacheChannel: ChannelModel? = null
    /**
     * Previously cached channel whose statistics still need a stop call; cleared once onPrepared
     * or onPause has handled it.
     */
    private var mLastChannel: ChannelModel? = null
    /**
     * 1 for TV, 2 for radio, copied from the channel passed to startPlayer; picks which statistics
     * calls run.
     */
    private var mCurrentType: Int = 1

    private val binding: NewsFragmentChannelBinding by viewBinding()
    private val viewModel: TvViewModel by viewModels()

    /**
     * The gray layer is applied to the whole root only when the configured ashNodeId contains this
     * column's jump id.
     */
    override fun init() {
        binding.player.setPlayTag(mJumpId)
        binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
        if (Configuration.getInstance().ashNodeId?.contains(mJumpId) == true) {
            GrayManager.setLayerGrayType(binding.root)
        }
    }

    override fun lazyInit() {
        // Assigned before initialize runs so the load is made for this column.
        viewModel.jumpId = mJumpId
        mJumpId?.let {
            ColumnAdDialog.show(this, it)
        }
        binding.stateLayout.firstAndRetry {
            viewModel.initialize()
        }
        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }
        // Each result rebuilds the tabs and child fragments and starts playback of the current
        // tab.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { style ->
            binding.stateLayout.showContent()
            handleChannel(style)
        }
        notifyEvent()
    }

    private fun handleChannel(style: ComponentStyleModel) {
        // Copies each group's componentType onto all of its channels, so a channel alone tells
        // startPlayer and the statistics calls whether it is TV or radio; a group of type 2 makes
        // every channel in it type 2.
        val liveList = style.propValue.children?.map { live ->
            live.copy(dataList = live.dataList.map { it.copy(componentType = live.componentType) })
        }
        // Type 2 groups get radio icons and all other types TV icons; groups typed 1, 2, 1 give
        // tabs TV, radio, TV, matched index by index with the fragments built below.
        liveList?.map {
            if (it.componentType == 2) {
                ChannelTabModel(it.name, R.mipmap.icon_tv_broadcast_sel, R.mipmap.icon_tv_broadcast_unsel)
            } else {
                ChannelTabModel(it.name, R.mipmap.icon_tv_tv_sel, R.mipmap.icon_tv_tv_unsel)
            }
        }?.toArrayList().let { list ->
            liveList?.map {
                if (it.componentType == 2) {
                    ChannelRadioFragment.create(it, mJumpId)
                } else {
                    ChannelTvFragment.create(it, mJumpId)
                }
            }?.toArrayList().let {
                binding.tabLayout.setTabData(list, childFragmentManager, R.id.channel_container, it)
                // Hidden when there are no groups or only one, so a single TV group shows its
                // fragment with no tab bar.
                binding.tabLayout.isGone = list.isNullOrEmpty() || list.size == 1
            }
            val position = binding.tabLayout.currentTab
            // getOrNull skips playback when the tab index is out of range or the group has no
            // channels.
            liveList?.getOrNull(position)?.dataList?.getOrNull(0)?.let { model ->
                startPlayer(model)
                // The initial channel becomes the cache while mLastChannel stays unset, so no
                // earlier statistics are stopped.
                mCacheChannel = model
            }
            binding.tabLayout.setOnTabSelectListener(object : SampleOnTabSelectListener() {
                override fun onTabSelect(position: Int) {
                    // Tells this column's child fragments to reset before the new tab's first
                    // channel plays.
                    LiveEventBus.get<Boolean>(channelKey("event_key_channel_tab_reset", mJumpId))
                        .post(true)
                    // The outgoing cached channel moves to mLastChannel so its statistics are
                    // stopped once the new stream is prepared.
                    liveList?.getOrNull(position)?.dataList?.getOrNull(0)?.let { model ->
                        mLastChannel = mCacheChannel
                        startPlayer(model)
                        mCacheChannel = model
                    }
                }
            })
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, and every key includes mJumpId, so events posted
     * for other columns are not received here.
     */
    private fun notifyEvent() {
        // 频道选中、缓存频道、返回上一个频道，需要停止
        LiveEventBus.get(channelKey("event_key_channel_selected", mJumpId), ChannelModel::class.java)
            .observe(viewLifecycleOwner) { model ->
                mLastChannel = mCacheChannel
                startPlayer(model)
                mCacheChannel = model
            }
        // 打开节目列表
        LiveEventBus.get(channelKey("event_key_open_program_list", mJumpId), ChannelModel::class.java)
            .observe(viewLifecycleOwner) { channel ->
                FragmentUtils.replace(
                    childFragmentManager,
                    ChannelProgramFragment.create(channel, mJumpId),
                    R.id.program_container
                )
            }
        // 回看节目选中
        LiveEventBus.get(channelKey("event_key_program_selected", mJumpId), ChannelModel::class.java)
            .observe(viewLifecycleOwner) { channel ->
                startPlayer(channel)
            }
        // 关闭节目列表，若当前播放的不是缓存频道的直播流，则重新播放缓存频道
        LiveEventBus.get(channelKey("event_key_program_close", mJumpId), Boolean::class.java)
            .observe(viewLifecycleOwner) {
                // Program replays never update mCacheChannel, so the cached live channel is still
                // known here; the stream URL is made absolute before comparing it, and nothing
                // happens when no channel was cached.
                mCacheChannel?.let {
                    val channelLiveUrl = PathUtils.absolutePath(it.liveStream)
                    if (channelLiveUrl != binding.player.originUrl) {
                        startPlayer(it)
                    }
                }
            }
    }

    /**
     * Only types 1 and 2 start playback; any other type leaves mCurChannel, mCurrentType and the
     * player unchanged. Both branches store the channel before posting the start 100 ms later on
     * the player view.
     */
    private fun startPlayer(model: ChannelModel) {
        when (model.componentType) {
            // 电视
            1 -> {
                mCurChannel = model
                mCurrentType = model.componentType
                binding.player.postDelayed({
                    startVideoPlayer()
                }, 100)
            }
            // 广播
            2 -> {
                mCurChannel = model
                mCurrentType = model.componentType
                binding.player.postDelayed({
                    startAudioPlayer()
                }, 100)
            }
        }
    }

    override fun getGSYVideoPlayer(): TelecastPlayer {
        return binding.player
    }

    /**
     * Built from mCurChannel on each call: first image as cover, absolute live stream URL, channel
     * title and the column's play tag; with no channel these values are null.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        return GSYVideo.initM3U8VideoPlayerWithBuilder(
            requireContext(), mCurChannel?.imgs?.getOrNull(0)?.url
        ) {
            setUrl(PathUtils.absolutePath(mCurChannel?.liveStream))
            setVideoTitle(mCurChannel?.title)
            setPlayTag(mJumpId)
        }
    }

    override fun isAutoBackgroundPlay(): Boolean {
        return GSYVideo.isAutoBackgroundPlay()
    }

    /**
     * Video and audio starts differ only in the broadcasting flag set on the player before the
     * builder mode is applied.
     */
    private fun startVideoPlayer() {
        binding.player.setBroadcasting(false)
        initVideoBuilderMode()
        binding.player.startPlayLogic()
    }

    private fun startAudioPlayer() {
        binding.player.setBroadcasting(true)
        initVideoBuilderMode()
        binding.player.startPlayLogic()
    }

    /**
     * Starts TV or radio statistics for the channel now playing, then stops those of the previous
     * channel, if any.
     */
    override fun onPrepared() {
        when (mCurrentType) {
            1 -> StatisticsHelper.startTelevision(mCurChannel?.jumpId, mCurChannel?.title)
            2 -> StatisticsHelper.startRadio(mCurChannel?.jumpId, mCurChannel?.title)
        }
        stopPreStatistics()
    }

    /**
     * The stop call is chosen by mCurrentType, the type of the channel last passed to startPlayer.
     */
    override fun onVideoPause() {
        when (mCurrentType) {
            1 -> StatisticsHelper.stopTelevision(mCurChannel?.jumpId, mCurChannel?.title)
            2 -> StatisticsHelper.stopRadio(mCurChannel?.jumpId, mCurChannel?.title)
        }
    }

    private fun stopPreStatistics() {
        mLastChannel?.let { model ->
            when (model.componentType) {
                1 -> StatisticsHelper.stopTelevision(model.jumpId, model.title)
                2 -> StatisticsHelper.stopRadio(model.jumpId, model.title)
            }
        }
        // Cleared even when nothing was stopped, so each previous channel gets at most one stop
        // call.
        mLastChannel = null
    }

    /**
     * Dropping mLastChannel here means the next prepare after resuming sends no stop for a channel
     * left before the pause.
     */
    override fun onPause() {
        super.onPause()
        mLastChannel = null
    }
}
