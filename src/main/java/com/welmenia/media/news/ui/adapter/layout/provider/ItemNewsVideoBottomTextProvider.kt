/*
 * Binds a news video row that spans the full width of a staggered grid, showing a title, a
 * thumbnail and an interact bar from ListVideoItemBottomTextBinding. convert fills the static
 * content. onClick and the bar's comment action both call intro with the provider's columnId and
 * columnName. payloadInteract wires share, comment, like and collect on the bar. The collect
 * callback writes the new state into the item and posts it back to the adapter under the
 * "payload_interact" key.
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
import com.welmenia.media.style.databinding.ListVideoItemBottomTextBinding
import com.welmenia.media.style.model.ComponentStyleModel

class ItemNewsVideoBottomTextProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    internal val columnId: String?,
    internal val columnName: String?
) :
    BasePayloadItemProvider<ComponentStyleModel>() {

    /**
     * Marks the row full-span so it covers every column of a StaggeredGridLayoutManager; under any
     * other layout manager the params are left unchanged.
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
        // The binding is built again from the existing itemView on every call, so no binding state
        // is kept between binds.
        val binding = ListVideoItemBottomTextBinding.bind(helper.itemView)
        binding.mediaInteractRoot.visibility = View.VISIBLE
        binding.mediaInteract.llCollect.visibility = View.VISIBLE
        // 16dp is converted to pixels and truncated by toInt; for example, at density 2.75 it
        // gives 44.0 and then 44.
        binding.mediaInteract.llShare.setPaddingStartCompat(16f.dp2px().toInt())
        binding.mediaInteract.llLike.setPaddingEndCompat(16f.dp2px().toInt())
        // With a null singleModel, neither the title nor the image is set, so a recycled view
        // keeps what it last showed.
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
     * The click does nothing when singleModel is null.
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
        val binding = ListVideoItemBottomTextBinding.bind(helper.itemView)
        // Without a singleModel no actions are wired, so the bar keeps any listeners set from an
        // earlier bind.
        val newsItem = item.singleModel ?: return
        binding.mediaInteract.share(context, newsItem, 2)
        binding.mediaInteract.comment(newsItem) {
            newsItem.intro(columnId = columnId, columnName = columnName)
        }
        binding.mediaInteract.like(context, newsItem, 2) {

        }
        // Store the new collect state in the model and refresh this row's interact bar
        binding.mediaInteract.collect(newsItem, 2) {
            // The adapter may be null, and then the collect result is dropped.
            getAdapter()?.notifyChanged {
                position(helper).let { pos ->
                    item.propValue.dataList?.getOrNull(0)?.collected = it
                    setPayloadData(pos, item, "payload_interact")
                }
            }
        }
    }

}
