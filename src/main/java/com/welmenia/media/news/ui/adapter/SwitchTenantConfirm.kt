package com.welmenia.media.news.ui.adapter

import com.blankj.utilcode.util.ActivityUtils
import com.welmenia.media.news.model.SwitchCity
import com.welmenia.media.style.utils.SwitchTenantHelper

/** The switch to county [item] was confirmed: the app changes to that tenant. */
internal fun switchTenantConfirm(item: SwitchCity) {
    val code = item.code ?: return
    val context = ActivityUtils.getTopActivity() ?: return
    SwitchTenantHelper.changeTenant(context, code)
}
