/*
 * Builds the account settings screen: each row of the bound layout gets a click handler that opens
 * another screen, shows a confirm dialog, starts third-party binding, or clears caches. The view
 * binding is resolved lazily from the content view and shared by all handlers. Handlers are wired
 * once in onCreate, while onResume recomputes login-dependent visibility and the third-party bind
 * labels, so changes made on other screens appear on return. Bind and unbind results flow back
 * through callbacks that call checkThirdStatus, and an update check's LiveData fills in the
 * version row.
 */
package com.welmenia.media.center.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.postDelayed
import androidx.lifecycle.lifecycleScope
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SpanUtils
import com.luck.picture.lib.tools.PictureFileUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivitySettingsBinding
import com.welmenia.media.center.viewmodels.viewmodel.SettingsViewModel
import com.welmenia.media.center.viewmodels.viewmodel.bindThird
import com.welmenia.media.center.viewmodels.viewmodel.unbindThird
import com.welmenia.media.provider.center.startCancelAccount
import com.welmenia.media.provider.center.startChangePhone
import com.welmenia.media.provider.center.startUpdatePwd
import com.welmenia.media.provider.center.startUpdateUserInfo
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.coroutines.onLongClick
import com.welmenia.media.extensions.longToast
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.UserInfo
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.share.thirdLoginWithName
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.UpgradeCompat
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.utils.FileSizeUtils
import com.welmenia.media.utils.StorageUtils
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.launch

@PageWhitelist
@PageTypeWhitelist
class SettingsActivity : BaseActivity(R.layout.center_activity_settings) {

    /**
     * Binds to the first child of the window's content container, so it must not be read before
     * the layout is attached; onCreate calls super first for that reason. NONE skips
     * synchronization, so only main-thread access is expected.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        CenterActivitySettingsBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        clickItem()
    }

    override fun onResume() {
        super.onResume()
        checkThirdStatus()
        // Recomputed on every resume because login state can change while this screen is in the
        // background; the matching lines in clickItem only set the initial state.
        binding.logout.visibility = if (UserSaved.isLogin()) View.VISIBLE else View.GONE
        binding.cancellation.visibility = if (UserSaved.isLogin()) View.VISIBLE else View.GONE
    }

    private fun clickItem() {
        binding.logout.visibility = if (UserSaved.isLogin()) View.VISIBLE else View.GONE
        binding.logout.throttleClick {
            // On confirm, local tenant storage is cleared and the logout is tracked before the
            // screen closes; finish is deferred 200 ms by posting to the logout view's message
            // queue.
            DialogManager.showMessageDialog(
                this@SettingsActivity,
                R.string.center_logout_confirm.toText(),
                positiveAction = {
                    MMKVTenantOwner.clear()
                    TrackerManager.getInstance().trackerLogout()
                    binding.logout.postDelayed(200) {
                        finish()
                    }
                }
            )
        }

        binding.cancellation.visibility = if (UserSaved.isLogin()) View.VISIBLE else View.GONE
        binding.cancellation.throttleClick {
            withLogin {
                startCancelAccount(CancelAccountNavigator)
            }
        }

        binding.accountSettingsRoot.throttleClick {
            withLogin {
                startUpdateUserInfo(UpdateUserInfoNavigator)
            }
        }

        // The dialog or the bind flow is picked from the stored bind flag for "weixin", the same
        // openType string that checkThirdStatus matches. A completed bind then refreshes the
        // labels.
        binding.wxSettingsRoot.throttleClick {
            if (UserSaved.isThirdBind("weixin")) {
                DialogManager.showMessageDialog(
                    this@SettingsActivity,
                    R.string.center_unbind_wechat_confirm.toText(),
                    positiveAction = { lifecycleScope.launch { unbindWeChat() } }
                )
            } else {
                thirdLoginWithName(Wechat.NAME) { platform, result -> viewModel.bindThird(platform, result) { checkThirdStatus() } }
            }
        }

        // QQ and Weibo rows are hidden unless the global config enables that login type, so their
        // handlers cannot fire while hidden.
        binding.qqSettingsRoot.visibility = if (GlobalConfig.instance.isAuthQQ()) View.VISIBLE else View.GONE
        binding.qqSettingsRoot.throttleClick {
            if (UserSaved.isThirdBind("qq")) {
                DialogManager.showMessageDialog(
                    this@SettingsActivity,
                    R.string.center_unbind_qq_confirm.toText(),
                    positiveAction = { viewModel.unbindThird("qq") { checkThirdStatus() } }
                )
            } else {
                thirdLoginWithName(QQ.NAME) { platform, result -> viewModel.bindThird(platform, result) { checkThirdStatus() } }
            }
        }

        binding.wbSettingsRoot.visibility = if (GlobalConfig.instance.isAuthWeibo()) View.VISIBLE else View.GONE
        binding.wbSettingsRoot.throttleClick {
            if (UserSaved.isThirdBind("weibo")) {
                DialogManager.showMessageDialog(
                    this@SettingsActivity,
                    R.string.center_unbind_weibo_confirm.toText(),
                    positiveAction = { viewModel.unbindThird("weibo") { checkThirdStatus() } }
                )
            } else {
                // Unlike WeChat and QQ, Weibo binding is handed to a ThirdPartyBindHandler rather
                // than an inline callback.
                thirdLoginWithName(SinaWeibo.NAME, ThirdPartyBindHandler(this@SettingsActivity))
            }
        }

        binding.promoteSettingsRoot.throttleClick {
            withLogin {
                StartSwitchAction()
            }
        }

        binding.changePhoneSettingsRoot.throttleClick {
            withLogin {
                startChangePhone { ChangePhoneNavigator(this) }
            }
        }

        binding.passwordSettingsRoot.throttleClick {
            withLogin {
                startUpdatePwd { UpdatePwdNavigator(this) }
            }
        }

        // The size is summed across three directories once, when handlers are wired. It only
        // changes again after a successful clear sets it to "0B".
        val cacheSize = FileSizeUtils.getMultipleDirSize(
            StorageUtils.dataImageCachePath,
            StorageUtils.dataImageManagerDiskCachePath,
            StorageUtils.privateCachePath
        )
        binding.cacheSizeTv.text = cacheSize
        binding.cacheSettingsRoot.throttleClick {
            // The && chain short-circuits. For example, if deleting the private cache returns
            // false, the two image caches are not attempted, and the label, picture cleanup and
            // toast are all skipped.
            val deleteAllInDir = FileUtils.deleteAllInDir(StorageUtils.privateCachePath)
                    && FileUtils.deleteAllInDir(StorageUtils.dataImageCachePath)
                    && FileUtils.deleteAllInDir(StorageUtils.dataImageManagerDiskCachePath)
            if (deleteAllInDir) {
                PictureFileUtils.deleteAllCacheDirFile(this@SettingsActivity)
                binding.cacheSizeTv.text = "0B"
                R.string.center_clear_success.toText().longToast()
            }
        }

        // A tap opens about and a long press opens config; both run as lifecycleScope coroutines.
        binding.aboutSettingsRoot.onClick {
            lifecycleScope.launch { openAbout() }
        }
        binding.aboutSettingsRoot.onLongClick {
            lifecycleScope.launch { openConfig() }
        }

        // The update check is started before the observer is attached. Each emission rewrites the
        // version row with the localized prefix, "V" and the reported version, plus a bullet span.
        viewModel.checkUpdate()
        viewModel.checkUpdateLiveData.observe(this) {
            binding.tvUpdateVersion.text = SpanUtils()
                .append(getString(R.string.center_update_new_version) + "V" + it.version)
                .setBullet(-0x10000, 14, 14)
                .create()
        }

        // checkUpgrade runs in a coroutine; the UpgradeCompat singleton it may use is released in
        // onDestroy.
        binding.updateSettingsRoot.throttleClick {
            lifecycleScope.launch {
                checkUpgrade()
            }
        }
        binding.fontSettingsRoot.throttleClick {
            val intent = Intent(this@SettingsActivity, FontActivity::class.java)
            startActivity(intent)
        }
    }

    private fun goNotificationSetting() {
        // From Android O on, the app's notification settings page is opened by package extra.
        // Older releases fall back to the app details page addressed by a package: URI.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent().apply {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("android.provider.extra.APP_PACKAGE", packageName)
            }
        } else {
            Intent().apply {
                action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                data = Uri.parse("package:$packageName")
            }
        }

        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the upgrade helper singleton after super.onDestroy so it is not kept past this
        // screen.
        UpgradeCompat.getInstance().release()
    }

    /**
     * Public so bind and unbind callbacks can refresh labels. If no user is stored or the user's
     * thirdPartyInfo list is null or empty, nothing is written and the labels keep their current
     * text.
     */
    fun checkThirdStatus() {
        // Each known openType's label follows its isBindStatus; other openTypes are ignored.
        if (UserSaved.getUserInfo() != null && !UserSaved.getUserInfo()?.thirdPartyInfo.isNullOrEmpty()) {
            val info: UserInfo? = UserSaved.getUserInfo()
            // The list is re-read from UserSaved on each call, so labels reflect whatever the bind
            // or unbind flows last saved. Duplicate entries for one openType leave the label from
            // the last entry.
            var tem =   info?.thirdPartyInfo
            tem?.forEach {
                val label = getString(if (it.isBindStatus) R.string.center_bind else R.string.center_unbind)
                if (it.openType == "qq") {
                    binding.bindQQ.text = label
                } else if (it.openType == "weixin") {
                    binding.bindWX.text = label
                } else if (it.openType == "weibo") {
                    binding.bindWB.text = label
                }
            }
        }
    }
}
