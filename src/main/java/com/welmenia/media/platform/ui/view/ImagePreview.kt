/*
 * Shows picked media either as a four-column image grid or, when the list is a single video, as
 * one cropped video thumbnail sized by orientation. Callers set mCurrentMode and the callbacks,
 * call initView once to wire the grid, click handlers and a delete-position broadcast receiver,
 * then pass lists to bindAdapter. Taps on a grid cell or on the video thumbnail send the item and
 * its index to onPreviewCallback. Delete broadcasts remove items from the adapter and switch back
 * to the grid, and destroy unregisters the receiver that initView registered.
 */
package com.welmenia.media.platform.ui.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.MediaUtils
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.platform.databinding.PlatformImagePreviewLayoutBinding
import com.welmenia.media.platform.ui.adapter.GridImageAdapter
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.widget.picture.getUriOrPath

class ImagePreview(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    private val binding = PlatformImagePreviewLayoutBinding.inflate(context.layoutInflater, this, true)
    private val mAdapter = GridImageAdapter(context)

    /**
     * Chooses how bindAdapter merges new data; any value other than 1, 2 or 3, including the
     * default 0, leaves the adapter's list unchanged.
     */
    var mCurrentMode = 0
    var onPreviewCallback: (LocalMedia, Int) -> Unit = { _, _ -> }
    /**
     * The setter passes each new value to the adapter, so assigning it before or after initView
     * both reach the adapter.
     */
    var onSelectedCallback: () -> Unit = {}
        set(value) {
            field = value
            mAdapter.onSelectedCallback = value
        }

    fun initView() {
        binding.recycleView.run {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(GridSpacingItemDecoration(4, dp2px(8f).toInt(), false))
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, position ->
            mAdapter.getData().getOrNull(position)?.let {
                onPreviewCallback(it, position)
            }
        }

        // The video view stands for the adapter's first item, so its tap always reports index 0.
        binding.reVideo.throttleClick {
            mAdapter.getData().getOrNull(0)?.let {
                onPreviewCallback(it, 0)
            }
        }

        // This registration stays active until destroy removes it with the same receiver and
        // action.
        BroadcastManager.getInstance(context).registerReceiver(
            mPreviewBroadcastReceiver,
            "com.luck.picture.lib.action.delete_preview_position"
        )
    }

    fun getLocalMedia() = mAdapter.getData()

    /**
     * An empty list is ignored, so it neither clears the adapter nor changes which view is
     * visible.
     */
    fun bindAdapter(data: List<LocalMedia>) {
        if (data.isNotEmpty()) {
            if (data.size == 1 && PictureMimeType.isHasVideo(data[0].mimeType)) {
                binding.recycleView.isVisible = false
                binding.reVideo.isVisible = true
                val video = data[0]
                Glide.with(this)
                    .load(video.getUriOrPath())
                    .centerCrop()
                    .placeholder(com.welmenia.media.style.R.mipmap.pic_placeholder_1_1)
                    .into(binding.fiv)
                // The measured size replaces the item's stored width and height only when the
                // probe returns a positive width; otherwise the existing values decide the layout.
                // For example, 1920x1080 takes the horizontal size, and equal sides also count as
                // horizontal.
                MediaUtils.getVideoSize(context, video.path)
                    .let { if (it.width > 0) { video.width = it.width; video.height = it.height } }
                if (video.width >= video.height) {
                    binding.reVideo.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
                } else {
                    binding.reVideo.layoutParamsCompat(LazyInitializer.viewSizeVertical)
                }
            } else {
                binding.recycleView.isVisible = true
                binding.reVideo.isVisible = false
            }
            // Mode 1 appends to the list, modes 2 and 3 replace it
            when (mCurrentMode) {
                1 -> {
                    mAdapter.addList(data)
                }
                2 -> {
                    mAdapter.setList(data)
                }
                3 -> {
                    mAdapter.setList(data)
                }
            }
        }
    }

    private val mPreviewBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == null || action.isEmpty()) {
                return
            }
            if ("com.luck.picture.lib.action.delete_preview_position" == action) {
                val extras = intent.extras
                if (extras != null) {
                    // Bundle.getInt returns 0 when the key is absent, so a bundle without
                    // "position" deletes the first item.
                    val position = extras.getInt("position")
                    // -1 means every item was deleted
                    if (position == -1) {
                        mAdapter.removeAll()
                    } else {
                        mAdapter.delete(position)
                    }
                    // After any deletion whatever remains is shown in the grid, even if only a
                    // single video is left.
                    binding.reVideo.isVisible = false
                    binding.recycleView.isVisible = true
                }
            }
        }
    }

    fun destroy() {
        BroadcastManager.getInstance(context).unregisterReceiver(
            mPreviewBroadcastReceiver,
            "com.luck.picture.lib.action.delete_preview_position"
        )
    }
}
