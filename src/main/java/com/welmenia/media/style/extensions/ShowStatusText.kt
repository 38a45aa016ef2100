package com.welmenia.media.style.extensions

/**
 * The showStatus values of an application or report and the text shown for each.
 */
enum class ShowStatusText(val value: Int, val title: String) {
    UNDER_REVIEW(1, "审核中"),
    REJECT(2, "已驳回"),
    REMOVED_FROM_THE_SHELF(3, "已下架"),
    TO_BE_REPLAYED(4, "待回复"),
    REPLAYED(5, "已回复"),
    PROCESSING(6, "办理中"),
    PROCESSED(7, "已办结"),
    UNKNOWN(-1, "未知"),
}
