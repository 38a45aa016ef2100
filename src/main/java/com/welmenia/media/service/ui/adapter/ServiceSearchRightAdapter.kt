/*
 * Binds ServiceItemModel entries with the service_item_sub layout, showing a cover image and name
 * the same way ServiceItemAdapter does.
 */
package com.welmenia.media.service.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.service.R
import com.welmenia.media.service.databinding.ServiceItemSubBinding
import com.welmenia.media.service.model.ServiceItemModel

class ServiceSearchRightAdapter : BaseQuickAdapter<ServiceItemModel, BaseViewHolder>(R.layout.service_item_sub) {
    override fun convert(holder: BaseViewHolder, item: ServiceItemModel) {
        ServiceItemSubBinding.bind(holder.itemView).apply {
            // Like ServiceItemAdapter, this passes the square placeholder for both resource
            // arguments and does not check coverUrl.
            imageLoaderOf().loadImage(
                this.ivPic,
                item.coverUrl,
                R.mipmap.pic_placeholder_1_1,
                R.mipmap.pic_placeholder_1_1
            )
            tvTitle.text = item.name
        }
    }

}
