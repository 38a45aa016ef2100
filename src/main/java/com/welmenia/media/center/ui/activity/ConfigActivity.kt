/*
 * Builds a debug screen that fills text views with device, screen, app signature, channel and
 * third-party SDK settings, and offers a button that opens the UETool menu once overlay permission
 * is granted. All values are read once in onCreate. Only the device ID is fetched off the main
 * thread and written later by a coroutine tied to the activity's lifecycle, so that field can stay
 * blank for a moment. Missing string settings are shown as "无".
 */
package com.welmenia.media.center.ui.activity

import android.Manifest
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.helper.JCoreHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.permissionx.guolindev.PermissionX
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityConfigBinding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.utils.ManifestUtils
import com.welmenia.media.utils.SpeakUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.ele.uetool.UETool

class ConfigActivity : BaseActivity(R.layout.center_activity_config) {

    /**
     * Binds to the first child of the content frame, so it only works after the layout is
     * inflated; reading it earlier throws the error below. NONE skips locking, so it must only be
     * read on the main thread.
     */
    private val binding: CenterActivityConfigBinding by lazy(LazyThreadSafetyMode.NONE) {
        CenterActivityConfigBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, where the layout from the constructor is expected to be in
        // place, so the lazy binding can resolve.
        showTitleBarLightCompat(binding.titleBar)
        setTitleCompat(binding.titleBar, "调试")

        binding.tvUetool.throttleClick {
            // If the user denies the permission, the reason dialog may be shown. The menu opens
            // only when all requested permissions are granted; otherwise the click does nothing.
            PermissionX.init(this@ConfigActivity)
                .permissions(Manifest.permission.SYSTEM_ALERT_WINDOW)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, "悬浮窗权限是该业务必须的", "确定", "取消")
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        UETool.showUETMenu()
                    }
                }
        }


        // withContext returns to lifecycleScope's main dispatcher before the text is set. If the
        // activity is destroyed first, the coroutine is cancelled and the view is never touched.
        lifecycleScope.launch {
            val guid = withContext(Dispatchers.Default) {
                DeviceUtils.getUniqueDeviceId()
            }
            binding.deviceCode.text = guid
        }
        binding.tenantCode.text = GlobalConfig.getInstance().getTenantDecode()

        // Only the first signature is shown. An empty array gives null, which leaves the text view
        // empty.
        binding.keystoreMd5.text = AppUtils.getAppSignaturesMD5().getOrNull(0)
        binding.keystoreSha1.text = AppUtils.getAppSignaturesSHA1().getOrNull(0)
        binding.keystoreSha256.text = AppUtils.getAppSignaturesSHA256().getOrNull(0)

        // Each entry ends with appendLine, so the text keeps a trailing newline.
        binding.screen.text = buildString {
            append("分辨率: ${ScreenUtils.getScreenWidth()}x${ScreenUtils.getScreenHeight()}").appendLine()
            append("密度Density: ${ScreenUtils.getScreenDensity()}").appendLine()
            append("每英寸点数DensityDpi: ${ScreenUtils.getScreenDensityDpi()}").appendLine()
        }

        binding.appInfo.text = buildString {
            append("包名: ${AppUtils.getAppPackageName()}").appendLine()
            append("版本码: ${AppUtils.getAppVersionCode()}").appendLine()
            append("版本号: ${AppUtils.getAppVersionName()}").appendLine()
        }

        binding.device.text = buildString {
            append("制造商: ${DeviceUtils.getManufacturer()}").appendLine()
            append("型号: ${DeviceUtils.getModel()}").appendLine()
            append("是否是模拟器: ${DeviceUtils.isEmulator()}").appendLine()
            append("是否Root: ${DeviceUtils.isDeviceRooted()}").appendLine()
            // Uses the default ", " separator, e.g. two ABIs give "arm64-v8a, armeabi-v7a".
            append("ABIs: ${DeviceUtils.getABIs().joinToString { it }}").appendLine()
            append("SDK版本名称: ${DeviceUtils.getSDKVersionName()}").appendLine()
            append("SDK版本号: ${DeviceUtils.getSDKVersionCode()}").appendLine()
        }

        // =============================================================================================================
        // 渠道
        // =============================================================================================================
        binding.textChannel.text = ManifestUtils.getChannelName()

        binding.textTrack.text = buildString {
            // orEmpty turns null into "", then ifEmpty swaps "" for "无", so a missing value and a
            // blank one look the same.
            append("索贝AppId: ${ManifestUtils.getTrackerAppId().orEmpty().ifEmpty { "无" }}").appendLine()
            append("区域码: ${ManifestUtils.getTrackerCode().orEmpty().ifEmpty { "无" }}").appendLine()
            append("空间视创是否开启: ${GlobalConfig.getInstance().isV3TrackEnable}").appendLine()
            append("空间视创AppId: ${ManifestUtils.getKJTrackerAppId().orEmpty().ifEmpty { "无" }}").appendLine()
        }

        // Read synchronously on the main thread. A null or empty ID is shown as "无" below.
        val jgRegId = JPushInterface.getRegistrationID(this)
        binding.textJiguang.text = buildString {
            append("AppKey: ${JCoreHelper.getAppKey(this@ConfigActivity).orEmpty().ifEmpty { "无" }}").appendLine()
            append("RegistrationId: ${jgRegId.orEmpty().ifEmpty { "无" }}").appendLine()
        }
        binding.textKeda.text = buildString {
            append("VoiceId: ${ManifestUtils.getVoiceId().orEmpty().ifEmpty { "无" }}").appendLine()
            // The boolean prints as "true" or "false".
            append("是否开启: ${SpeakUtils.isIFlytekEnable()}").appendLine()
        }
        binding.textYouzan.text = buildString {
            append("AppKey: ${ManifestUtils.getYouZanAppKey().orEmpty().ifEmpty { "无" }}").appendLine()
            append("ClientId: ${ManifestUtils.getYouZanClientId().orEmpty().ifEmpty { "无" }}").appendLine()
        }
        binding.textAmap.text = buildString {
            append("AppKey: ${ManifestUtils.getMapAppKey().orEmpty().ifEmpty { "无" }}").appendLine()
        }

    }

}
