/*
 * Binds a full-width leader block in a list: the leader's name, avatar, position and an
 * introduction link, followed by a tabbed pager built from the item's data list. Each data list
 * entry becomes one tab title and one pager page. The pager's height is the configured row count
 * times a tenant-wide item height. The "more" control opens a listing for whichever entry the tab
 * layout has selected, so tabs and pages keep the list's order. With a null or empty data list,
 * only the leader header stays visible.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.ui.activity.LeaderProfileActivity
import com.welmenia.media.news.ui.adapter.layout.OfficialListPagerAdapter
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.news.startOfficialMore
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem12Binding
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.theme.SkinTheme

class ComponentOfficialProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val columnId: String?,
    private val columnName: String?,
) : BaseItemProvider<ComponentStyleModel>() {

    /**
     * Makes the card span every column when the list uses a staggered grid; with any other layout
     * manager the params are left unchanged.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams)
            layoutParams.isFullSpan = true
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        // The binding wraps a recycled item view on every call, so each visibility below is set on
        // both branches rather than kept from a previous item.
        val binding: AppCommonItem12Binding = AppCommonItem12Binding.bind(helper.itemView)
        binding.tvName.text = item.propValue.leaderName
        imageLoaderOf().loadImage(
            binding.ivAvatar,
            item.propValue.leaderImage,
            R.mipmap.pic_placeholder_3_4,
            R.mipmap.pic_placeholder_3_4,
        )
        binding.tvPosition.text = item.propValue.leaderPosition.orEmpty()
        binding.tvIntroduceMore.throttleClick {
            LeaderProfileActivity.start(
                item.propValue.leaderName,
                item.propValue.leaderPosition,
                item.propValue.leaderImage,
                item.propValue.leaderDescription,
            )
        }

        binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
        binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
        if (!item.propValue.dataList.isNullOrEmpty()) {
            val tempList = item.propValue.dataList.orEmpty()
            // Number of rows per page; the pager height grows with it
            val lineCount =
                if (item.propValue.limits.isNullOrEmpty()) 1 else item.propValue.limits?.toInt()
                    ?: 1
            // Tabs and divider appear only when there is more than one entry, and a single entry
            // shows the spacer instead, so exactly one of the two is visible here.
            binding.tabLayout.visibility = if (tempList.size > 1) View.VISIBLE else View.GONE
            binding.divider.visibility = if (tempList.size > 1) View.VISIBLE else View.GONE
            binding.space.visibility = if (tempList.size <= 1) View.VISIBLE else View.GONE
            binding.viewPager.visibility = View.VISIBLE
            binding.more.visibility = View.VISIBLE
            binding.viewPager.adapter =
                OfficialListPagerAdapter(
                    tempList,
                    lineCount,
                    columnId = columnId,
                    columnName = columnName
                )
            // Tab titles are mapped from tempList in the same order the pager adapter receives it,
            // and a null title shows as empty text.
            binding.tabLayout.setViewPager(
                binding.viewPager,
                tempList.map { it.title.orEmpty() }.toTypedArray()
            )
            binding.tabLayout.currentTab = binding.tabLayout.currentTab
            // With limits "3" the pager is three item heights tall; a null or empty limits value
            // gives one row.
            binding.viewPager.updateLayoutParams {
                height = lineCount * MMKVTenantOwner.itemHeight
            }
            binding.more.throttleClick {
                // The tab layout's current index picks the entry, which relies on that shared
                // order; nodeId comes from the outer item, not the entry.
                val data = tempList[binding.tabLayout.currentTab]
                startOfficialMore {
                    withString("jumpId", data.nodeComponentId)
                    withString("nodeId", item.nodeId)
                    withString("jumpTitle", data.title)
                    withString("columnId", columnId)
                    withString("columnName", columnName)
                }
            }
        } else {
            binding.tabLayout.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.space.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
            binding.more.visibility = View.GONE
        }
    }
}
