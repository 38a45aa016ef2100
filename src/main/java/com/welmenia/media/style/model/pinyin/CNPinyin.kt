/*
 * Wraps an item with pinyin fields that are filled in after construction.
 */
package com.welmenia.media.style.model.pinyin

/**
 * 带拼音的数据，按首字母、再按拼音排序；不是字母开头的排在最后（#）
 */
class CNPinyin<T>(val data: T) : Comparable<CNPinyin<T>> {

    var pinyins: Array<String?> = emptyArray()
    var firstChar: Char = CNPinyinFactory.DEF_CHAR
    var firstChars: String = ""
    var pinyinsTotalLength: Int = 0

    override fun compareTo(other: CNPinyin<T>): Int {
        if (firstChar != other.firstChar) {
            // DEF_CHAR items sort last; two of them fall through to the pinyin comparison.
            if (firstChar == CNPinyinFactory.DEF_CHAR) return 1
            if (other.firstChar == CNPinyinFactory.DEF_CHAR) return -1
            return firstChar.compareTo(other.firstChar)
        }
        // Equal first chars compare the joined pinyins: "zhangsan" before "zhao", since 'n' < 'o'.
        return pinyins.joinToString("").compareTo(other.pinyins.joinToString(""))
    }
}
