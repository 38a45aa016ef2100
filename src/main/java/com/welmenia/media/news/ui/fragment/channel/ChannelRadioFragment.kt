/*
 * Shows the radio channels of a LiveModel passed in the fragment arguments and keeps one row
 * marked as chosen through each ChannelModel's isChoose flag. Tapping a row moves the choice there
 * and posts that channel on a LiveEventBus key built from an event name and jumpId. A reset event
 * on a second key moves the choice back to the first row. Tapping a row's more icon posts its
 * channel on a third key.
 */
package com.welmenia.media.news.ui.fragment.channel

import android.os.Bundle
import android.util.TypedValue
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.R
import com.welmenia.media.news.channelKey
import com.welmenia.media.news.databinding.NewsChannelChildBinding
import com.welmenia.media.news.databinding.NewsItemRadioBinding
import com.welmenia.media.style.model.ChannelModel
import com.welmenia.media.style.model.LiveModel
import com.welmenia.media.theme.SkinTheme

class ChannelRadioFragment : BaseLazyFragment(R.layout.news_channel_child) {

    private val binding by viewBinding<NewsChannelChildBinding>()

    companion object {

        private const val DATA = "data"

        private const val JUMP_ID = "jumpId"

        // Build instances through create, because lazyInit reads both arguments with
        // requireArguments, which throws if no Bundle was set.
        fun create(model: LiveModel, jumpId: String?): ChannelRadioFragment {
            return ChannelRadioFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DATA, model)
                    putString(JUMP_ID, jumpId)
                }
            }
        }
    }

    override fun init() {
    }

    override fun lazyInit() {
        val jumpId = requireArguments().getString(JUMP_ID)
        val liveModel = requireArguments().getParcelable<LiveModel>(DATA)
        // The first channel starts as chosen: with three channels, indices 0, 1 and 2 get true,
        // false and false.
        val items = liveModel?.dataList?.mapIndexed { index, channelModel ->
            channelModel.isChoose = index == 0
            channelModel
        }

        val radioAdapter = ChannelRadioAdapter(jumpId)
        binding.recyclerView.adapter = radioAdapter
        radioAdapter.setList(items)

        // Rewriting every flag keeps only the tapped row chosen, and notifyDataSetChanged rebinds
        // all rows so the old and new rows both change colour.
        radioAdapter.setOnItemClickListener { _, _, position ->
            //更新adapter
            radioAdapter.data.forEachIndexed { index, channelModel ->
                channelModel.isChoose = position == index
            }
            radioAdapter.notifyDataSetChanged()

            //发射数据
            radioAdapter.getItemOrNull(position)?.let { model ->
                LiveEventBus.get(channelKey("event_key_channel_selected", jumpId), ChannelModel::class.java)
                    .postDelay(model, 500)
            }
        }
        //重置item
        LiveEventBus.get(channelKey("event_key_channel_tab_reset", jumpId), Boolean::class.javaObjectType).observe(
            viewLifecycleOwner
        ) {
            // The observer is tied to viewLifecycleOwner, so resets stop arriving once the view is
            // destroyed.
            radioAdapter.data.forEachIndexed { index, channelModel ->
                channelModel.isChoose = index == 0
            }
            radioAdapter.notifyDataSetChanged()
        }
    }

    private inner class ChannelRadioAdapter(val jumpId: String?) :
        BaseQuickAdapter<ChannelModel, BaseViewHolder>(R.layout.news_item_radio) {

        override fun convert(holder: BaseViewHolder, item: ChannelModel) {
            NewsItemRadioBinding.bind(holder.itemView).apply {
                tvNewsName.text = item.title
                // The chosen row takes the theme's primary colour and every other row the 90 main
                // text colour, so convert must run again after any flag change.
                tvNewsName.setTextColor(if (item.isChoose) SkinTheme.colorPrimary() else R.color.app_main_text_color_90.toColorInt())
                tvNewsName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)

                // If imgs is empty, getOrNull gives a null url and the 16:9 placeholder is used.
                imageLoaderOf().loadImage(ivHead, item.imgs.getOrNull(0)?.url, R.mipmap.pic_placeholder_16_9, R.mipmap.pic_placeholder_16_9)

                // The program-list event is posted at once, unlike the 500 ms delayed selection
                // event.
                ivMore.throttleClick {
                    LiveEventBus.get(channelKey("event_key_open_program_list", jumpId), ChannelModel::class.java)
                        .post(item)
                }
            }
        }
    }
}
