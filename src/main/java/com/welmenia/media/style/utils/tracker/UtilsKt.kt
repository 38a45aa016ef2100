/*
 * Converts app values into the titles, JSON payloads and codes attached to tracking events. The
 * mappings chain together: publish type 2 becomes content type 5, which contentType2TrackerType
 * maps to 6 and contentType2PageType maps to 爆料详情页.
 */
package com.welmenia.media.style.utils.tracker

import android.app.Activity
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.welmenia.media.style.R
import org.json.JSONObject

fun getActivityTitle(activity: Activity): String? {
    val title: String? = activity.intent.getStringExtra("jumpTitle")
    // A non-empty jumpTitle extra wins. Otherwise the launcher activity gets a fixed string
    // resource, and any other activity gets its own title.
    return if (title.isNullOrEmpty()) {
        // 首页
        if (activity.javaClass.name == ActivityUtils.getLauncherActivity()) {
            StringUtils.getString(R.string.str_title_launch)
        } else {
            activity.title.toString()
        }
    } else {
        title
    }
}

/**
 * jsonObjectOf("a" to 1, "b" to 2)
 */
fun jsonObjectOf(vararg pairs: Pair<String, Any?>): JSONObject {
    return JSONObject().apply {
        for ((key, value) in pairs) {
            // Each branch picks the matching JSONObject.put overload. A null value removes the key
            // rather than storing JSON null, and other types go through the Object overload.
            when (value) {
                null -> put(key, null)
                is Boolean -> put(key, value)
                is Double -> put(key, value)
                is Int -> put(key, value)
                is Long -> put(key, value)
                else -> put(key, value)
            }
        }
    }
}

/**
 * 根据 jumpType 与 jumpContentType 转换为打点类型，未知为 12
 */
val jumpContentType2TrackerType: (jumpType: String?, jumpContentType: String?) -> Int =
    { jumpType, jumpContentType ->
        var trackerContentType = 12
        if (jumpType == "2") {
            // Only jumpType "2" maps by content type; for example, ("2", "15") gives 1. Both "1"
            // and "4" give 5, and unlisted values keep 12.
            when (jumpContentType) {
                "1" -> trackerContentType = 5
                "2" -> trackerContentType = 0
                "3" -> trackerContentType = 2
                "4" -> trackerContentType = 5
                "5" -> trackerContentType = 12

                "15" -> trackerContentType = 1
                "23" -> trackerContentType = 9
                "25" -> trackerContentType = 7
                "26" -> trackerContentType = 6
                "29" -> trackerContentType = 10

                else -> {}
            }
        } else if (jumpType == "3") {
            // For jumpType "3", only content type "4" maps, giving 3. Every other pair, including
            // nulls, yields 12.
            if (jumpContentType == "4") {
                trackerContentType = 3
            }
        }
        trackerContentType
    }

/**
 * 内容类型转换为打点类型
 */
fun Int?.contentType2TrackerType(): Int =
    when (this) {
        // A null receiver or an unlisted type gives 12. Types 1 and 30 share 5, and 1000 and 1001
        // share 8.
        2 -> 0
        15 -> 1
        3 -> 2
        28 -> 3
        29 -> 4
        1, 30 -> 5
        5 -> 6
        4 -> 7

        1000, 1001 -> 8 // 商品跳转

        23 -> 9
        31 -> 10
        9 -> 11

        else -> 12 // 未知
    }

fun String?.shareType2TrackerType(): String =
    when (this) {
        // Matches the share SDK platform names. A null or unknown platform yields an empty string.
        Wechat.NAME -> "1"
        WechatMoments.NAME -> "3"

        QQ.NAME -> "2"
        SinaWeibo.NAME -> "4"

        else -> ""
    }

fun Int.publishType2TrackerType(): String =
    when (this) {
        1 -> "问政"
        2 -> "爆料"
        3 -> "社交"
        else -> ""
    }

fun Int.publishType2ContentType(): Int =
    when (this) {
        // Results 4, 5 and 31 map to tracker types 7, 6 and 10. Any other publish type gives 0,
        // which becomes tracker type 12.
        1 -> 4
        2 -> 5
        3 -> 31

        else -> 0
    }

/**
 * 内容类型转换为页面类型名称
 */
fun Int?.contentType2PageType(): String =
    when (this) {
        // Types 28, 29 and 9 have tracker codes but no page name here, so they give an empty
        // string, as does null.
        2 -> "视频详情页"
        15 -> "专题详情页"
        3 -> "直播详情页"
        1 -> "新闻详情页"
        30 -> "新闻详情页"
        5 -> "爆料详情页"
        4 -> "问政详情页"
        1001 -> "商品详情页"
        1000 -> "积分商城"
        23 -> "微头条详情页"
        31 -> "社交详情页"
        21 -> "评论详情页"
        22 -> "融媒号详情页"

        else -> ""
    }
