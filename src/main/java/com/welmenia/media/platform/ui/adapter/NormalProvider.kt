/*
 * Draws comment items of view type 3 as text-only entries in a multi-type list. convert runs the
 * shared bindView fill with the records, content id and publisher id. It then hides the nine-grid,
 * video player and single image that the shared layout also holds.
 */
package com.welmenia.media.platform.ui.adapter

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.platform.R
import com.welmenia.media.style.databinding.AppCommonItem20Binding
import com.welmenia.media.style.model.CommentList

class NormalProvider(
    val activity: FragmentActivity,
    var records: List<CommentList>?,
    val contentId: String,
    private val publisherId: String
) : BaseItemProvider<CommentList>() {
    override val itemViewType = 3
    override val layoutId = R.layout.app_common_item_20

    override fun convert(helper: BaseViewHolder, item: CommentList) {
        val binding = AppCommonItem20Binding.bind(helper.itemView)
        binding.bindView(item, records, contentId, publisherId)
        // All three media views are hidden on every bind, because a recycled row may have been
        // left showing one by another provider using this layout.
        binding.nineGridView.visibility = View.GONE
        binding.videoPlayer.visibility = View.GONE
        binding.ivOnePic.visibility = View.GONE
    }
}
