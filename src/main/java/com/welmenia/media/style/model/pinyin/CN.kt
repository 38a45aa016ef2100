/*
 * Lets an item supply the Chinese text its pinyin sort is built from.
 */
package com.welmenia.media.style.model.pinyin

/**
 * 可按拼音排序的数据：chinese() 返回用于排序的中文
 */
interface CN {
    fun chinese(): String?
}
