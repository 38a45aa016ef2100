/*
 * Shows each product image URL at full screen width, with the height scaled to the image's aspect
 * ratio. Glide loads the path resolved by PathUtils as a Bitmap into a custom ImageViewTarget. Its
 * setResource resizes the ImageView's layout params before setting the bitmap. The same
 * placeholder is used while loading and on error.
 */
package com.welmenia.media.mall.ui.adapter

import android.graphics.Bitmap
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.mall.R
import com.welmenia.media.mall.databinding.MallGoodsImageItemBinding
import com.welmenia.media.utils.PathUtils

/**
 * 商品图片
 */
internal class GoodsImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.mall_goods_image_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = MallGoodsImageItemBinding.bind(holder.itemView)
        Glide.with(context).asBitmap().placeholder(R.mipmap.pic_placeholder_16_9).error(R.mipmap.pic_placeholder_16_9).load(PathUtils.absolutePath(item)).into(object : ImageViewTarget<Bitmap>(binding.imageView) {
            override fun setResource(resource: Bitmap?) {

                // A null resource is ignored, leaving the view as it was.
                if (resource != null) {
                    val width = resource.getScaledWidth(context.resources.displayMetrics)
                    val height = resource.getScaledHeight(context.resources.displayMetrics)

                    // 屏幕的宽度
                    val screenWidth = ScreenUtils.getScreenWidth()
                    // 根据屏幕宽度等比例放大/缩小
                    val finalHeight = screenWidth * height / width

                    // The height uses integer math: for example, an 800x400 scaled bitmap on a
                    // 1080 px screen gives 1080*400/800 = 540 px. The width is set to the full
                    // screen width regardless of any parent padding.
                    val layoutParams = binding.imageView.layoutParams
                    layoutParams.width = screenWidth
                    layoutParams.height = finalHeight
                    binding.imageView.layoutParams = layoutParams
                    binding.imageView.setImageBitmap(resource)

                }
            }
        })
    }
}
