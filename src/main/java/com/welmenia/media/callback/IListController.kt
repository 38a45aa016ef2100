/*
 * Lets a host tell the active list to scroll back to its top.
 */
package com.welmenia.media.callback

/**
 * 列表控制器（如再次点击底部导航时回到顶部）
 */
interface IListController {
    fun onReturnTop()
}
