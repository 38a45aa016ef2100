/*
 * Turns a navigation entry's jump content type code into the Fragment it opens, and a top style
 * number into a title bar layout. Each code calls a route helper whose builder block attaches the
 * entry's id, title and fixed flags as named extras. Code "7" and code "11" both build a web
 * Fragment from the URL; "11" passes three extra flags.
 */
package com.welmenia.media.news.ui

import androidx.fragment.app.Fragment
import com.welmenia.media.news.R
import com.welmenia.media.provider.news.startChannel
import com.welmenia.media.provider.news.startCourse
import com.welmenia.media.provider.news.startMediaFansGroup
import com.welmenia.media.provider.news.startNavigation
import com.welmenia.media.provider.news.startNewsList
import com.welmenia.media.provider.platform.startPlatformApply
import com.welmenia.media.provider.platform.startPlatformReport
import com.welmenia.media.provider.service.startServerMain
import com.welmenia.media.provider.style.startUndefined
import com.welmenia.media.style.common.startX5Fragment

/**
 * Only styles 1 to 4 have their own layout; topStyleToLayout falls back for any other number.
 */
private val topStyleMap = mapOf(
    1 to R.layout.titlebar_multi_tb_1,
    2 to R.layout.titlebar_multi_tb_2,
    3 to R.layout.titlebar_multi_tb_3,
    4 to R.layout.titlebar_multi_tb_4
)

/**
 * 配置式编程
 */
fun generateTypeFragment(
    jumpContentType: String?,
    jumpId: String?,
    jumpUrl: String?,
    jumpTitle: String?
): Fragment {
    // A null type counts as "1", a news list. Any code not listed, such as "13", falls through to
    // startUndefined.
    return when (val subType = jumpContentType ?: "1") {
        // 栏目
        "1", "2", "3" -> {
            startNewsList {
                withString("jumpId", jumpId)
                // The list receives the resolved code, so types 1, 2 and 3 share one list route
                // but can tell themselves apart.
                withString("jumpContentType", subType)
                withString("jumpTitle", jumpTitle)
            }
        }
        // 频道
        "4" -> startChannel {
            withString("jumpId", jumpId)
            withString("jumpTitle", jumpTitle)
        }
        // 课堂
        "5" -> startCourse {
            withString("jumpId", jumpId)
            withString("jumpTitle", jumpTitle)
        }
        // 二级菜单
        "6"-> startNavigation {
            // The second-level menu gets only the id, with no title.
            withString("jumpId", jumpId)
        }
        // 网页
        "7" -> startX5Fragment(jumpUrl, jumpId, jumpTitle)
        // 报名
        "8"-> startPlatformApply {
            // Apply and report pages get the same page_origin 2, isMine false and isClicked true
            // extras.
            withInt("page_origin", 2)
            withBoolean("isMine", false)
            withBoolean("isClicked", true)
            withString("jumpId", jumpId)
            withString("jumpTitle", jumpTitle)
        }
        // 报料
        "9"-> startPlatformReport {
            withInt("page_origin", 2)
            withBoolean("isMine", false)
            withBoolean("isClicked", true)
            withString("jumpId", jumpId)
            withString("jumpTitle", jumpTitle)
        }
        // 服务
        "10" -> startServerMain {
            withInt("page_origin", 2)
            withString("jumpId", jumpId)
            withString("jumpTitle", jumpTitle)
        }
        // 刷新X5
        "11"-> startX5Fragment(jumpUrl, jumpId, jumpTitle,false,false,true)
        // 媒眼型区
        "12" -> {
            // This group page ignores jumpId and jumpTitle.
            startMediaFansGroup{
                withBoolean("show_focus_title", false)
            }
        }
        else -> startUndefined()
    }
}

fun Int.topStyleToLayout():Int{
    // For example, 7.topStyleToLayout() and 1.topStyleToLayout() both give titlebar_multi_tb_1.
    return topStyleMap[this]?:R.layout.titlebar_multi_tb_1
}
