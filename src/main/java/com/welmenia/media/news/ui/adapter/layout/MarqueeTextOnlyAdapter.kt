/*
 * Feeds a banner carousel with text-only slides: each slide is inflated from a shared marquee
 * layout and shows just the title of one DataListModel.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItemIncludeMarquee2Binding
import com.welmenia.media.style.model.DataListModel
import com.youth.banner.adapter.BannerAdapter

/**
 * <pre>
 *     desc   : 文字跑马灯 适配器
 * </pre>
 */
class MarqueeTextOnlyAdapter(val list: List<DataListModel>) :
    BannerAdapter<DataListModel, MarqueeTextOnlyAdapter.ViewHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.layoutInflater(R.layout.app_common_item_include_marquee_2))
    }

    override fun onBindView(
        holder: ViewHolder?, data: DataListModel?, position: Int, size: Int
    ) {
        holder?.itemView?.run {
            // The binding is re-created on every bind rather than kept in the holder. A null
            // holder leaves the slide untouched, and null data sets the title to null.
            val binding = AppCommonItemIncludeMarquee2Binding.bind(this)
            binding.tvNewsTitle.text = data?.title
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
