/*
 * Looks up drawables by resource name at runtime, so names that do not exist are skipped or return
 * null rather than failing.
 */
package com.welmenia.media.utils

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ResourceUtils
import com.welmenia.media.extensions.toDrawable
import kotlin.jvm.JvmStatic

object ResourcesCompat {
    /**
     * 引导图片从start1 ~ start10依次获取，找不到的跳过
     */
    @JvmStatic
    fun getLauncherGuideList(): List<Int> {
        val drawableList = mutableListOf<Int>()
        for (i in 1..10) {
            // An id of 0 means no drawable has that name. Found ids keep the order start1 to
            // start10, and the list may be empty.
            val startResId = ResourceUtils.getDrawableIdByName("start$i")
            if (startResId != 0) {
                drawableList.add(startResId)
            }
        }
        return drawableList
    }

    fun getAttrLogoDrawable(): Drawable? {
        // Any failure to find or convert the logo gives null instead of throwing.
        return try {
            val resId = ResourceUtils.getDrawableIdByName("pic_logo_login_attribution")
            resId.toDrawable()
        } catch (e: Exception) {
            null
        }
    }

}
