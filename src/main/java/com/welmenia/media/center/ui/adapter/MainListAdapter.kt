/*
 * Renders personal-center menu rows from PersonalModel items, taking each row's icon from iconMap
 * and its title from getCenterString, both keyed by the item's code. The phone string given at
 * construction is shown as a subtitle on a single row.
 */
package com.welmenia.media.center.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterMainListItemBinding
import com.welmenia.media.center.extensions.getCenterString
import com.welmenia.media.center.iconMap
import com.welmenia.media.center.model.PersonalModel
import com.welmenia.media.extensions.toDrawable

/**
 * 个人中心 列表项
 */
class MainListAdapter(val phone:String) :
    BaseQuickAdapter<PersonalModel, BaseViewHolder>(R.layout.center_main_list_item) {


    override fun convert(holder: BaseViewHolder, item: PersonalModel) {
        with(CenterMainListItemBinding.bind(holder.itemView)) {

            // A code missing from iconMap yields a null drawable, which clears any icon left by a
            // recycled row.
            icon.setImageDrawable(iconMap[item.code]?.toDrawable())
            title.text = item.code.getCenterString()
            // Only the PF08 row gets the phone passed at construction; other rows have subTitle
            // cleared.
            if(item.code=="PF08"){
                subTitle.text=phone
            }else{
                subTitle.text=""
            }

        }
    }
}
