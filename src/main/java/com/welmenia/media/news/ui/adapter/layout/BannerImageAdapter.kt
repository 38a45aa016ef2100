/*
 * Binds DataListModel items into pages of a Banner carousel: onCreateHolder inflates item_banner,
 * and onBindView loads the image, applies the adapter-wide aspect ratio and title visibility, and
 * wires a click that opens the item and records it. The holder keeps no state, so all of this view
 * setup runs again on every bind.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.ui.intro
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.ItemBannerBinding
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class BannerImageAdapter(
    private val showItemTitle: Boolean,
    val list: MutableList<DataListModel>,
    private val columnId: String?,
    private val columnName: String?,
    private val imgRatio: String?
) : BannerAdapter<DataListModel, BannerImageAdapter.BannerViewHolder>(list) {



    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): BannerImageAdapter.BannerViewHolder {
        return BannerViewHolder(parent.layoutInflater(R.layout.item_banner))
    }

    override fun onBindView(
        holder: BannerImageAdapter.BannerViewHolder?,
        data: DataListModel?,
        position: Int,
        size: Int
    ) {
        holder?.itemView?.run {
            val bind = ItemBannerBinding.bind(this)
            // Passes pic_placeholder_16_9 for both drawable arguments, and a null data or null URL
            // is still handed to the loader.
            imageLoaderOf().loadImage(bind.image,data?.minImageUrl, R.mipmap.pic_placeholder_16_9, R.mipmap.pic_placeholder_16_9)

            // imgRatio is read as "width:height", and any part that is missing or not a number
            // falls back to 16 or 9. So "3:4" gives 3 by 4, while "abc" gives 16 by 9. A null
            // imgRatio leaves the image's ratio untouched.
            imgRatio?.let {
                val ratio = it.split(":")
                if (ratio.isNotEmpty()) {
                    bind.image.also {
                        it.setRatio(ratio.getOrNull(0)?.toFloatOrNull()?:16f,ratio.getOrNull(1)?.toFloatOrNull()?:9f)
                    }
                }
            }
            bind.title.visibility = if (showItemTitle) View.VISIBLE else View.GONE
            bind.title.text = data?.title
            BannerUtils.setBannerRound(bind.title, dp2px(4f))
            // data.intro is called even when data is null, and the click is tracked with event 1
            // and the item's jump fields only after that call returns.
            bind.image.throttleClick {
                data.intro(columnId, columnName = columnName, context = it.context)
                //点击事件埋点
                StatisticsManager.getInstance().trackerKeyPositionClick(
                    event = 1,
                    contentId = data?.jumpId,
                    contentTitle = data?.title,
                    jumpType = data?.jumpType,
                    jumpContentType = data?.jumpContentType
                )
            }
        }
    }

    inner class BannerViewHolder(itemView: View):RecyclerView.ViewHolder(itemView)
}
