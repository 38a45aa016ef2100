/*
 * Switches the app between tenants and offers a switch when the device's location maps to another
 * tenant. changeTenant stores the new tenant and relaunches with a language chosen for it. For a
 * logged-in user it first re-registers silently against the new tenant. locationChange asks the
 * server which tenant serves the location's area code, then either records the code or shows a
 * dialog that calls changeTenant. The area code stored in MMKVAppSettings stops repeat queries for
 * the same area.
 */
package com.welmenia.media.style.utils

import android.content.Context

import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.EncodeUtils
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.utils.UserSaved
import com.youzan.androidsdk.YouzanSDK

import java.util.Locale

object SwitchTenantHelper {

    /**
     * A switch with no area code stores "-1", which differs from any non-empty code reported
     * later, so the next location update queries the server again.
     */
    fun changeTenant(context: Context, newTenant: String, adCode: String = "-1") {
        if (UserSaved.isLogin()) {
            DialogManager.wait(context)
            // For a logged-in user, the tenant, language and user info change only inside this
            // callback, after the register call answers; the wait dialog covers that interval.
            DefaultApiRepository.getInstance().silentRegister(newTenant) {
                MMKVAppSettings.tenant = newTenant
                DialogManager.waitDismiss()
                applyLanguage(newTenant)
                // A null result leaves the saved user info unchanged.
                if (it != null) UserSaved.saveUserInfo(it)
                if (YouzanSDK.isReady()) YouzanSDK.userLogout(applicationContext())
            }
        } else {
            MMKVAppSettings.tenant = newTenant
            applyLanguage(newTenant)
            // A logged-out switch applies immediately and also clears the tenant-owner store.
            MMKVTenantOwner.clear()
        }
        // This runs at once in both branches, so for a logged-in user the area code is saved
        // before the register callback runs.
        MMKVAppSettings.adCode = adCode
    }

    fun locationChange(context: Context, location: AMapLocation) {
        if (location.adCode.isNotEmpty() && MMKVAppSettings.adCode != location.adCode) {
            DefaultApiRepository.getInstance().getTenantByAreaCode(location.adCode) {
                // Tenants are compared in Base64 form: the server's code is encoded before
                // comparing and before it is passed to changeTenant.
                if (GlobalConfig.getInstance().tenant ==
                    EncodeUtils.base64Encode2String(it.code?.toByteArray())
                ) {
                    // The area already belongs to the current tenant, so only the code is
                    // recorded, which suppresses further queries for this area.
                    MMKVAppSettings.adCode = location.adCode
                } else {
                    // Confirming switches the tenant and stores the new area code. Dismissing
                    // stores nothing, so the next location update in this area asks again.
                    DialogManager.showMessageDialog(
                        context,
                        context.getString(R.string.news_where_in) + location.city + "-" + location.district + "," + context.getString(
                            R.string.news_change_to_app
                        ),
                        positiveAction = {
                            changeTenant(
                                context,
                                EncodeUtils.base64Encode2String(it.code?.toByteArray()),
                                location.adCode
                            )
                        },
                    )
                }
            }
        }
    }

    private fun applyLanguage(newTenant: String) {
        // One fixed tenant value gets the "bo" language and all others get "zh", both with
        // Locale.CHINESE's country; relaunch applies the choice.
        LazyInitializer.relaunch(
            if (newTenant == "YTMyMDA=") Locale("bo", Locale.CHINESE.country)
            else Locale("zh", Locale.CHINESE.country)
        )
    }
}
