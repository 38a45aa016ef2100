/*
 * The base for publish pages whose media grid comes from getImagePreview. onCreate initializes the
 * preview and wires two callbacks. Adding media opens PictureSelector through an activity-result
 * launcher. Tapping an item opens PictureSelector's external preview at that position over the
 * picked media. Picker results are bound back into the same preview, which is destroyed in
 * onDestroy.
 */
package com.welmenia.media.platform.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.welmenia.media.platform.ui.view.ImagePreview
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.widget.picture.PickerStartActivityForResult

/**
 * The publish pages (apply, report, community post): their media grid ([getImagePreview]) picks
 * images or one video through PictureSelector and previews what was picked.
 */
abstract class BaseCommitActivity(@LayoutRes contentLayoutId: Int) : BaseActivity(contentLayoutId) {

    abstract fun getImagePreview(): ImagePreview

    /**
     * The launcher is registered as a property initializer because registerForActivityResult must
     * be called before the activity is started.
     */
    private val mPickerLauncher = registerForActivityResult(PickerStartActivityForResult()) {
        getImagePreview().bindAdapter(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preview = getImagePreview()
        preview.initView()
        // The picker's limit is nine minus what is already picked; for example, three picked
        // images allow six more.
        preview.onSelectedCallback = {
            val picked = preview.getLocalMedia()
            // Nothing picked yet: images or one video; afterwards only more images, appended.
            preview.mCurrentMode = if (picked.isEmpty()) 2 else 1
            PictureSelector.create(this)
                .openGallery(if (picked.isEmpty()) PictureMimeType.ofAll() else PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(9 - picked.size)
                .maxVideoSelectNum(1)
                .isCamera(false)
                .forResult(mPickerLauncher)
        }
        preview.onPreviewCallback = { _, position ->
            PictureSelector.create(this).externalPicturePreview(position, preview.getLocalMedia(), 0)
        }
    }

    override fun onDestroy() {
        getImagePreview().destroy()
        super.onDestroy()
    }
}
