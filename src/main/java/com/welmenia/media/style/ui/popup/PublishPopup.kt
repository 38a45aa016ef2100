/*
 * Shows a popup attached to an anchor view that lists publish menu entries. onCreate binds the
 * implementation layout, adds gray dividers and installs PublishAdapter. A row click passes that
 * entry's publishStyle to action and then closes the popup after a 100 ms delay.
 */
package com.welmenia.media.style.ui.popup

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.ItemPopupPublishBinding
import com.welmenia.media.style.databinding.PopupPublishLayoutBinding
import com.welmenia.media.style.extensions.addItemDivider
import com.welmenia.media.style.model.PublishMenu

class PublishPopup(
    context: Context,
    private val menus: List<PublishMenu>,
    val action: (publishStyle: Int) -> Unit
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_publish_layout
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the inflated content view of the layout returned by getImplLayoutId.
        val bind = PopupPublishLayoutBinding.bind(popupImplView)
        bind.recyclerView.addItemDivider(R.drawable.divider_gray_bg)
        bind.recyclerView.adapter = PublishAdapter(menus).also {
            it.setOnItemClickListener { _, _, position ->
                val menu = menus[position]
                action.invoke(menu.publishStyle)
                delayDismiss(100)
            }
        }
    }

    inner class PublishAdapter(menus: List<PublishMenu>) :
        BaseQuickAdapter<PublishMenu, BaseViewHolder>(
            R.layout.item_popup_publish,
            menus.toMutableList()
        ) {
        override fun convert(holder: BaseViewHolder, item: PublishMenu) {
            // Each row's root view serves directly as the text view for the entry name.
            val itemBind = ItemPopupPublishBinding.bind(holder.itemView)
            itemBind.root.text = item.name
        }
    }

}
