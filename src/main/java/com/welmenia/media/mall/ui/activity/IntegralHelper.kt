package com.welmenia.media.mall.ui.activity

import com.welmenia.media.utils.UserSaved

/**
 * The user's points as last fetched (kept by the points requests).
 */
internal object IntegralHelper {

    val myIntegral: Int
        get() = UserSaved.getIntegral()
}

/** The points shown when the earn-points page opens, before its own request answers. */
internal fun computeMyIntegral(): Int = IntegralHelper.myIntegral
