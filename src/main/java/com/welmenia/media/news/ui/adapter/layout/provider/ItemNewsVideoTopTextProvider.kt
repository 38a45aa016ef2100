/*
 * Binds a full-width news video card: a title, a cover image and a row of interaction buttons
 * under it. convert fills the title and image and sets the interaction row's visibility and
 * padding, while payloadInteract attaches share, comment, like and collect handlers to the same
 * bound layout. Tapping the card and tapping comment both call intro with this provider's column
 * id and name. A collect toggle stores the new state in the item's model and hands the item back
 * to the adapter under the "payload_interact" payload.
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
import com.welmenia.media.style.databinding.ListVideoItemTopTextBinding
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * 视频顶置文字带交互item 有封面图
 */
class ItemNewsVideoTopTextProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val columnId: String,
    private val columnName: String
) : BasePayloadItemProvider<ComponentStyleModel>() {

    /**
     * In a staggered grid the card spans every column. Under any other layout manager the item
     * keeps its default params.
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
        with(ListVideoItemTopTextBinding.bind(helper.itemView)) {
            // The interaction row and collect button are made visible on every bind, for every
            // item, so a recycled holder always shows them.
            with(mediaInteractRoot) {
                visibility = View.VISIBLE
            }
            with(mediaInteract.llCollect) {
                visibility = View.VISIBLE
            }
            with(mediaInteract.llShare) {
                // dp2px returns a float that is truncated by toInt. The 16 dp goes on the outer
                // ends of the interaction row: start padding on share, end padding on like.
                setPaddingStartCompat(dp2px(16f).toInt())
            }
            with(mediaInteract.llLike) {
                setPaddingEndCompat(dp2px(16f).toInt())
            }
            // With a null singleModel the title and image are not touched and keep whatever the
            // recycled view last showed.
            item.singleModel?.apply {
                tvNewsTitle.text = title
                imageLoaderOf().loadImage(
                    ivNews,
                    minImageUrl,
                    R.mipmap.pic_placeholder_3_2,
                    R.mipmap.pic_placeholder_3_2
                )
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ComponentStyleModel,
        position: Int
    ) {
        // With a null singleModel a tap on the card does nothing.
        data.singleModel?.let {
            it.intro(columnId = columnId, columnName = columnName)
        }
    }

    override fun payloadInteract(helper: BaseViewHolder, item: ComponentStyleModel) {
        // The binding is made again from the item view, so it refers to the same layout that
        // convert bound.
        val binding: ListVideoItemTopTextBinding =
            ListVideoItemTopTextBinding.bind(helper.itemView)
        item.singleModel?.apply {
            binding.mediaInteract.share(
                context,
                this,
                2
            )
            binding.mediaInteract.comment(this) {
                //点击评论
                intro(columnId = columnId, columnName = columnName)
            }
            binding.mediaInteract.like(context, this, 2) {
                //点击点赞
            }
            // When no singleModel exists, no interaction handler is attached.
            binding.mediaInteract.collect(this, 2) { isCollect ->
                //点击收藏
                getAdapter()?.apply {
                    notifyChanged {
                        // The position is read when the collect callback runs, not when
                        // payloadInteract was called.
                        val position = position(helper)
                        // isCollect is copied into the first dataList entry so the model holds the
                        // new state. If dataList is null or empty this write is skipped, but the
                        // payload is still sent.
                        item.propValue.dataList?.getOrNull(0)?.collected = isCollect
                        setPayloadData(position, item, "payload_interact")
                    }
                }
            }
        }
    }

}
