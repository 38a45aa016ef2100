/*
 * Binds a Header into the shared header row of a multi-type search list, drawing the title bold
 * and showing the "more" view only when isMore is set. Tapping "more" either calls startMedia or
 * posts the Header on the "search_more" LiveEventBus channel, depending on its type.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.graphics.Typeface
import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.news.model.Header
import com.welmenia.media.provider.news.startMedia
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItemHeaderBinding

class HeaderBinder : QuickItemBinder<Header>() {
    override fun getLayoutId(): Int = R.layout.app_common_item_header

    override fun convert(holder: BaseViewHolder, data: Header) {
        val binding = AppCommonItemHeaderBinding.bind(holder.itemView)
        binding.tvTitle.text = data.title
        // Passing the current typeface keeps the font family and changes only the style to bold.
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        binding.tvMore.visibility = if (data.isMore) View.VISIBLE else View.GONE
        binding.tvMore.throttleClick {
            if (data.type == 22) {
                startMedia { }
            } else {
                LiveEventBus.get<Any>("search_more").post(data)
            }
        }
    }
}
