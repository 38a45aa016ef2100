/*
 * Binds a Subject search result into the common item layout: the title is passed with the
 * constructor's content keyword to KeywordUtil, bootRoot is always hidden, and the cover card
 * appears only when coverImg is non-empty. A click forwards the subject's jump fields and id to
 * startDetails.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.model.Subject
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItem1Binding
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil

class SubjectBinder(val content: String) : QuickItemBinder<Subject>() {
    override fun getLayoutId(): Int = R.layout.app_common_item_1

    override fun convert(holder: BaseViewHolder, data: Subject) {
        AppCommonItem1Binding.bind(holder.itemView).apply {
            tvNewsTitle.text = KeywordUtil.getColorString(data.title, content,  SkinTheme.colorPrimary())
            // bootRoot is hidden on every bind.
            bootRoot.visibility = View.GONE
            // Null and empty both count as no cover, so the whole image card is hidden.
            if(data.coverImg.isNullOrEmpty()){
                cvImg.visibility = View.GONE
            }else{
                cvImg.visibility = View.VISIBLE
                imageLoaderOf().loadImage(ivNews, data.coverImg, drawableErrorResId = R.mipmap.pic_placeholder_3_2)
                // reType is hidden only in this branch; when there is no cover, its visibility is
                // left as it was.
                reType.visibility = View.GONE
            }
        }

    }

    /**
     * The subject's id is used as the jump target, together with its title.
     */
    override fun onClick(holder: BaseViewHolder, view: View, data: Subject, position: Int) {
        startDetails(
            data.jumpType,
            data.jumpContentType,
            data.id,
            data.jumpUrl,
            data.title
        )
    }
}
