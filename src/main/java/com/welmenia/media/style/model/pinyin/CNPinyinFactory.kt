/*
 * Turns each item's text into per-character uppercase pinyin, an initials string, an index letter
 * and a total pinyin length, all wrapped in a CNPinyin. createCNPinyinList calls charToPinyin for
 * each character, then getFirstChar on the finished array.
 */
package com.welmenia.media.style.model.pinyin

import android.icu.text.Transliterator

object CNPinyinFactory {

    const val DEF_CHAR = '#'

    private val transliterator: Transliterator by lazy {
        // ICU chain: Han to Latin, accents folded to ASCII, then uppercased. It is built on first
        // use.
        Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper")
    }

    /**
     * 数据为 CN 时取 chinese()，否则取 toString()
     */
    fun <T> createCNPinyinList(list: List<T>?): List<CNPinyin<T>> {
        if (list.isNullOrEmpty()) return emptyList()
        return list.map { item ->
            val chinese = ((item as? CN)?.chinese() ?: item.toString()).trim()
            val pinyins = arrayOfNulls<String>(chinese.length)
            val firstChars = StringBuilder()
            var total = 0
            chinese.forEachIndexed { index, c ->
                val pinyin = charToPinyin(c, index)
                pinyins[index] = pinyin
                // A character with no pinyin stands in for itself: for "a1!" the pinyins are A, 1
                // and empty, firstChars is "A1!" and total is 2.
                firstChars.append(if (pinyin.isNotEmpty()) pinyin[0] else c)
                total += pinyin.length
            }
            CNPinyin(item).apply {
                this.pinyins = pinyins
                firstChar = getFirstChar(pinyins)
                this.firstChars = firstChars.toString()
                pinyinsTotalLength = total
            }
        }
    }

    /**
     * 单个汉字的大写拼音（不带声调）；字母数字原样大写返回，其他字符返回空串
     */
    fun charToPinyin(c: Char, index: Int): String {
        if (c.isLetterOrDigit().not()) return ""
        if (c.code < 128) return c.uppercaseChar().toString()
        // Output that keeps any character outside A-Z gives an empty string.
        return transliterator.transliterate(c.toString()).trim().takeIf { it.all { ch -> ch in 'A'..'Z' } } ?: ""
    }

    /**
     * 首字母（A-Z），否则为 #
     */
    fun getFirstChar(pinyins: Array<String?>): Char {
        // Only the first character decides, so "1a" and "!a" both give #.
        val c = pinyins.firstOrNull()?.firstOrNull() ?: return DEF_CHAR
        return if (c in 'A'..'Z') c else DEF_CHAR
    }
}
