/*
 * Text-only counterpart of MarqueeAdapter for MarqueeModel items. Each Banner page shows just the
 * title, inflated from app_common_item_include_marquee_2, with no image and no click handling.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItemIncludeMarquee2Binding
import com.welmenia.media.style.model.MarqueeModel
import com.youth.banner.adapter.BannerAdapter

class MarqueeApplyAdapter(val list: MutableList<MarqueeModel>) : BannerAdapter<MarqueeModel, MarqueeApplyAdapter.ViewHolder>(list){

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): MarqueeApplyAdapter.ViewHolder {
        return ViewHolder(parent.layoutInflater(R.layout.app_common_item_include_marquee_2))
    }

    override fun onBindView(
        holder: ViewHolder?,
        data: MarqueeModel?,
        position: Int,
        size: Int
    ) {
        holder?.itemView?.run {
            val bind = AppCommonItemIncludeMarquee2Binding.bind(this)
            // The binding is recreated from itemView on each call because the holder stores none,
            // and a null data clears the title.
            bind.tvNewsTitle.text = data?.title
        }
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
