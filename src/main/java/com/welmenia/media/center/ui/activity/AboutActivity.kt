package com.welmenia.media.center.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.AppUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityAboutBinding
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.common.startNativeContainer
import com.welmenia.media.style.utils.Protocol
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.ResourcesCompat

class AboutActivity : BaseActivity(R.layout.center_activity_about) {

    // Binds to the first child of the content frame, i.e. the inflated layout root
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val contentView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        CenterActivityAboutBinding.bind(contentView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.showTitleBarLightCompat()
        binding.titleBar.setTitleCompat(R.string.center_about)
        binding.iconView.apply {
            SkinTheme.setLogo(this, SkinTheme.LogoType.ABOUT_LOGO)
        }
        binding.tvName.text = AppUtils.getAppName()
        // Version name followed by version code in parentheses, so name 1.2.0 and code 120 show as
        // 1.2.0(120).
        binding.tvVersion.text = "${AppUtils.getAppVersionName()}(${AppUtils.getAppVersionCode()})"
        //使用copyright字符串，为空则显示为应用名称
        val copyright = toText(R.string.copyright).let { if (it.isNullOrEmpty()) AppUtils.getAppName() else it } + " " + toText(R.string.center_copyright_reserved)
        binding.company.text = copyright
        binding.agreementRoot.onClick {
            Protocol.getProtocolUser {
                // The protocol lookup may hand back null, in which case the tap opens nothing.
                if (it != null) startNativeContainer(it.url, it.name)
            }
        }
        binding.privacyPolicyRoot.onClick {
            Protocol.getProtocolPrivacy {
                if (it != null) startNativeContainer(it.url, it.name)
            }
        }
        binding.tvReport.text = getString(R.string.center_apply_report_agreement, toText(R.string.txt_report_text))
        binding.applyReportAgreementRoot.apply {
            // The report row takes no space at all unless isShowPolitically is set.
            visibility = if (GlobalConfig.instance.isShowPolitically) View.VISIBLE else View.GONE
            throttleClick {
                Protocol.getProtocolApplyReport {
                    if (it != null) startNativeContainer(it.url, it.name)
                }
            }
        }
        //加载应用归属标识
        binding.ivLogoAttribution.apply {
            if (GlobalConfig.instance.isShowAttrLogo) {
                binding.ivLogoAttribution.setImageDrawable(ResourcesCompat.getAttrLogoDrawable())
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        binding.licenseNumber.apply {
            val licenseNumber = GlobalConfig.instance.licenseNumber()
            if (licenseNumber.isNotEmpty()) {
                // Label and number are joined with no separator, so any spacing must come from the
                // string resource.
                binding.licenseNumber.text = getString(R.string.center_license_number) + licenseNumber
                visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the row's space, so the layout of the views
                // around it stays put when the number is empty.
                visibility = View.INVISIBLE
            }
        }
        binding.programLicenseNumber.apply {
            val programLicenseNumber = GlobalConfig.instance.programLicenseNumber()
            if (programLicenseNumber.isNotEmpty()) {
                binding.programLicenseNumber.text =
                    getString(R.string.center_program_license_number) + programLicenseNumber
                visibility = View.VISIBLE
            } else {
                visibility = View.INVISIBLE
            }
        }
    }
}
