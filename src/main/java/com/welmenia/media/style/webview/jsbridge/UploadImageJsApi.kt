/*
 * Lets a web page ask for an image to be taken or picked, uploaded, and its URL returned. When the
 * page calls, handle keeps the web view and callback and shows a dialog; a choice of 1 or 3 builds
 * a picker intent and sends it through the launcher that onCreate registered. The first picked
 * file is uploaded, and success or failure goes to onCallback, which answers the page. Because the
 * launcher is lateinit, onCreate must run as a lifecycle observer before handle can launch it.
 */
package com.welmenia.media.style.webview.jsbridge

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.factory.pickerResultOf
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.tbs.CallbackH5
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.upload.upload
import com.welmenia.media.widget.picture.PickerStartActivityForResult
import com.welmenia.media.widget.picture.realAbsolutePath

class UploadImageJsApi(val activity: FragmentActivity) : JsApi(), DefaultLifecycleObserver {
    private var mBaseTMFWeb: DWebView? = null
    private var mCallback: CallbackH5? = null
    /**
     * Set only in onCreate; launching it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mPickerResultLauncher: ActivityResultLauncher<Intent>

    override fun method(): String {
        return "getUploadImageUrl"
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The launcher is registered under the bridge method name and tied to the owner's
        // lifecycle. Only the first picked item is uploaded, and an empty result list sends no
        // reply to the page.
        mPickerResultLauncher = activity.activityResultRegistry.register(
            method(),
            owner,
            PickerStartActivityForResult(),
            { list ->
                list.firstOrNull()?.let { localMedia ->
                    activity.lifecycleScope.upload(arrayOf(localMedia.realAbsolutePath())) {
                        // The first result's URL goes through PathUtils.absolutePath; a null or
                        // empty outcome is reported by onCallback as a failure with no message.
                        onSuccess { result ->
                            onCallback(PathUtils.absolutePath(result.getOrNull(0)?.url), null)
                        }
                        onFailure { msg ->
                            onCallback(null, msg)
                        }
                    }
                }
            }
        )
    }

    override fun handle(baseTMFWeb: DWebView?, jsCallParam: JsCallParam?) {
        // Kept for the asynchronous reply, so a second call before the upload ends makes the reply
        // go to the newer call.
        mBaseTMFWeb = baseTMFWeb
        mCallback = jsCallParam?.mCallback

        // 1: take a photo, 3: pick from the gallery
        DialogManager.showPicDialog(activity) {
            // Any other choice launches nothing, and the page gets no callback.
            when (it) {
                1 -> pickerResultOf().run {
                    cameraAndCrop(activity) { intent ->
                        mPickerResultLauncher.launch(intent)
                    }
                }
                3 -> pickerResultOf().run {
                    pickerImageCrop(activity) { intent ->
                        mPickerResultLauncher.launch(intent)
                    }
                }
            }
        }
    }

    /**
     * A non-empty URL answers with ret 0 and JSON such as {"uploadImageUrl":"..."}, while null or
     * "" answers with ret 2, errMsg and no data.
     */
    fun onCallback(imageUrl: String?, msg: String?) {
        if (!imageUrl.isNullOrEmpty()) {
            mCallback?.ret = 0
            mCallback?.callback(mBaseTMFWeb, GsonUtils.toJson(CallbackModel(imageUrl), CallbackModel::class.java))
        } else {
            mCallback?.ret = 2
            mCallback?.errMsg = msg
            mCallback?.callback(mBaseTMFWeb, null)
        }
    }


    /**
     * The property name becomes the JSON key that the page reads.
     */
    data class CallbackModel(val uploadImageUrl: String?)
}
