/*
 * Renders a comment list item with one attached picture: it binds the shared fields through
 * bindView, hides the grid and video views and shows the first annex item. After layout the
 * picture's height is set from its width, and a tap opens the viewer.
 */
package com.welmenia.media.platform.ui.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.platform.R
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.databinding.AppCommonItem20Binding
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.widget.viewer.ViewerHelper

class SingleImageProvider(
    val activity: FragmentActivity,
    var records: List<CommentList>?,
    val contentId: String,
    private val publisherId: String,
) : BaseItemProvider<CommentList>() {
    /**
     * The adapter sends items of view type 2 to this provider.
     */
    override val itemViewType: Int = 2
    override val layoutId: Int = R.layout.app_common_item_20

    override fun convert(helper: BaseViewHolder, item: CommentList) {
        val itemBinding = AppCommonItem20Binding.bind(helper.itemView)
        itemBinding.bindView(
            item,
            records,
            contentId,
            publisherId
        )
        // The layout also holds a grid and a video player, so both are hidden to leave only the
        // single picture.
        itemBinding.nineGridView.visibility = View.GONE
        itemBinding.videoPlayer.visibility = View.GONE

        itemBinding.ivOnePic.visibility = View.VISIBLE
        // Only the first annex item is shown; a null or empty list skips the whole block.
        item.questionReplyAnnexList?.getOrNull(0)?.run {
            itemBinding.ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            val placeHolder = R.mipmap.pic_placeholder_4_3
            // Width is known only after layout. For example, a width of 1080 gives a height of
            // 1080*9/16 = 607, since integer division truncates.
            itemBinding.ivOnePic.post {
                itemBinding.ivOnePic.layoutParams.apply {
                    this.width = itemBinding.ivOnePic.width
                    this.height = (this.width * 9) / 16
                    itemBinding.ivOnePic.layoutParams = this
                }
            }

            imageLoaderOf().loadImage(itemBinding.ivOnePic, imageUrl, placeHolder, placeHolder)
            // The viewer receives the whole annex list, not just the first item.
            itemBinding.ivOnePic.throttleClick(block = {
                val builder = ViewerHelper.Builder()
                builder.imageUrls(item.questionReplyAnnexList ?: listOf()).build()
                    .show(activity,itemBinding.ivOnePic)
            })
        }
    }
}
