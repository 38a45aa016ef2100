/*
 * Binds a full-width image banner whose pages come from the item's data list, with round corners,
 * an indicator and a layout chosen by the item's style type. The provider also remembers which
 * banner views it has already tied to the host lifecycle. A recycled view that is bound again is
 * therefore registered only once.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.news.ui.adapter.layout.BannerImageAdapter
import com.welmenia.media.style.databinding.AppBannerItemBinding
import com.welmenia.media.style.model.ComponentStyleModel
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import java.util.Collections
import java.util.WeakHashMap

class StyleBannerProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val lifecycleOwner: LifecycleOwner,
    private val columnId: String?,
    private val columnName: String?,
) : BaseItemProvider<ComponentStyleModel>() {

    /**
     * Banner views are held as weak keys, so a view with no other references can be collected and
     * drops out of the set.
     */
    private val observedBanners: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams)
            layoutParams.isFullSpan = true
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val binding: AppBannerItemBinding = AppBannerItemBinding.bind(helper.itemView)
        binding.banner.setBannerRound(4f.dp2px())
        // The data list is copied into a new mutable list, which is empty when the data list is
        // null.
        val adapter = BannerImageAdapter(
            item.propValue.showItemTitle,
            item.propValue.dataList.orEmpty().toMutableList(),
            columnId,
            columnName,
            item.propValue.imgRatio,
        )
        binding.banner.setAdapter(adapter)
        binding.banner.setIndicator(RectangleIndicator(binding.banner.context))
        // Style type picks the layout: null or empty gives 16 dp side padding, "2" gives the
        // gallery effect with arguments 14 and 4, and "1" gives gallery arguments 0, 0, 1f plus
        // the same padding. Any other number adds neither.
        if (item.propValue.styleType.isNullOrEmpty()) {
            binding.banner.setPadding(16f.dp2px().toInt(), 0, 16f.dp2px().toInt(), 0)
        } else if (item.propValue.styleType?.toInt() == 2) {
            binding.banner.setBannerGalleryEffect(14, 4)
        } else if (item.propValue.styleType?.toInt() == 1) {
            binding.banner.setBannerGalleryEffect(0, 0, 1f)
            binding.banner.setPadding(16f.dp2px().toInt(), 0, 16f.dp2px().toInt(), 0)
        }

        binding.banner.addPageTransformer(AlphaPageTransformer())
        // Ties the banner to lifecycleOwner's lifecycle events, once per banner view.
        if (observedBanners.add(binding.banner)) {
            binding.banner.addBannerLifecycleObserver(lifecycleOwner)
        }
    }
}
