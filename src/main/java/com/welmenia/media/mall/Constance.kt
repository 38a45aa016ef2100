/*
 * Holds shared keys and lookup tables for the points mall, keyed by an integer task or source
 * type. Types 1 to 7 each have an icon, a call-to-action label and a styled description.
 * getIntegralSource covers types 1 to 10 and names where a points change came from. For an unknown
 * type, descMap and getIntegralSource return an empty string, while a lookup in iconMap or
 * introMap returns null.
 */
package com.welmenia.media.mall

import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText

const val CURRENT_INTEGRAL = "current_integral"

const val PRAM_PAY_STATE = "pram_pay_state"

const val PRAM_PAY_INTEGRAL = "pram_pay_integral"

/**
 * Names of the events used for sign-in, address choice and order cancellation.
 */
const val EVENT_SIGN_IN_SUCCESS = "sign_in_success"

const val EVENT_CHOISE_ADDRESS = "choise_address"

const val EVENT_CANCEL_ORDER = "cancel_order"

/**
 * Maps a task type to its icon resource. It uses the same keys 1 to 7 as introMap and descMap, so
 * a new task type has to be added to all three.
 */
val iconMap = mapOf(
    1 to R.mipmap.icon_mall_register,
    2 to R.mipmap.icon_mall_message,
    3 to R.mipmap.icon_mall_share,
    4 to R.mipmap.icon_mall_code,
    5 to R.mipmap.icon_mall_user_add,
    6 to R.mipmap.icon_mall_like,
    7 to R.mipmap.icon_mall_read,
)


/**
 * Its labels are resolved by toText once, when the file's top-level values are initialized, not on
 * each lookup.
 */
val introMap = mapOf(
    1 to toText(R.string.mall_to_sign),
    2 to toText(R.string.mall_to_comment),
    3 to toText(R.string.mall_to_share),
    4 to toText(R.string.mall_to_trans),
    5 to toText(R.string.mall_to_invite),
    6 to toText(R.string.mall_to_dianzan),
    7 to toText(R.string.mall_to_read),
)

/**
 * Builds a span from the task label and the per-action points, the points coloured by the
 * setForegroundColor call after them. Types 2, 3, 4, 6 and 7 then add a "highest" label and the
 * cap integralCount * upperBound, also in red. Example: integralCount 5 and upperBound 3 show +5,
 * then +15. Types 1 and 5 show only the single award.
 */
fun descMap(type: Int, integralCount: Int, upperBound: Int) : CharSequence =when(type){
    1 ->  SpanUtils().append(toText(R.string.mall_daily_sign)).append("+${integralCount}").setForegroundColor(toColorInt(R.color.color_E03131)).append(toText(R.string.mall_score)).create()
    2 ->  SpanUtils().append(toText(R.string.mall_comments)).append("+${integralCount}").setForegroundColor(toColorInt(R.color.color_E03131)).append(toText(R.string.mall_scores_higest)).append("+${integralCount * upperBound}").setForegroundColor(toColorInt(R.color.color_E03131)).append(toText(R.string.mall_score)).create()
    3 ->  SpanUtils().append(toText(R.string.mall_trans_content)).append("+${integralCount}").setForegroundColor(toColorInt(R.color.color_E03131)).append(toText(R.string.mall_scores_higest)).append("+${integralCount * upperBound}").setForegroundColor(toColorInt(R.color.color_E03131)).append(toText(R.string.mall_score)).create()
    4 ->  SpanUtils().append(toText(R.string.mall_share_success)).append("+${integralCount}").setForegroundColor(toColorInt(R.color.color_E03131)).append(toText(R.string.mall_scores_higest)).append("+${integralCount * upperBound}").setForegroundColor(toColorInt(R.color.color_E03131)).append(toText(R.string.mall_score)).create()
    5 -> SpanUtils().append(toText(R.string.mall_new_user)).append("+${integralCount}").setForegroundColor(toColorInt(R.color.color_E03131)).append(toText(R.string.mall_score)).create()
    6 ->  SpanUtils().append(toText(R.string.mall_daily_dianzan)).append("+${integralCount}").setForegroundColor(toColorInt(R.color.color_E03131)).append(toText(R.string.mall_scores_higest)).append("+${integralCount * upperBound}").setForegroundColor(toColorInt(R.color.color_E03131)).append(toText(R.string.mall_score)).create()
    7 ->  SpanUtils().append(toText(R.string.mall_daily_read_news)).append("+${integralCount}").setForegroundColor(toColorInt(R.color.color_E03131)).append(toText(R.string.mall_scores_higest)).append("+${integralCount * upperBound}").setForegroundColor(toColorInt(R.color.color_E03131)).append(toText(R.string.mall_score)).create()
    else ->""
}

/**
 * Maps a points-record type to its source label. Types 8 to 10 appear only here and have no icon,
 * intro or description entry.
 */
fun getIntegralSource(type: Int): String {
    return when (type) {
        1 -> toText(R.string.mall_sign_in)
        2 -> toText(R.string.mall_release_comment)
        3 -> toText(R.string.mall_share)
        4 -> toText(R.string.mall_code_share)
        5 -> toText(R.string.mall_new_user_register)
        6 -> toText(R.string.mall__dianzan)
        7 -> toText(R.string.mall_read_news)
        8 -> toText(R.string.mall_exchange_goods)
        9 -> toText(R.string.mall_register)
        10 -> toText(R.string.mall_exchange_cancel)
        else -> ""
    }
}
