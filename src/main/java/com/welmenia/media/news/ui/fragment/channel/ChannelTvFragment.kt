/*
 * Shows a list of TV channels taken from a LiveModel passed in the arguments, highlights the
 * chosen one, and reports user actions through LiveEventBus keys built with jumpId. create stores
 * the model and jumpId, and lazyInit reads them back, marks the first channel chosen and wires the
 * adapter. A row tap moves the highlight and posts a delayed selection event, the more icon posts
 * an open-program-list event, and a tab-reset event moves the highlight back to the first row.
 */
package com.welmenia.media.news.ui.fragment.channel

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.news.R
import com.welmenia.media.news.channelKey
import com.welmenia.media.news.databinding.NewsChannelChildBinding
import com.welmenia.media.news.databinding.NewsItemChannelBinding
import com.welmenia.media.style.model.ChannelModel
import com.welmenia.media.style.model.LiveModel
import com.welmenia.media.theme.SkinTheme
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Binds lazily and caches the binding as a tag on the root view, keyed by the property name.
private inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // A recreated view has no tag, so it is bound again and cached on the new root view.
            val key = property.name.hashCode()
            (requireView().getTag(key) as? T)?.let { return it }
            // The reified T lets reflection call the binding class's static bind(View) method.
            val bound = T::class.java.getMethod("bind", View::class.java)
                .invoke(null, requireView()) as T
            requireView().setTag(key, bound)
            return bound
        }
    }

class ChannelTvFragment : BaseLazyFragment(R.layout.news_channel_child) {
    /**
     * Reading this calls requireView, so it is only valid while the fragment has a view.
     */
    private val binding: NewsChannelChildBinding by viewBinding()

    companion object {
        // The keys "data" and "jumpId" must match the ones lazyInit reads.
        fun create(model: LiveModel, jumpId: String?): ChannelTvFragment {
            val fragment = ChannelTvFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("data", model)
                putString("jumpId", jumpId)
            }
            return fragment
        }
    }

    inner class ChannelTvAdapter(val jumpId: String?) :
        BaseQuickAdapter<ChannelModel, BaseViewHolder>(R.layout.news_item_channel) {

        override fun convert(holder: BaseViewHolder, item: ChannelModel) {
            val binding = NewsItemChannelBinding.bind(holder.itemView)
            binding.tvNewsName.text = item.title
            binding.tvNewsName.setTextColor(
                if (item.isChoose) SkinTheme.colorPrimary() else R.color.app_main_text_color_90.toColorInt()
            )
            binding.tvNewsName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            imageLoaderOf().loadImage(
                binding.ivHead,
                item.imgs.getOrNull(0)?.url,
                R.mipmap.pic_placeholder_16_9,
                R.mipmap.pic_placeholder_16_9
            )
            binding.ivMore.throttleClick {
                LiveEventBus.get(
                    channelKey("event_key_open_program_list", jumpId),
                    ChannelModel::class.java
                ).post(
                    item
                )
            }
        }
    }

    override fun init() {

    }

    override fun lazyInit() {
        val jumpId = requireArguments().getString("jumpId")
        val model = requireArguments().getParcelable<LiveModel>("data")
        // This sets isChoose on the model's own items and returns them, so only index 0 starts
        // chosen; a missing model or dataList leaves data null.
        val data = model?.dataList?.mapIndexed { index, item ->
            item.isChoose = index == 0
            item
        }
        val adapter = ChannelTvAdapter(jumpId)
        binding.recyclerView.adapter = adapter
        adapter.setList(data)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { index, model -> model.isChoose = position == index }
            adapter.notifyDataSetChanged()
            adapter.getItemOrNull(position)?.let {
                LiveEventBus.get(
                    channelKey("event_key_channel_selected", jumpId),
                    ChannelModel::class.java
                )
                    .postDelay(it, 500)
            }
        }
        LiveEventBus.get(channelKey("event_key_channel_tab_reset", jumpId), Boolean::class.java)
            .observe(viewLifecycleOwner) {
                adapter.data.forEachIndexed { index, model -> model.isChoose = index == 0 }
                adapter.notifyDataSetChanged()
            }

    }
}
