/*
 * A service entry or contact that can be sorted into a letter-grouped list. The pinyin fields are
 * mutable and start at DEF_CHAR and empty values. compareTo reads firstChar and pinyins, so these
 * must be set before sorting, or every item ties on the defaults.
 */
package com.welmenia.media.service.model

import com.welmenia.media.style.model.pinyin.CN
import com.welmenia.media.style.model.pinyin.CNPinyinFactory

/**
 * 服务入口 / 通讯录联系人；isHead 的项是通讯录的首字母分组头（只有 name）。
 * 按首字母排序（# 在最后），同一字母下分组头在前，再按拼音。
 */
data class ServiceItemModel(
    val id: String? = null,
    val coverUrl: String? = null,
    val phone: String? = null,
    val name: String = "",
    val isHead: Boolean = false,
    val jumpType: String? = null,
    val jumpContentType: String? = null,
    val jumpId: String? = null,
    val jumpUrl: String? = null,
) : CN, Comparable<ServiceItemModel> {

    /**
     * Builds a heading row: only name and isHead are set, and every other field is null.
     */
    constructor(name: String, isHead: Boolean) : this(null, null, null, name, isHead)

    var pinyins: Array<String?> = emptyArray()
    var firstChar: Char = CNPinyinFactory.DEF_CHAR
    var firstChars: String = ""
    var pinyinsTotalLength: Int = 0

    override fun chinese(): String = name

    /**
     * Example: 'B' sorts before 'C', and DEF_CHAR sorts after both. Two items under 'B' put the
     * head first, then compare their pinyin arrays joined into one string.
     */
    override fun compareTo(other: ServiceItemModel): Int {
        if (firstChar != other.firstChar) {
            if (firstChar == CNPinyinFactory.DEF_CHAR) return 1
            if (other.firstChar == CNPinyinFactory.DEF_CHAR) return -1
            return firstChar.compareTo(other.firstChar)
        }
        if (isHead != other.isHead) return if (isHead) -1 else 1
        // Pinyin syllables are joined with no separator, so ["BEI","JING"] compares as "BEIJING".
        return pinyins.joinToString("").compareTo(other.pinyins.joinToString(""))
    }
}
