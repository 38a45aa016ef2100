/*
 * Runs the launch sequence. On a first run it shows the install agreement; otherwise it asks
 * LauncherViewModel whether a newer protocol must be agreed. SplashGuide then runs, and when it
 * reports next, SplashAd starts; every ad callback ends in toMain. toMain refreshes the token,
 * opens the main page and, for a tapped ad that does not target a tab, the ad's detail page, then
 * finishes. This activity listens to both guide and ad, so banner and controlView visibility
 * follows their callbacks, and isLeaving lets toMain run only once.
 */
package com.welmenia.media.main.ui.activitys

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.welmenia.media.main.R
import com.welmenia.media.main.databinding.MainActivityLauncherBinding
import com.welmenia.media.main.model.AdItem
import com.welmenia.media.main.ui.launcher.SplashAd
import com.welmenia.media.main.ui.launcher.SplashAdListener
import com.welmenia.media.main.ui.launcher.SplashGuide
import com.welmenia.media.main.ui.launcher.TokenTask
import com.welmenia.media.main.viewmodels.LauncherViewModel
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.main.startMain
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.common.JUMP_CONTENT_TYPE
import com.welmenia.media.style.common.JUMP_ID
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.ui.dialog.agreement.AgreementAgainPopup
import com.welmenia.media.style.ui.dialog.agreement.AgreementPopupView
import com.welmenia.media.style.utils.Protocol
import com.welmenia.media.style.utils.sdk.TrackerSDK
import com.welmenia.media.style.utils.sdk.X5WebViewSDK
import com.welmenia.media.style.utils.sdk.YouZanSDK
import kotlinx.coroutines.launch

/**
 * 启动页：首次启动的隐私协议弹框（协议更新时再弹），引导图（只显示一次），服务端有广告时的启动广告，
 * token 刷新，然后进入 MainActivity（/app/main）
 */
class LauncherActivity : BaseActivity(R.layout.main_activity_launcher), SplashAdListener,
    SplashGuide.GuideListener {

    /**
     * Binds the layout passed to the constructor.
     */
    private val binding by viewBinding<MainActivityLauncherBinding>()

    private val viewModel by viewModels<LauncherViewModel>()

    /**
     * Set once the way to the main page has started, so a late ad callback cannot start it twice.
     */
    private var isLeaving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tapping the icon while the app is already running brings its task forward and opens
        // this activity on top of it: just close it again.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
            finish()
            return
        }
        // A transparent status bar with light icons lets the guide or ad images draw behind it.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
        // Both stay hidden until a guide or ad reports it is shown, so nothing appears behind the
        // agreement popup.
        binding.banner.isVisible = false
        binding.controlView.isVisible = false

        if (MMKVAppSettings.isAgreement) {
            checkProtocolUpdate()
        } else {
            // 首次启动：安装客户端协议
            showAgreement(
                Protocol.getUrlByType(Protocol.AGREEMENT_INSTALL),
                getString(R.string.main_agreement_title)
            ) {
                // This is set only after agreeing. Refusing twice finishes the activity with the
                // flag still false, so the popup returns on the next launch.
                MMKVAppSettings.isAgreement = true
                // The SDKs that wait for the user's consent start now.
                X5WebViewSDK.submitPolicyGrantResult(true)
                YouZanSDK.submitPolicyGrantResult(true)
                TrackerSDK.submitPolicyGrantResult(true)
                startGuide()
            }
        }
    }

    /**
     * 协议有新版本时重新弹出协议，同意后记录新版本号
     */
    private fun checkProtocolUpdate() {
        // The suspend call runs in lifecycleScope and is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            val result = viewModel.protocolUpdate()
            val protocol = result.protocol
            // needUpgrade with a null protocol is treated as no update, and the guide starts
            // directly.
            if (result.needUpgrade && protocol != null) {
                showAgreement(
                    protocol.url ?: Protocol.getUrlByType(Protocol.AGREEMENT_UPDATE),
                    protocol.name ?: getString(R.string.main_agreement_title)
                ) {
                    // The new version is saved only on agreeing, so a refused update is offered
                    // again on the next launch.
                    MMKVTenantOwner.agreementVersion = protocol.version
                    startGuide()
                }
            } else {
                startGuide()
            }
        }
    }

    /**
     * 协议弹框：同意后执行 onAgree；不同意时再次确认，确认页再选“不同意”则退出
     */
    private fun showAgreement(url: String, name: String, onAgree: () -> Unit) {
        // A new popup is built on each call, and isDestroyOnDismiss releases it once closed.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(AgreementPopupView(this, url, name) { agree ->
                if (agree) {
                    onAgree()
                } else {
                    // Refusing leads to a confirmation. Agreeing there reopens this popup with the
                    // same url, name and onAgree; refusing again finishes the activity.
                    showAgreementAgain(url, name, onAgree)
                }
            })
            .show()
    }

    private fun showAgreementAgain(url: String, name: String, onAgree: () -> Unit) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(AgreementAgainPopup(this) { agree ->
                if (agree) {
                    showAgreement(url, name, onAgree)
                } else {
                    finish()
                }
            })
            .show()
    }

    /**
     * 引导图，只显示一次
     */
    private fun startGuide() {
        // The guide shares the banner with the ad and reports back through onGuideShown and
        // onGuideNext.
        SplashGuide(binding.banner, this).start()
    }

    override fun onGuideShown() {
        binding.banner.isVisible = true
        // The skip and ad-info controls stay hidden while the guide is showing.
        binding.controlView.isVisible = false
    }

    override fun onGuideNext() {
        binding.banner.isVisible = false
        // The banner is hidden before the ad starts; onSplashAdShown makes it visible again with
        // the controls.
        SplashAd(
            this,
            viewModel,
            this,
            binding.banner,
            binding.skipView,
            binding.jumpAdInfo,
            binding.adMarkView
        ).startAd()
    }

    override fun onSplashAdShown() {
        binding.banner.isVisible = true
        binding.controlView.isVisible = true
        binding.jumpAdInfo.startShimmerAnimation()
    }

    /**
     * Failure, timeout and skip all lead to toMain with no ad; only a tap passes the ad item.
     */
    override fun onSplashAdFailedToLoad() = toMain()

    override fun onSplashAdLoaded() = toMain()

    override fun onSplashAdClosed() = toMain()

    override fun onSplashAdClicked(adItem: AdItem) = toMain(adItem)

    /**
     * 刷新 token 后进入首页；点击的广告页随后打开（跳转首页 tab 的广告由首页按 jumpId 选中 tab）
     */
    private fun toMain(adItem: AdItem? = null) {
        // Stops a second callback, such as a tap arriving after the countdown ended, from starting
        // the main page twice.
        if (isLeaving) return
        isLeaving = true
        // The shimmer is stopped before leaving so its animation does not keep running during the
        // token refresh.
        binding.jumpAdInfo.stopShimmerAnimation()
        TokenTask().refreshToken(lifecycleScope) {
            // A jumpType of "1" targets a home tab: jumpId and jumpContentType go to the main
            // page, and no detail page opens. Any other jumpType, such as "2", opens the detail
            // page after main.
            val toTab = adItem?.jumpType == "1"
            startMain {
                if (toTab) {
                    withString(JUMP_ID, adItem?.jumpId)
                    withString(JUMP_CONTENT_TYPE, adItem?.jumpContentType)
                }
            }
            if (adItem != null && !toTab) {
                startDetails(
                    adItem.jumpType,
                    adItem.jumpContentType,
                    adItem.jumpId,
                    adItem.jumpUrl,
                    jumpTitle = adItem.title,
                    advertisementType = adItem.advertisementType,
                    isAdvertisement = adItem.isAdvertisement,
                    videoAdvertisementUrl = adItem.mediaUrl,
                    context = this
                )
            }
            // Finishing after both starts keeps the launcher from staying in the back stack.
            finish()
        }
    }
}
