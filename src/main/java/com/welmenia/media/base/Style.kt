package com.welmenia.media.base

/**
 * 状态栏/标题栏样式
 */
enum class Style {
    /**
     * 透明状态栏
     */
    Transparent,

    /**
     * 深色背景
     */
    Dark,

    /**
     * 浅色背景
     */
    Light,

    /**
     * 自定义颜色
     */
    CUSTOM
}
