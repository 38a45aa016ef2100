/*
 * Shows a channel's programme schedule as two lists, with dates on the left and that date's
 * programmes on the right, and turns a chosen programme into a playable stream posted over the
 * event bus. Once the view model delivers the list, both adapters are filled off the main thread.
 * A default date and programme are marked through isChoose flags, both lists scroll to them, and
 * the programme auto-plays after a delay. Item clicks rewrite those flags and refresh the
 * adapters, and each adapter's convert reads the flags to style its rows. player builds the stream
 * address and posts a copy of the channel keyed by the jump id.
 */
package com.welmenia.media.news.ui.fragment.channel

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toUrl
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.R
import com.welmenia.media.news.channelKey
import com.welmenia.media.news.databinding.NewsFragmentProgramBinding
import com.welmenia.media.news.databinding.NewsItemTvRightBinding
import com.welmenia.media.news.model.LookBackItemModel
import com.welmenia.media.news.model.LookBackModel
import com.welmenia.media.news.viewmodels.ProgramViewModel
import com.welmenia.media.style.databinding.NewsItemTvLeftBinding
import com.welmenia.media.style.model.ChannelModel
import com.welmenia.media.style.utils.TimeFormatUtils
import com.welmenia.media.theme.SkinTheme
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChannelProgramFragment : BaseLazyFragment(R.layout.news_fragment_program) {

    companion object {
        private const val KEY_DATA = "data"

        private const val JUMP_ID = "jumpId"

        /**
         * The arguments are read back by the literal keys "data" and "jumpId", so these constants
         * and those strings must stay equal.
         */
        fun create(data: ChannelModel, jumpId: String?): ChannelProgramFragment {
            return ChannelProgramFragment().apply {
                arguments = bundleOf(KEY_DATA to data, JUMP_ID to jumpId)
            }
        }
    }

    /**
     * Binding lookups call requireView, so binding may only be touched while the fragment has a
     * view, as it does in lazyInit.
     */
    private val binding by ProgramBindingDelegate(this)

    private val viewModel by viewModels<ProgramViewModel>()

    private val mChannel by lazy {
        requireArguments().getParcelable<ChannelModel>("data")
    }
    private val mJumpId by lazy {
        requireArguments().getString("jumpId")
    }

    private val mLeftAdapter by lazy { LeftAdapter() }
    private val mRightAdapter by lazy { RightAdapter() }

    override fun init() {

    }

    override fun lazyInit() {
        binding.rootView.onClick {  }
        binding.close.throttleClick {
            // Hides this fragment and posts true on a key built from the jump id, so only
            // listeners on that same key learn the schedule was closed.
            FragmentUtils.hide(this@ChannelProgramFragment)
            LiveEventBus.get(channelKey("event_key_program_close", mJumpId), Boolean::class.java)
                .post(true)
        }
        binding.tvChannelName.text = mChannel?.title

        // Retry reloads by the channel's jumpId; the layout stays in the loading state until the
        // error, empty or program observer below switches it.
        binding.stateLayout.onRefresh {
            viewModel.getLiveProgrammeList(mChannel?.jumpId)
        }.showLoading()

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }

        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }

        binding.recycleViewTvLeft.adapter = mLeftAdapter
        binding.recycleViewTvRight.adapter = mRightAdapter

        viewModel.programLiveData.observe(viewLifecycleOwner) { list ->
            binding.stateLayout.showContent()

            lifecycleScope.launch {
                // Picks the date to select: every date that is today gets isChoose, or the first
                // date if none is today; e.g. dates yesterday, today, tomorrow select only index
                // 1. apply mutates the received items in place, so list and dataLeft hold the same
                // objects.
                val dataLeft = withContext(Dispatchers.Default) {
                    if (list.any {
                            TimeUtils.isToday(it.date, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                        }) {
                        list.map {
                            it.apply {
                                isChoose = TimeUtils.isToday(it.date, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                            }
                        }
                    } else {
                        list.mapIndexed { index, it ->
                            it.apply {
                                isChoose = index == 0
                            }
                        }
                    }
                }

                mLeftAdapter.setList(dataLeft)

                // Takes the programmes of the first chosen date. If any state parses to 1 (null or
                // non-numeric counts as 2), items whose state is exactly "1" are chosen; otherwise
                // the first item is. E.g. states "2","1","0" choose index 1.
                val dataRight = withContext(Dispatchers.Default) {
                    val listRight = dataLeft.firstOrNull {
                        it.isChoose
                    }?.list ?: emptyList()
                    if (listRight.any { (it.state?.toIntOrNull() ?: 2) == 1 }) {

                        listRight.map {
                            it.apply {
                                isChoose = it.state == "1"
                            }
                        }
                    } else {
                        listRight.mapIndexed { index, it ->
                            it.apply {
                                isChoose = index == 0
                            }
                        }
                    }
                }

                mRightAdapter.setList(dataRight)

                // Both indexes are -1 when nothing is chosen, which happens only for an empty
                // list.
                val indexLeft = dataLeft.indexOfFirst { it.isChoose }

                val indexRight = dataRight.indexOfFirst { it.isChoose }

                // post defers the scroll until the list set just above has been laid out.
                if (indexLeft >= 0) binding.recycleViewTvLeft.post {
                    binding.recycleViewTvLeft.smoothScrollToPosition(indexLeft)
                }

                if (indexRight >= 0) binding.recycleViewTvRight.post {
                    binding.recycleViewTvRight.smoothScrollToPosition(indexRight)
                }

                // Skips auto-play when an item parses to state 1 but was not chosen, which happens
                // when its state text is not exactly "1", e.g. "01".
                runOnUIThread(500) task@{
                    if (dataRight.any { !it.isChoose && (it.state?.toIntOrNull() ?: 2) == 1 }) {
                        return@task
                    }

                    // Guards against the -1 index left by an empty programme list.
                    if (indexRight >= dataRight.size || indexRight < 0) {
                        return@task
                    }

                    player(dataRight[indexRight])
                }
            }
        }

        // Left click marks only the clicked date as chosen. After 500 ms it swaps the right list
        // to that date's programmes; model is captured before the delay.
        mLeftAdapter.setOnItemClickListener { _, view, position ->
            var model = mLeftAdapter.getItemOrNull(position)

            mLeftAdapter.data.forEachIndexed { item_index, item ->
                item.isChoose = position == item_index
            }

            mLeftAdapter.notifyDataSetChanged()

            runOnUIThread(500) {

                val itemCurrent = model?.list?.getOrNull(0)

                // If the first programme's state is not "3", it becomes the only chosen one. If it
                // is "3", the existing flags are kept, and the later player call ignores it.
                val dataRight = if (itemCurrent?.state != "3") {
                    model?.list?.mapIndexed { indexCurrent, itemI ->
                        itemI.apply {
                            isChoose = indexCurrent == 0
                        }
                    }
                } else {
                    model?.list
                }

                mRightAdapter.setList(dataRight)

                binding.recycleViewTvRight.post {
                    binding.recycleViewTvRight.smoothScrollToPosition(0)
                }

                runOnUIThread(500 ) {
                    itemCurrent?.let { player(it) }
                }
            }
        }

        // Clicking a programme not in state "3" moves the choice to it while state "3" items keep
        // their flags. Clicking a state "3" item changes nothing, and player ignores it.
        mRightAdapter.setOnItemClickListener { _, view, position ->
            var model = mRightAdapter.getItemOrNull(position)
            if (model?.state != "3") {
                mRightAdapter.data.forEachIndexed { item_index, item ->
                    //状态为 3 的节目不可选中
                    if (item.state != "3") {
                        item.isChoose = position == item_index
                    }
                }

                mRightAdapter.notifyDataSetChanged()
            }
            runOnUIThread(500 ) {
                model?.let { player(it) }
            }
        }
    }

    /**
     * State "3" items never post. Any other state posts a copy of the channel whose liveStream is
     * replaced by getLiveUrl's result, so a state other than "1" or "2" posts an empty stream.
     */
    private fun player(item: LookBackItemModel) {
        if (item.state != "3") {
            LiveEventBus.get(channelKey("event_key_channel_selected", mJumpId), ChannelModel::class.java)
                .post(mChannel?.copy(liveStream = getLiveUrl(item)))
        }
    }

    /**
     * State "2" uses the channel's replay address and "1" its live address, each with the
     * programme's start and end times as query parameters. The result is null when the channel or
     * that address is null.
     */
    private fun getLiveUrl(item: LookBackItemModel): String? {
        return when (item.state) {
            "2" ->
                mChannel?.replay?.toUrl {
                    addQueryParameter("starttime", item.timeStart)
                    addQueryParameter("endtime", item.timeEnd)
                }
            "1" ->
                mChannel?.liveStream?.toUrl {
                    addQueryParameter("starttime", item.timeStart)
                    addQueryParameter("endtime", item.timeEnd)
                }
            else -> ""
        }
    }

    /**
     * Rows with an empty date do not set their text, so a recycled view can still show an earlier
     * row's date and weekday.
     */
    inner class LeftAdapter : BaseQuickAdapter<LookBackModel, BaseViewHolder>(R.layout.news_item_tv_left) {

        override fun convert(holder: BaseViewHolder, item: LookBackModel) {
            val ui = NewsItemTvLeftBinding.bind(holder.itemView)
            if (item.date?.isNotEmpty() == true) {
                ui.tvNewsName.text = TimeFormatUtils.formatLockBackTime(item.date)
                ui.tvWeek.text = TimeFormatUtils.getWeek(item.date)
            }

            if (item.isChoose) {
                ui.reAll.setBackgroundColor(R.color.white.toColorInt())
                ui.viewLineLeft.setBackgroundColor(SkinTheme.colorPrimary())
                ui.tvNewsName.setTextColor(SkinTheme.colorPrimary())
                ui.tvWeek.setTextColor(SkinTheme.colorPrimary())
            } else {
                ui.reAll.setBackgroundColor(R.color.color_F8F8F8.toColorInt())
                ui.viewLineLeft.setBackgroundColor(R.color.transparent.toColorInt())
                ui.tvNewsName.setTextColor(R.color.app_main_text_color_90.toColorInt())
                ui.tvWeek.setTextColor(R.color.app_main_text_color_40.toColorInt())
            }
        }
    }

    inner class RightAdapter : BaseQuickAdapter<LookBackItemModel, BaseViewHolder>(R.layout.news_item_tv_right) {

        override fun convert(holder: BaseViewHolder, item: LookBackItemModel) {
            val ui = NewsItemTvRightBinding.bind(holder.itemView)
            // timeStart is sliced at characters 8–10 and 10–12 as hour and minute, so it needs at
            // least 12 characters; one whose characters 8 to 11 are "0830" shows "08:30 name". A
            // shorter non-empty value throws.
            ui.tvNewsName.text = if (item.timeStart?.isNotEmpty() == true) {
                "${item.timeStart?.substring(8, 10)}:${item.timeStart?.substring(10, 12)} ${item.name}"
            } else {
                item.name
            }
            // A null or non-numeric state is treated as 2. State 1 rows never show the lookback
            // label, state 3 rows are greyed with no icon, and any other state shows the lookback
            // label only while not chosen.
            when(item.state?.toIntOrNull() ?: 2) {
                1 -> {
                    ui.tvLookback.visibility = View.GONE
                    if (item.isChoose) {
                        ui.ivMore.visibility = View.VISIBLE
                        imageLoaderOf().loadImage(ui.ivMore, R.drawable.icon_tv_play_tag)
                        ui.tvNewsName.setTextColor(SkinTheme.colorPrimary())
                    } else {
                        ui.ivMore.visibility = View.GONE
                        ui.tvNewsName.setTextColor(R.color.app_main_text_color_90.toColorInt())
                    }
                }
                3 -> {
                    ui.ivMore.visibility = View.GONE
                    ui.tvLookback.visibility = View.GONE
                    ui.tvNewsName.setTextColor(R.color.app_main_text_color_40.toColorInt())
                }
                else -> {
                    if (item.isChoose) {
                        ui.ivMore.visibility = View.VISIBLE
                        imageLoaderOf().loadImage(ui.ivMore, R.drawable.icon_tv_play_tag)
                        ui.tvLookback.visibility = View.GONE
                        ui.tvNewsName.setTextColor(SkinTheme.colorPrimary())
                    } else {
                        ui.ivMore.visibility = View.GONE
                        ui.tvLookback.visibility = View.VISIBLE
                        ui.tvNewsName.setTextColor(R.color.app_main_text_color_90.toColorInt())
                    }
                }
            }
        }
    }
}
