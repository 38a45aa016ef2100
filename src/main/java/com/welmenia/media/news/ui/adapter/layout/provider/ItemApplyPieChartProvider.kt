/*
 * Renders the apply-statistics component as a pie chart with a two-column legend grid below it.
 * Both come from the model's applyCharts block. The four percentages feed the chart slices and the
 * four counts feed the legend, each in the same order: completed, checking, waiting, rejected.
 * Legend cell n therefore sits in the same place in its list as slice n. A nested adapter maps
 * each legend entry's type to its status label and swatch color.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toText
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsItemPieChartBinding
import com.welmenia.media.news.databinding.NewsItemPieGridBinding
import com.welmenia.media.news.model.ApplyType.*
import com.welmenia.media.news.model.PieGridListModel
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.widget.decoration.GridSpaceItemDecoration
import com.welmenia.media.widget.pieView.PieModel

class ItemApplyPieChartProvider(override val itemViewType: Int) :
    BaseItemProvider<ComponentStyleModel>() {

    override val layoutId: Int get() = R.layout.news_item_pie_chart

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = NewsItemPieChartBinding.bind(helper.itemView)
        // With no chart data the whole block is skipped and no view is touched.
        item.propValue.applyCharts?.apply {
            // INVISIBLE rather than GONE keeps the chart's space, so the legend stays in place
            // when the total is zero or negative.
            binding.pieChart.visibility = if (totalCount <= 0f) View.INVISIBLE else View.VISIBLE
            // Four entries in a two-column grid give two rows: completed and checking on top,
            // waiting and rejected below.
            val data = mutableListOf(
                PieGridListModel(TypeComplete, handleComplete),
                PieGridListModel(TypeChecking, handleChecking),
                PieGridListModel(TypeWaiting, handleWaiting),
                PieGridListModel(TypeReject, handleReject),
            )
            binding.pieChart.setData(
                arrayListOf(
                    PieModel(percent = completePercent),
                    PieModel(percent = checkingPercent),
                    PieModel(percent = waitingPercent),
                    PieModel(percent = rejectPercent),
                )
            )
            binding.recyclerView.apply {
                // A new layout manager and adapter are set on every bind, replacing whatever an
                // earlier bind of this view left.
                layoutManager = GridLayoutManager(context, 2)
                val itemDecoration = GridSpaceItemDecoration(
                    vSpace = dp2px(6f).toInt(),
                    hSpace = dp2px(8f).toInt(),
                    onlyLastLine = false
                )
                // A spacing decoration is added only when the list has none yet, so repeated binds
                // of a recycled view do not stack the 6dp vertical and 8dp horizontal gaps.
                if (itemDecorationCount > 0) {
                    removeItemDecoration(itemDecoration)
                } else {
                    addItemDecoration(itemDecoration)
                }
                adapter = object : BaseQuickAdapter<PieGridListModel, BaseViewHolder>(
                    R.layout.news_item_pie_grid,
                    data
                ) {
                    override fun convert(holder: BaseViewHolder, item: PieGridListModel) {
                        val itemBinding = NewsItemPieGridBinding.bind(holder.itemView)
                        // A null count gives null text, leaving the number empty.
                        itemBinding.textNumber.text = item.number?.toString()
                        // The swatch and the cell are rounded, and every cell gets the same light
                        // gray background whatever its type.
                        itemBinding.colorView.setRadius(2f)
                        itemBinding.root.setRadius(1f)
                        itemBinding.root.background = R.color.color_F8F8F8.toColorDrawable()
                        // Each type sets both the status label and the swatch color. TypeComplete
                        // shows the processed label and TypeWaiting shows the processing label.
                        when (item.applyType) {
                            TypeComplete -> {
                                itemBinding.textStatus.text =
                                    R.string.str_apply_state_processed.toText()
                                itemBinding.colorView.background =
                                    R.color.color_f8b82e.toColorDrawable()
                            }
                            TypeChecking -> {
                                itemBinding.textStatus.text =
                                    R.string.str_apply_state_review.toText()
                                itemBinding.colorView.background =
                                    R.color.color_52aef8.toColorDrawable()
                            }
                            TypeWaiting -> {
                                itemBinding.textStatus.text =
                                    R.string.str_apply_state_processing.toText()
                                itemBinding.colorView.background =
                                    R.color.color_49c995.toColorDrawable()
                            }
                            TypeReject -> {
                                itemBinding.textStatus.text =
                                    R.string.str_apply_state_reject.toText()
                                itemBinding.colorView.background =
                                    R.color.color_5980f5.toColorDrawable()
                            }
                        }
                    }
                }
            }
        }
    }
}
