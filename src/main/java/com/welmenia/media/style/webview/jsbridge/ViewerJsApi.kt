/*
 * Handles the page's "onImageClicked" call by parsing its JSON parameter into ImageModel, running
 * an optional hook, and opening the image viewer at the clicked index with the placeholder view.
 * When the call has no parameter string, nothing happens.
 */
package com.welmenia.media.style.webview.jsbridge

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.style.widget.viewer.ViewerHelper
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam

class ViewerJsApi(val activity: FragmentActivity, private val placeholder: View) :
    JsApi() {
    /**
     * Runs on each parsed call, before the viewer is shown.
     */
    var onImagePreviewCallback: (() -> Unit)? = null

    override fun method(): String {
        return "onImageClicked"
    }

    override fun handle(baseTMFWeb: DWebView?, jsCallParam: JsCallParam?) {
        jsCallParam?.paramStr?.let {
            // The JSON keys must match the ImageModel property names for Gson to fill them.
            val model = GsonUtils.fromJson(it, ImageModel::class.java)

            onImagePreviewCallback?.invoke()

            ViewerHelper.Builder()
                .imageUrls2(model.imageUrls)
                .build()
                .show(activity, model.imageClickedIndex, placeholder)
        }
    }

    /**
     *{
     *   imageUrls = ["图片地址","图片地址","图片地址","图片地址"],
     *   imageClickedIndex = 2 // 当前点击的图片下标
     *}
     */
    data class ImageModel(val imageUrls: List<String>, val imageClickedIndex: Int)
}
