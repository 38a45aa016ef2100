/*
 * Feeds a banner with guide pages, where each item is an Int image reference that the shared image
 * loader draws into the main_guide_item layout.
 */
package com.welmenia.media.main.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.main.R
import com.welmenia.media.main.databinding.MainGuideItemBinding
import com.youth.banner.adapter.BannerAdapter

class GuideAdapter(val list: List<Int>) : BannerAdapter<Int, GuideAdapter.ViewHolder>(list) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.layoutInflater(R.layout.main_guide_item))
    }

    /**
     * The holder is nullable here, so binding and loading are skipped when it or its view is null.
     */
    override fun onBindView(holder: ViewHolder?, data: Int, position: Int, size: Int) {
        holder?.itemView?.let {
            val binding = MainGuideItemBinding.bind(it)
            imageLoaderOf().loadImage(binding.image, data)
        }
    }
}
