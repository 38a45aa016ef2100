/*
 * Binds contact rows from ServiceItemModel. Each row shows either a cover image or the first
 * letter of the name, plus title and phone. A row whose isHead flag is set shows only the header
 * label instead.
 */
package com.welmenia.media.service.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.service.R
import com.welmenia.media.service.databinding.ServiceItemContactBinding
import com.welmenia.media.service.model.ServiceItemModel

class ServiceContactRightAdapter :
    BaseQuickAdapter<ServiceItemModel, BaseViewHolder>(R.layout.service_item_contact) {
    override fun convert(holder: BaseViewHolder, item: ServiceItemModel) {
        ServiceItemContactBinding.bind(holder.itemView).apply {
            // A null or empty coverUrl falls to the else branch, which hides the image and shows a
            // letter avatar instead.
            if (item.coverUrl?.isNotEmpty() == true) {
                imageLoaderOf().loadImage(
                    this.ivPic,
                    item.coverUrl,
                    R.mipmap.pic_login_avatar_def,
                    R.mipmap.pic_login_avatar_def
                )
                ivPic.visibility = View.VISIBLE
                tvName.visibility = View.GONE
            } else {
                ivPic.visibility = View.GONE
                tvName.visibility = View.VISIBLE
                // substring(0, 1) needs at least one character, so an empty name leaves the letter
                // text unset.
                if (item.name.isNotEmpty()) {
                    tvName.text = item.name.substring(0, 1)
                }
            }
            tvTitle.text = item.name
            tvPhone.text = item.phone
            // The two visibilities are opposites, so exactly one of header label or contact block
            // shows.
            tvHead.visibility = if (item.isHead) View.VISIBLE else View.GONE
            reContact.visibility = if (item.isHead) View.GONE else View.VISIBLE
            tvHead.text = item.name
        }
    }

}
