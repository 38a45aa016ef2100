/*
 * Renders each ServiceDataModel as a section with a bold title and a four-column grid of its
 * serviceEntityList, bound by ServiceItemAdapter. When a grid cell is tapped, the adapter posts
 * that ServiceItemModel on the ADD_SERVICE_RECORD event bus key, unless the section has isRecord
 * set. It then opens the cell's target through startDetails. The More link starts
 * ServiceSearchActivity with the section id under the key intent_data.
 */
package com.welmenia.media.service.ui.adapter

import android.graphics.Typeface
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.service.R
import com.welmenia.media.service.databinding.ServiceItemBinding
import com.welmenia.media.service.model.ServiceDataModel
import com.welmenia.media.service.model.ServiceItemModel
import com.welmenia.media.service.ui.activity.ServiceSearchActivity
import com.welmenia.media.style.common.startDetails

class ServiceAdapter : BaseQuickAdapter<ServiceDataModel, BaseViewHolder>(R.layout.service_item) {
    override fun convert(holder: BaseViewHolder, item: ServiceDataModel) {
        ServiceItemBinding.bind(holder.itemView).apply {
            tvOutTitle.text = item.name
            // Passing the current typeface keeps its family and only adds bold.
            tvOutTitle.setTypeface(tvOutTitle.typeface, Typeface.BOLD)
            // More shows only past eight entries: nine shows it, while eight or a null list hides
            // it. The !! is reached only after the null check passes.
            tvMore.visibility =
                if (item.serviceEntityList.isNullOrEmpty().not() && item.serviceEntityList!!.size > 8) View.VISIBLE else View.GONE
            tvMore.throttleClick {
                ActivityUtils.startActivity(
                    bundleOf(
                        "intent_data" to item.id
                    ), ServiceSearchActivity::class.java
                )
            }
            // Each bind builds a new inner adapter and layout manager, so a recycled row gets a
            // fresh grid and listener for the section now bound.
            val adapter = ServiceItemAdapter()
            recyclerViewItem.layoutManager = GridLayoutManager(context, 4)
            recyclerViewItem.adapter = adapter
            adapter.setList(item.serviceEntityList)
            adapter.setOnItemClickListener { _, _, position ->
                val model: ServiceItemModel? = adapter.getItemOrNull(position)
                // Sections with isRecord set skip the post, but the navigation below still runs on
                // every tap.
                if (!item.isRecord) {
                    LiveEventBus.get("ADD_SERVICE_RECORD", ServiceItemModel::class.java)
                        .post(model)
                }
                startDetails(
                    jumpType = model?.jumpType,
                    jumpContentType = model?.jumpContentType,
                    jumpId = model?.jumpId,
                    jumpUrl = model?.jumpUrl,
                    jumpTitle = model?.name,
                    context = context
                )
            }
        }
    }
}
