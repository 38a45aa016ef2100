/*
 * Feeds a Banner used as a marquee, inflating each page from app_common_item_include_marquee_1.
 * Each page shows an item's title and an icon loaded from its minImageUrl. The holder holds
 * nothing, so the binding is rebuilt on each onBindView.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItemIncludeMarquee1Binding
import com.welmenia.media.style.model.DataListModel
import com.youth.banner.adapter.BannerAdapter

class MarqueeAdapter(val list: MutableList<DataListModel>) : BannerAdapter<DataListModel, MarqueeAdapter.ViewHolder>(list){

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): MarqueeAdapter.ViewHolder {
        return ViewHolder(parent.layoutInflater(R.layout.app_common_item_include_marquee_1))
    }

    override fun onBindView(
        holder: MarqueeAdapter.ViewHolder?,
        data: DataListModel?,
        position: Int,
        size: Int
    ) {
        holder?.itemView?.run {
            val bind = AppCommonItemIncludeMarquee1Binding.bind(this)
            bind.tvNewsTitle.text = data?.title
            // A null data leaves the title empty and still calls the loader with a null URL, using
            // pic_placeholder_avatar for both drawable arguments.
            imageLoaderOf().loadImage(bind.ivIcon,data?.minImageUrl, R.mipmap.pic_placeholder_avatar, R.mipmap.pic_placeholder_avatar)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
