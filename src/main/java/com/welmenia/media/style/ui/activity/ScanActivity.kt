/*
 * Scans a QR code with the camera or from a gallery image and returns the decoded text as the
 * activity result under RESULT_DATA. Callers use startPermission so the camera is granted before
 * they launch it. Camera scans and picked images both end in obtainResult, which sets RESULT_OK
 * and closes the screen. Gallery images are decoded on a worker thread, and the result is passed
 * back on the UI thread.
 */
package com.welmenia.media.style.ui.activity

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CaptureActivity
import com.king.zxing.util.CodeUtils
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.StyleActivityScanBinding
import com.welmenia.media.style.utils.permission.requestPermission
import java.io.IOException
import kotlin.LazyThreadSafetyMode
import kotlin.concurrent.thread

class ScanActivity : CaptureActivity() {

    companion object {
        const val RESULT_DATA = "result_data"

        /**
         * block runs only after the "camera" permission is granted. The two overloads let either
         * an activity or a fragment make the request.
         */
        fun startPermission(activity: FragmentActivity, block: () -> Unit) {
            activity.requestPermission("camera") {
                onGranted { block() }
            }
        }

        fun startPermission(fragment: Fragment, block: () -> Unit) {
            fragment.requestPermission("camera") {
                onGranted { block() }
            }
        }
    }

    /**
     * The binding reads the first child of the content frame, which exists only after the base
     * class has set the layout from getLayoutId. Touching it earlier throws IllegalStateException.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val contentView: ViewGroup = findViewById(android.R.id.content)
        val rootView = contentView.getChildAt(0)
            ?: throw IllegalStateException("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        StyleActivityScanBinding.bind(rootView)
    }

    override fun getLayoutId() = R.layout.style_activity_scan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).run {
            statusBarColor(R.color.transparent)
            navigationBarColor(R.color.transparent)
        }.init()
        binding.titleBar.setSystemPadding()
        binding.titleBar.setOnBackListener { finish() }
        // Storage permission is asked for only when the user taps the image picker, not on screen
        // open.
        binding.selectorImageView.throttleClick {
            requestPermission("storage") {
                onGranted { mPickLauncher.launch("image/*") }
            }
        }
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        // A null Result gives a null text, which is still returned as a successful result.
        obtainResult(result?.text)
        return false
    }

    /**
     * 从相册选取二维码图片
     */
    private val mPickLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.run {
                try {
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                    thread {
                        // parseCode may return null when the image holds no code. That null is
                        // still passed back as RESULT_OK.
                        val result = CodeUtils.parseCode(bitmap)
                        runOnUiThread { obtainResult(result) }
                    }
                } catch (e: IOException) {
                    // If the bitmap fails to load, the error is only printed and the screen stays
                    // open.
                    e.printStackTrace()
                }
            }
        }

    private fun obtainResult(result: String?) {
        // The result code is always RESULT_OK, so callers must check the extra for null.
        setResult(RESULT_OK, Intent().apply { putExtra(RESULT_DATA, result) })
        finish()
    }

}
