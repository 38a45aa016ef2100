/*
 * Binds the full-width tab header of the apply component: two tabs, processed and processing,
 * tinted with the skin's primary color, plus a link to the user's own applications. Selecting a
 * tab reports a handle status to the onApplyTabClick callback supplied by the owner. Tapping the
 * link opens the apply report through the login check.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.setCompoundDrawableEnd
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsItemComponentApplyTabBinding
import com.welmenia.media.news.model.ComponentApplyTabModel
import com.welmenia.media.style.common.startMyApplyReport
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.widget.tablayout.listener.CustomTabEntity
import com.welmenia.media.widget.tablayout.listener.OnTabSelectListener

/**
 * description: 应用组件 Tab 布局
 */
class ItemApplyTabProvider(override val itemViewType: Int, val onApplyTabClick: (Int) -> Unit) :
    BaseItemProvider<ComponentStyleModel>() {

    override val layoutId: Int get() = R.layout.news_item_component_apply_tab

    /**
     * In a staggered grid the header spans every column.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val p = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            p.isFullSpan = true
        }
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = NewsItemComponentApplyTabBinding.bind(helper.itemView)
        // The tab list is rebuilt on every bind, and its order fixes the position-to-status
        // mapping used in onTabSelect.
        val mTabEntities = ArrayList<CustomTabEntity>()
        mTabEntities.add(ComponentApplyTabModel(R.string.str_apply_state_processed))
        mTabEntities.add(ComponentApplyTabModel(R.string.str_apply_state_processing))
        binding.applyTabLayout.setTabData(mTabEntities)
        binding.applyTabLayout.indicatorColor = SkinTheme.colorPrimary()
        binding.applyTabLayout.textSelectColor = SkinTheme.colorPrimary()
        binding.applyTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Position 0 (processed) reports status 1 and position 1 (processing) reports 0.
                // Any other position would also report 0.
                val handleStatus = if (position == 0) 1 else 0
                onApplyTabClick(handleStatus)
            }
            // Tapping the tab that is already selected reports nothing.
            override fun onTabReselect(position: Int) {}
        })
        // Runs after the pending layout pass and re-applies the tab that is already selected,
        // keeping the selection rather than resetting it.
        binding.applyTabLayout.post {
            binding.applyTabLayout.setCurrentTab(binding.applyTabLayout.currentTab)
        }
        binding.myApply.setTextColor(SkinTheme.colorPrimary())
        binding.myApply.setCompoundDrawableEnd(
            R.mipmap.icon_com_right_gray_24.toDrawableNotNull().apply {
                DrawableCompat.setTint(this, SkinTheme.colorPrimary())
            })
        // The report is opened inside context.withLogin, so navigation passes through that login
        // gate first.
        binding.myApply.throttleClick {
            context.withLogin {
                startMyApplyReport { }
            }
        }
    }
}
