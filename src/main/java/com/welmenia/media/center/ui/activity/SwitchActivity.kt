/*
 * Shows a switch settings screen with three toggles: the system notification permission, automatic
 * background playback and a promotion preference. The binding is resolved lazily from the layout
 * passed to BaseActivity, so it must not be read before super.onCreate has set the content view.
 * The notification switch is read from the system on creation and again on every resume, because
 * the user can change it in system settings. The other two switches read from MMKVAppSettings and
 * write back to it directly through their change listeners.
 */
package com.welmenia.media.center.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivitySwitchBinding
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.ui.dialog.SettingDialog
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme

/**
 * Description：开关设置
 */
@PageTypeWhitelist
@PageWhitelist
class SwitchActivity : BaseActivity(R.layout.center_activity_switch) {
    /**
     * Unsynchronized lazy; its first read is in onCreate, after the layout exists.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        SwitchBindingInitializer(this).invoke() as CenterActivitySwitchBinding
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        clickItem()
    }

    override fun onResume() {
        super.onResume()
        // Syncs the switch with the real permission after the user returns from system settings.
        binding.switchNotification.isChecked =
            NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    private fun clickItem() {
        binding.switchNotification.run {
            isChecked = NotificationManagerCompat.from(this@SwitchActivity).areNotificationsEnabled()
            checkedColor = SkinTheme.colorPrimary()
            setOnClickListener {
                // Passes a lambda that toggles this switch and a lambda that opens system
                // notification settings, so the preference itself is never stored in the app.
                SettingDialog.showDialog(this@SwitchActivity, { this@run.toggle() }) {
                    goNotificationSetting()
                }
            }
        }

        binding.switchPlay.run {
            isChecked = MMKVAppSettings.isAutoBackgroundPlay
            checkedColor = SkinTheme.colorPrimary()
            setOnCheckedChangeListener { _, isChecked ->
                MMKVAppSettings.isAutoBackgroundPlay = isChecked
            }
        }

        binding.switchPromote.run {
            isChecked = MMKVAppSettings.isPromote
            checkedColor = SkinTheme.colorPrimary()
            setOnCheckedChangeListener { _, isChecked ->
                MMKVAppSettings.isPromote = isChecked
            }
        }
    }

    private fun goNotificationSetting() {
        val intent = Intent()
        // API 26 and later open the app's own notification page, keyed by the package extra; older
        // versions fall back to the app details page addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:$packageName")
        }
        startActivity(intent)
    }
}
