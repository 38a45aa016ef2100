/*
 * Binds each AddressBean to one address row and sends edits back through a launcher supplied by
 * the owner. Tapping the edit icon opens AddressActivity carrying that row's bean, and any result
 * arrives at whatever callback was registered with that launcher, not in this adapter.
 */
package com.welmenia.media.mall.ui.adapter

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallAddressItemBinding
import com.welmenia.media.mall.model.AddressBean
import com.welmenia.media.mall.ui.activity.AddressActivity
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.theme.SkinTheme

/**
 * 地址列表
 * @property launcher ActivityResultLauncher<Intent>
 */
internal class AddressAdapter(val launcher: ActivityResultLauncher<Intent>) :
    BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.mall_address_item) {
    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        val binding = MallAddressItemBinding.bind(holder.itemView)
        binding.tvDefault.drawableBackground(alpha = 0.08F, cornersRadius = CornersRadius(4.0F))
        binding.tvDefault.setTextColor(SkinTheme.colorPrimary())
        // The default badge is shown or removed on every bind, so a recycled row never keeps the
        // badge of the previous address.
        binding.tvDefault.visibility = if (item.isDefaultAddress) View.VISIBLE else View.GONE
        binding.tvName.text = "${item.receiverName} ${item.receiverPhone}"
        // Province, city, region and detail are joined with no separator into one line.
        binding.tvAddress.text = "${item.receiverProvince}${item.receiverCity}${item.receiverRegion}${item.receiverAddress}"
        binding.tvAddress.setTypeface(binding.tvAddress.typeface, Typeface.BOLD)
        binding.ivEdit.throttleClick {
            // The whole bean travels under the key intent_data, so AddressBean must match one of
            // the Intent.putExtra overloads.
            launcher.launch(Intent(this.context, AddressActivity::class.java).putExtra("intent_data", item))
        }
    }
}
