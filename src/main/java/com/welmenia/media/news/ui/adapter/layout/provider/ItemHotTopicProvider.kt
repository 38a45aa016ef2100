/*
 * Binds a hot-topics block: a bold heading above a nested two-column grid of topic labels taken
 * from the component's hotLabelList. Each bind builds a fresh grid manager and a local adapter, so
 * the nested list is rebuilt whenever the row is reused. Tapping a label, with throttling, opens
 * startPlatformLabel with that label's text and id plus the component's showLocation and
 * showInteraction flags.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.graphics.Typeface
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItemTopicBinding
import com.welmenia.media.style.databinding.ItemTopicBinding
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.LabelModel

class ItemHotTopicProvider(override val itemViewType: Int, override val layoutId: Int) :
        BaseItemProvider<ComponentStyleModel>() {

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // Full span keeps the block across every column of a staggered grid; other layout params
        // are left as they are.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = AppCommonItemTopicBinding.bind(helper.itemView)
        binding.tvHot.setTypeface(binding.tvHot.typeface, Typeface.BOLD)
        // Two spans lay the labels out two per row, so five labels fill three rows with the last
        // row half full.
        binding.rec.layoutManager = GridLayoutManager(context, 2)
        val showLocation = item.propValue.showLocation
        val showInteraction = item.propValue.showInteraction
        class TopicAdapter(val showLocation: Boolean, val showInteraction: Boolean, layoutResId: Int) : BaseQuickAdapter<LabelModel, BaseViewHolder>(layoutResId){
            override fun convert(holder: BaseViewHolder, item: LabelModel) {
                val it = ItemTopicBinding.bind(holder.itemView)
                it.tvTopic.text = item.label
                it.root.throttleClick {
                    startPlatformLabel {
                        withString("jumpTitle", item.label)
                        withInt("jumpType", 3)
                        withString("labelId", item.labelId)
                        withBoolean("showLocation", showLocation)
                        withBoolean("showInteraction", showInteraction)
                    }
                }
            }

        }
        val adapter = TopicAdapter(showLocation, showInteraction, R.layout.item_topic).also { it -> binding.rec.adapter = it}
        // The safe cast gives null when hotLabelList is null or is not a MutableList, and that
        // null is what the adapter receives.
        adapter.setNewInstance(item.propValue.hotLabelList as? MutableList<LabelModel>)
    }
}
