/*
 * Draws comment items of view type 4 as multi-image entries in a multi-type list. convert first
 * runs the shared bindView fill with the records, content id and publisher id. It then shows only
 * the nine-grid, hiding the video player and single image. Finally it gives the grid a new
 * NineGridImageAdapter over the item's accessoryUrls and wires preview for its
 * questionReplyAnnexList.
 */
package com.welmenia.media.platform.ui.adapter

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.platform.R
import com.welmenia.media.style.databinding.AppCommonItem20Binding
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter

class NinePicProvider(
    val activity: FragmentActivity,
    var records: List<CommentList>?,
    val contentId: String,
    private val publisherId: String
) : BaseItemProvider<CommentList>() {
    /**
     * The host adapter routes items to this provider by this value; NormalProvider uses 3 with the
     * same layout.
     */
    override val itemViewType = 4
    override val layoutId = R.layout.app_common_item_20

    override fun convert(helper: BaseViewHolder, item: CommentList) {
        val binding = AppCommonItem20Binding.bind(helper.itemView)
        binding.bindView(item, records, contentId, publisherId)
        binding.nineGridView.visibility = View.VISIBLE
        binding.videoPlayer.visibility = View.GONE
        binding.ivOnePic.visibility = View.GONE
        // A new grid adapter is created on every bind, so a recycled row never keeps the previous
        // comment's images.
        binding.nineGridView.setAdapter(NineGridImageAdapter(context, item.accessoryUrls))
        binding.nineGridView.previewModel(activity, item.questionReplyAnnexList)
    }
}
