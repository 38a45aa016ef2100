/*
 * Shows picked media as a grid of thumbnails, followed by an add tile while fewer than MAX_COUNT
 * items are held. The adapter owns a private list: setList replaces it, addList appends to it, and
 * delete and removeAll shrink it, each then notifying the RecyclerView. The item count and view
 * type both come from the list size. The position equal to the size is the add tile, which fires
 * onSelectedCallback. Every other position loads a thumbnail and passes taps to the
 * OnItemClickListener set through setOnItemClickListener.
 */
package com.welmenia.media.platform.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnItemClickListener
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.imageview.RoundCornerImageView
import com.welmenia.media.style.R
import com.welmenia.media.widget.picture.getUriOrPath

class GridImageAdapter(val context: Context) : RecyclerView.Adapter<GridImageAdapter.ViewHolder>() {
    private var list: ArrayList<LocalMedia> = arrayListOf()
    private var mItemClickListener: OnItemClickListener? = null

    /**
     * Invoked when the add tile is tapped, so the host can open its picker and feed the result
     * back through addList or setList.
     */
    var onSelectedCallback: (() -> Unit)? = null

    /**
     * 删除指定下标的图片
     *
     * @param position item index
     */
    fun delete(position: Int) {
        try {
            // Only an in-range index is removed, so a stale or NO_POSITION index from a click
            // handler leaves the list untouched.
            if (position != RecyclerView.NO_POSITION && list.size > position) {
                list.removeAt(position)
                notifyItemRemoved(position)
                // Rebinds from the removed index onward so the shifted rows and the add tile
                // refresh. Deleting index 2 of 5 leaves 4 items, and the range (2, 4) covers
                // positions 2 to 5.
                notifyItemRangeChanged(position, list.size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setList(list: List<LocalMedia>){
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun addList(list: List<LocalMedia>){
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun removeAll(){
        this.list.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own backing list object, not a separate list.
     */
    fun getData(): List<LocalMedia>{
        return this.list
    }

    override fun getItemCount(): Int {
        // One extra row is added for the add tile while there is room. For example, 3 items give 4
        // rows, and 9 items give 9 rows with no add tile.
        return if (list.size < MAX_COUNT) list.size + 1 else list.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(
                viewGroup.layoutInflater(R.layout.gv_filter_image)
                )
    }

    /**
     * 判断最后一项是否显示加号图片
     */
    private fun isShowAddItem(position: Int): Boolean {
        // This position exists only when getItemCount added the extra row, so it is always the
        // trailing add tile.
        return position == list.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        //少于MAX_COUNT张，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.pic_plat_upload)
            viewHolder.mImg.throttleClick {
                onSelectedCallback?.invoke()
            }
        } else {
            val media = list[position]
            // An entry with an empty path returns early, leaving the holder's image, play icon and
            // click handler as they were last bound.
            if (TextUtils.isEmpty(media.path)) {
                return
            }

            val chooseModel = media.chooseModel
            // The play overlay is shown only when the mime type contains video.
            viewHolder.ivPlay.visibility =
                    if (PictureMimeType.isHasVideo(media.mimeType)) View.VISIBLE else View.GONE

            // Audio picks get a fixed placeholder. All other picks are loaded by Glide,
            // center-cropped, with a placeholder and full disk caching.
            if (chooseModel == PictureMimeType.ofAudio()) {
                viewHolder.mImg.setImageResource(R.drawable.picture_audio_placeholder)
            } else {
                // 有可能是相册过来的path
                Glide.with(viewHolder.itemView.context)
                        .load(getUriOrPath(media))
                        .centerCrop()
                        .placeholder(R.mipmap.pic_placeholder_1_1)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.mImg)
            }
            // itemView 的点击事件
            viewHolder.itemView.onClick {
                // bindingAdapterPosition is read at tap time, so it reflects any deletions made
                // after this row was bound.
                mItemClickListener?.onItemClick(
                        it, viewHolder.bindingAdapterPosition)
            }
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mImg: RoundCornerImageView = view.findViewById(R.id.fiv)
        var ivPlay: ImageView = view.findViewById(R.id.iv_play)
    }

    fun setOnItemClickListener(l: OnItemClickListener?) {
        mItemClickListener = l
    }

    companion object {
        const val TYPE_CAMERA = 1
        const val TYPE_PICTURE = 2
        const val TAG = "PictureSelector"
        const val MAX_COUNT = 9
    }
}
