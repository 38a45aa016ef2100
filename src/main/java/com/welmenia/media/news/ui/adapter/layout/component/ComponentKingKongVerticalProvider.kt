/*
 * Shows a component as one full-width cell holding a header and a grid of entries. convert reads
 * propValue to decide whether the header, title and "more" link are visible. It takes the column
 * count from styleType, falling back to 3, and the row count from rowCount, falling back to 1. It
 * keeps only rows × columns entries and lays them out in a nested GridLayoutManager with one
 * spacing decoration. Tapping "more" opens the king-kong screen through startKingKong or a details
 * page, and tapping an entry runs intro and records a click statistic.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.getDimension
import com.welmenia.media.extensions.setPaddingEndCompat
import com.welmenia.media.extensions.setPaddingStartCompat
import com.welmenia.media.extensions.takeCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.news.ui.adapter.layout.VerticalKingKongAdapter
import com.welmenia.media.news.ui.intro
import com.welmenia.media.provider.news.startJinGang
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem8Binding
import com.welmenia.media.style.extensions.dynamicKingKongDivider
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.widget.decoration.SpaceItemDecoration

class ComponentKingKongVerticalProvider constructor(
        override val itemViewType: Int,
        override val layoutId: Int,
        private val columnId: String?,
        private val columnName: String?,
) : BaseItemProvider<ComponentStyleModel>() {
    /**
     * Under a StaggeredGridLayoutManager the cell is marked full span, so the component fills a
     * whole row; any other layout params are left unchanged.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = AppCommonItem8Binding.bind(helper.itemView)
        // rowCount must parse as an integer, because it is multiplied by the column count below.
        val rowCount = item.propValue.rowCount ?: "1"
        // styleType is used only when it parses to a positive number; for example null, "" or "0"
        // give "3", and "4" gives "4".
        val columnCount =
            if (item.propValue.styleType.isNullOrEmpty() || item.propValue.styleType!!.toInt() <= 0) "3"
            else item.propValue.styleType!!
        // The header is hidden only when both flags are explicitly false; a null flag counts as
        // not false.
        if (item.propValue.showMore == false && item.propValue.showListTitle == false) {
            binding.includeRoot.visibility = View.GONE
        } else {
            // Example: showMore null, showListTitle true and a blank title still leave the header
            // visible, because showMore != false holds.
            if ((item.propValue.listTitle?.isNotBlank() == true) || item.propValue.showMore != false) {
                binding.includeRoot.visibility = View.VISIBLE
            } else {
                binding.includeRoot.visibility = View.GONE
            }
        }

        binding.itemInclude.tvMore.visibility = if (item.propValue.showMore == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.itemInclude.tvMore.throttleClick {
            // A blank jumpType or "5" opens the king-kong screen with the resolved column count;
            // any other value goes to startDetails.
            if (item.propValue.jumpType.isNullOrBlank() || item.propValue.jumpType == "5") {
                // 金刚位
                startKingKong(item, columnCount)
            } else {
                //详情 - 跳专题，详情
                val componentJumpPostId = item.propValue.jumpId
                val jumpContentType = item.propValue.jumpContentType
                startDetails(
                    jumpType = item.propValue.jumpType,
                    jumpContentType = jumpContentType,
                    jumpId = componentJumpPostId,
                    context = context
                )
            }
        }
        binding.itemInclude.tvTitle.visibility = if (item.propValue.showListTitle == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.itemInclude.tvTitle.text = item.propValue.listTitle
        binding.itemInclude.tvTitle.setTypeface(binding.itemInclude.tvTitle.typeface, Typeface.BOLD)
        val adapter = VerticalKingKongAdapter(
            columnCount.toInt(),
            item.propValue.showItemTitle,
            item.propValue.itemTitlePosition
        )
        binding.cusRecycleView.adapter = adapter
        // Span count equals the column count, so each grid row holds exactly columnCount entries.
        binding.cusRecycleView.layoutManager = GridLayoutManager(context, columnCount.toInt())

        val padding = 16f // 左右内边距
        // Example: 2 rows and 4 columns keep at most 8 entries of dataList.
        val totalCount = rowCount.toInt() * columnCount.toInt() // row 行，column 列
        adapter.setList(item.propValue.dataList?.takeCompat(totalCount))
        // When a holder is rebound, the decoration added last time is removed first, so only one
        // decoration stays; padding is applied only on the first bind, when no decoration exists
        // yet.
        if(binding.cusRecycleView.itemDecorationCount>0) {
            binding.cusRecycleView.removeItemDecorationAt(0) // 避免嵌套重复设置ItemDecoration
        } else {
            binding.cusRecycleView.setPaddingStartCompat(padding.dp2px.toInt())
            binding.cusRecycleView.setPaddingEndCompat(padding.dp2px.toInt())
        }
        binding.cusRecycleView.addItemDecoration(
            SpaceItemDecoration(
                spanCount = columnCount.toInt(),
                hSpace = columnCount.toInt().dynamicKingKongDivider(),
                vSpace = context.getDimension(R.dimen.component_list_inside_item_space).toInt(),
                includeEdge = false
            )
        )

        // position indexes the full dataList, which lines up with the adapter because the adapter
        // holds the first totalCount entries of that same list.
        adapter.setOnItemClickListener { _, _, position ->
            item.propValue.dataList?.get(position)
                ?.let {
                    it.intro(columnId, columnName = columnName, context = context)
                    StatisticsManager.getInstance().trackerKeyPositionClick(
                        event = 2,
                        contentId = it.jumpId,
                        contentTitle = it.title,
                        jumpType = it.jumpType,
                        jumpContentType = it.jumpContentType
                    )
                }
        }
    }

    /**
     * styleType arrives as the already-resolved column count and is sent as an int, so it must be
     * numeric. jumpId carries nodeComponentId, not propValue.jumpId.
     */
    private fun startKingKong(bean: ComponentStyleModel, styleType: String) {
        startJinGang {
            withInt("intent_current", styleType.toInt())
            withString("jumpTitle", bean.propValue.listTitle)
            withString("jumpId", bean.nodeComponentId)
            withString("nodeId", bean.nodeId)
            withString("sortNum", bean.sortNum)
            withString("columnId", columnId)
            withString("itemTitlePosition", bean.propValue.itemTitlePosition)
        }
    }
}
