/*
 * Binds a Service search result into the common grid item: a 40dp square avatar holding the cover
 * image and a title built from the name with the constructor's content keyword. A click passes the
 * service's own jump fields and the binder's context to startDetails.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.Service
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonGridItemBinding
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

class ServiceBinder(val content: String) : QuickItemBinder<Service>() {
    override fun getLayoutId(): Int = R.layout.app_common_grid_item
    override fun convert(holder: BaseViewHolder, data: Service) {
        AppCommonGridItemBinding.bind(holder.itemView).apply {
            // The params are assigned back to the view so the new size is applied. At density 3,
            // 40dp gives 120.0, which toInt() turns into 120 px.
            avatar.layoutParams = avatar.layoutParams.apply {
                height = 40f.dp2px().toInt()
                width = 40f.dp2px().toInt()
            }

            // A 1:1 placeholder drawable is used for both resource arguments to match the square
            // avatar.
            imageLoaderOf().loadImage(avatar, data.coverUrl, R.mipmap.pic_placeholder_1_1, R.mipmap.pic_placeholder_1_1)
            tvNewsTitle.text =
                KeywordUtil.getColorString(data.name, content, SkinTheme.colorPrimary())

        }

    }

    /**
     * Unlike SubjectBinder, this passes the binder's context explicitly.
     */
    override fun onClick(holder: BaseViewHolder, view: View, data: Service, position: Int) {
        startDetails(
            data.jumpType,
            data.jumpContentType,
            data.jumpId,
            data.jumpUrl,
            data.name, context = context
        )
    }
}
