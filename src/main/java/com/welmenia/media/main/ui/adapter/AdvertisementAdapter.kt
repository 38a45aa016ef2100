package com.welmenia.media.main.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.main.R
import com.welmenia.media.main.databinding.MainGuideItemBinding
import com.welmenia.media.main.model.AdItem
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.download.getDownloadFilePath
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner adapter that shows each AdItem's image. It prefers a file already downloaded for the
 * item's imageUrl and otherwise loads the path given by PathUtils, with a placeholder on error.
 * Views are inflated from main_guide_item and bound by view binding on every bind.
 */
class AdvertisementAdapter(private val activity: FragmentActivity, val list: List<AdItem>) : BannerAdapter<AdItem, AdvertisementAdapter.ViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int):ViewHolder {
        val view = parent.layoutInflater(R.layout.main_guide_item)
        return ViewHolder(view)
    }

    /**
     * The holder keeps no fields, so onBindView creates the binding again from itemView each time.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    override fun onBindView(holder: ViewHolder?, data: AdItem?, position: Int, size: Int) {
        holder?.itemView?.let { view ->
            val binding = MainGuideItemBinding.bind(view)
            // The downloaded copy is looked up from the image URL itself, so the same URL always
            // maps to the same local file.
            val file = data?.imageUrl?.getDownloadFilePath()
            if (FileUtils.isFile(file)) {
                Glide.with(activity)
                    .load(file)
                    .into(binding.image)
            }else {
                // The error placeholder is set only on this remote branch, so a local file that
                // fails to load shows none; Glide.with(activity) ties both requests to the
                // activity's lifecycle.
                Glide.with(activity)
                    .load(PathUtils.absolutePath(data?.imageUrl))
                    .apply(RequestOptions.errorOf(R.mipmap.pic_placeholder_3_4))
                    .into(binding.image)
            }
        }
    }
}
