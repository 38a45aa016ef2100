package com.welmenia.media.news.ui.adapter

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncodeUtils
import com.welmenia.media.news.model.SwitchCity
import com.welmenia.media.style.utils.SwitchTenantHelper

/** The switch to county [item] was confirmed: the app changes to that tenant (kept in Base64 form, as the stored tenant). */
internal fun switchTenantConfirm(item: SwitchCity) {
    val code = item.code ?: return
    val context = ActivityUtils.getTopActivity() ?: return
    SwitchTenantHelper.changeTenant(context, EncodeUtils.base64Encode2String(code.toByteArray()))
}
