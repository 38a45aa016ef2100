/*
 * Binds one full-screen photo page per AtlasModel.ImageModel by loading its resolved path as a
 * Bitmap through Glide into a custom ImageViewTarget. The target's callbacks drive the row's
 * loading indicator. Once the bitmap arrives, it chooses between two viewers. Long images go to
 * the SubsamplingScaleImageView with zoom enabled, and all other images go to photoView. The two
 * views are shown or hidden as a pair, so exactly one of them is visible for each loaded item.
 */
package com.welmenia.media.news.ui.adapter

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.luck.picture.lib.tools.MediaUtils
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsItemAtlasPhotoBinding
import com.welmenia.media.news.model.AtlasModel
import com.welmenia.media.utils.PathUtils

class AtlasAdapter :
    BaseQuickAdapter<AtlasModel.ImageModel, BaseViewHolder>(R.layout.news_item_atlas_photo) {

    override fun convert(holder: BaseViewHolder, item: AtlasModel.ImageModel) {
        // Binding is rebuilt from the recycled itemView on every bind, so every view state set
        // below must be set in both branches to avoid leaking a previous item's state.
        val binding = NewsItemAtlasPhotoBinding.bind(holder.itemView)
        // The target wraps photoView, so Glide tracks the request on that view and a rebind of the
        // same holder replaces the earlier load.
        Glide.with(context)
            .asBitmap()
            .load(PathUtils.absolutePath(item.url))
            .into(object : ImageViewTarget<Bitmap>(binding.photoView) {
                override fun onLoadStarted(placeholder: Drawable?) {
                    // super puts the placeholder drawable on photoView before the indicator is
                    // shown.
                    super.onLoadStarted(placeholder)
                    binding.loadingView.isVisible = true
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // super shows the error drawable on photoView; only the indicator is hidden
                    // here, and subsamplingView keeps whatever visibility it last had.
                    super.onLoadFailed(errorDrawable)
                    binding.loadingView.isGone = true
                }

                // Overriding setResource means the bitmap never reaches photoView automatically;
                // it is applied by hand only in the non-long branch. A null resource just hides
                // the loader.
                override fun setResource(resource: Bitmap?) {
                    binding.loadingView.isVisible = false

                    if (resource != null) {
                        // Long images go to the subsampling view, others to the photo view
                        val isLongImg =
                            MediaUtils.isLongImg(resource.width, resource.height)
                        binding.subsamplingView.isVisible = isLongImg
                        binding.photoView.isGone = isLongImg
                        // Example: a tall strip that MediaUtils.isLongImg accepts makes
                        // subsamplingView visible and photoView gone; a regular photo does the
                        // reverse.
                        if (isLongImg) {
                            binding.subsamplingView.run {
                                isQuickScaleEnabled = true
                                isZoomEnabled = true
                                setDoubleTapZoomDuration(100)
                                setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                                setDoubleTapZoomDpi(2)
                                // The explicit ImageViewState fixes the starting scale, center
                                // point (0,0) and orientation instead of leaving them to the view.
                                setImage(
                                    ImageSource.bitmap(resource),
                                    ImageViewState(0f, PointF(0f, 0f), 0)
                                )
                            }
                        } else {
                            binding.photoView.setImageBitmap(resource)
                        }
                    }
                }
            })
    }
}
