/*
 * Handles the "onQRCodeScan" bridge call by opening the scan screen and returning its result
 * string to the page. The launcher is registered in onCreate and keyed by the method name, so
 * onCreate must run before handle; otherwise the lateinit launcher is still unset. handle only
 * stores the web view and callback. The result arrives later in the registered callback, which
 * reads those stored values.
 */
package com.welmenia.media.style.webview.jsbridge

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.style.ui.activity.ScanActivity
import com.welmenia.media.tbs.CallbackH5
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam

class QRCodeScanJsApi(val activity: FragmentActivity) : JsApi(), DefaultLifecycleObserver {

    override fun method() = "onQRCodeScan"

    private var mBaseTMFWeb: DWebView? = null
    private var mCallback: CallbackH5? = null

    private lateinit var mScanActivityLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(owner: LifecycleOwner) {
        mScanActivityLauncher = activity.activityResultRegistry.register(
            method(), owner, ActivityResultContracts.StartActivityForResult()
        ) {
            // Any result other than RESULT_OK produces no callback, so a cancelled scan leaves the
            // page without a response.
            if (it.resultCode == Activity.RESULT_OK) {
                onCallbackResult(it.data?.getStringExtra("result_data"))
            }
        }
    }

    private fun startScanActivity() {
        ScanActivity.startPermission(activity) {
            mScanActivityLauncher.launch(Intent(activity, ScanActivity::class.java))
        }
    }

    override fun handle(baseTMFWeb: DWebView?, jsCallParam: JsCallParam?) {
        mBaseTMFWeb = baseTMFWeb
        mCallback = jsCallParam?.mCallback
        startScanActivity()
    }

    private fun onCallbackResult(qrCodeResult: String?) {
        // A null or empty scan result is reported as ret 2.
        if (!qrCodeResult.isNullOrEmpty()) {
            val model = CallbackModel(qrCodeResult)
            mCallback?.ret = 0
            mCallback?.callback(mBaseTMFWeb, GsonUtils.toJson(model, CallbackModel::class.java))
        } else {
            mCallback?.ret = 2
            mCallback?.callback(mBaseTMFWeb, null)
        }
    }

    data class CallbackModel(
        val qrCodeResult: String?
    )

}
