/*
 * Supplies a banner carousel with DataListModel pages, each shown as one image whose aspect ratio
 * follows styleType. onCreateHolder inflates the page layout, and onBindView sets the ratio, loads
 * the image and installs a throttled click handler. That handler opens the item through intro with
 * the column id and name, then records a key-position click.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.ui.intro
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.ItemWaistSealBinding
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.youth.banner.adapter.BannerAdapter

/**
 * The list goes to BannerAdapter, and columnId and columnName are read only inside the click
 * handler.
 */
class WaistSealAdapter(
    val list: List<DataListModel>,
    internal val columnId: String?,
    internal val columnName: String?,
    private val styleType: String?,
) : BannerAdapter<DataListModel, WaistSealAdapter.WaistSealViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): WaistSealViewHolder {
        return WaistSealViewHolder(parent.layoutInflater(R.layout.item_waist_seal))
    }

    override fun onBindView(
        holder: WaistSealViewHolder?,
        data: DataListModel?,
        position: Int,
        size: Int
    ) {
        // A null holder ends binding at once. A null data still binds, loading a null URL.
        holder ?: return
        val binding = ItemWaistSealBinding.bind(holder.itemView)
        // Width stays 343 while the height varies: "1" gives 80, "3" gives 120, and any other
        // value, null included, gives 100.
        when (styleType) {
            "1" -> {
                binding.ivImg.setRatio(343f, 80f)
            }

            "3" -> {
                binding.ivImg.setRatio(343f, 120f)
            }

            else -> {
                binding.ivImg.setRatio(343f, 100f)
            }
        }
        imageLoaderOf().loadImage(
            binding.ivImg,
            data?.minImageUrl,
            R.mipmap.pic_placeholder_16_9,
            R.mipmap.pic_placeholder_16_9
        )
        // With null data intro is skipped, yet tracking still runs with null fields.
        binding.root.throttleClick {
            data?.let {
                it.intro(columnId = columnId, columnName = columnName, context = binding.root.context)
            }
            StatisticsManager.getInstance().trackerKeyPositionClick(
                3,
                data?.jumpId,
                data?.title,
                data?.jumpType,
                data?.jumpContentType
            )
        }
    }

    /**
     * The holder keeps no references, so onBindView binds the views again on each call.
     */
    inner class WaistSealViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
