/*
 * Binds a news video row that spans the full width of a staggered grid, using the
 * ListVideoItemNotPlayBinding layout for title, thumbnail and interact bar. convert fills the
 * static content. onClick and the bar's comment action open the item with intro, passing columnId
 * and columnName. payloadInteract attaches share, comment, like and collect, and the collect
 * result is stored in the item and sent back through setPayloadData under the "payload_interact"
 * key.
 */
package com.welmenia.media.news.ui.adapter.layout.provider

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.adapter.BasePayloadItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.position
import com.welmenia.media.extensions.setPaddingEndCompat
import com.welmenia.media.extensions.setPaddingStartCompat
import com.welmenia.media.extensions.setPayloadData
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.ui.collect
import com.welmenia.media.news.ui.comment
import com.welmenia.media.news.ui.intro
import com.welmenia.media.news.ui.like
import com.welmenia.media.news.ui.share
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.ListVideoItemNotPlayBinding
import com.welmenia.media.style.model.ComponentStyleModel

class ItemNewsVideoProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    internal val columnId: String?,
    internal val columnName: String?
) :
    BasePayloadItemProvider<ComponentStyleModel>() {

    /**
     * Only StaggeredGridLayoutManager params are switched to full span; rows in other layouts keep
     * their params.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }


    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        super.convert(helper, item)
        // Rebinding over itemView on each call means the same view is reconfigured every time it
        // is recycled.
        val binding = ListVideoItemNotPlayBinding.bind(helper.itemView)
        binding.mediaInteractRoot.visibility = View.VISIBLE
        binding.mediaInteract.llCollect.visibility = View.VISIBLE
        // Padding is set on every bind from 16dp via dp2px, truncated to whole pixels.
        binding.mediaInteract.llShare.setPaddingStartCompat(16f.dp2px().toInt())
        binding.mediaInteract.llLike.setPaddingEndCompat(16f.dp2px().toInt())
        // If singleModel is null, the title and image from the previous item stay visible.
        item.singleModel?.let {
            binding.tvNewsTitle.text = it.title
            imageLoaderOf().loadImage(
                binding.ivNews,
                it.minImageUrl,
                R.mipmap.pic_placeholder_3_2,
                R.mipmap.pic_placeholder_3_2
            )
        }
    }

    /**
     * Opening happens only through singleModel; a row without it ignores clicks.
     */
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ComponentStyleModel,
        position: Int
    ) {
        data.singleModel?.let {
            it.intro(columnId = columnId, columnName = columnName)
        }
    }

    override fun payloadInteract(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding = ListVideoItemNotPlayBinding.bind(helper.itemView)
        // The early return leaves the interact bar unwired for items without a singleModel.
        val newsItem = item.singleModel ?: return
        binding.mediaInteract.share(context, newsItem, 2)
        // Tapping comment opens the item with the same column values that onClick uses.
        binding.mediaInteract.comment(newsItem) {
            newsItem.intro(columnId = columnId, columnName = columnName)
        }
        binding.mediaInteract.like(context, newsItem, 2) {

        }
        // Store the new collect state in the model and refresh this row's interact bar
        binding.mediaInteract.collect(newsItem, 2) {
            // notifyChanged runs only when an adapter is attached.
            getAdapter()?.notifyChanged {
                position(helper).let { pos ->
                    item.propValue.dataList?.getOrNull(0)?.collected = it
                    setPayloadData(pos, item, "payload_interact")
                }
            }
        }
    }

}
