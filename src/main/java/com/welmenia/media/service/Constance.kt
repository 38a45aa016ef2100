/*
 * Prepares service items for a grouped, pinyin-ordered list. The pinyin step fills each item's
 * per-character pinyins, initials, firstChar and total length in place. createHead then reads
 * firstChar to make one header per distinct value.
 */
package com.welmenia.media.service

import com.welmenia.media.service.model.ServiceItemModel
import com.welmenia.media.style.model.pinyin.CNPinyinFactory

const val KEY_ADD_SERVICE_RECORD = "ADD_SERVICE_RECORD"

/**
 * Headers keep first-appearance order. For example, items whose firstChar values are A, B, A yield
 * two headers, A then B.
 */
fun ArrayList<ServiceItemModel>.createHead(): List<ServiceItemModel> {
    val result = mutableListOf<ServiceItemModel>()
    forEach {
        val head = ServiceItemModel(it.firstChar.toString(), true)
        if (!containChar(head, result)) result.add(head)
    }
    return result
}

fun containChar(
    data: ServiceItemModel,
    list: List<ServiceItemModel>
): Boolean {
    // Compares data.name with each element's fourth destructured component and stops at the first
    // match.
    list.forEach { (_, _, _, name) ->
        if (data.name == name) return true
    }
    return false
}

/**
 * 将传入的文本列表中的元素转成拼音的模型
 *
 */
fun List<ServiceItemModel>.createServiceCNPinyinList(): ArrayList<ServiceItemModel>? {
    // An empty list returns null rather than an empty list. Items that fail conversion are
    // skipped, and the returned list holds the same, now mutated, instances.
    if (!this.isNullOrEmpty()) {
        val cnPinyinArrayList = ArrayList<ServiceItemModel>(size)
        for (item in this) {
            val pinyinItem = createCNPinyinService(item) ?: continue
            cnPinyinArrayList.add(pinyinItem)
        }
        return cnPinyinArrayList
    }
    return null
}

private fun createCNPinyinService(item: ServiceItemModel?): ServiceItemModel? {
    // Trimming drops leading and trailing characters at or below a space. An item left with empty
    // text returns null.
    val chinese = item?.chinese()?.trim { it <= ' ' }
    if (item == null || chinese.isNullOrEmpty())
        return null

    val chineseCharArray = chinese.toCharArray()
    val charPinyins: Array<String?> = arrayOfNulls(chineseCharArray.size)
    val firstChars = StringBuilder()
    var pinyinsTotalLength = 0

    for (i in chineseCharArray.indices) {
        val char = chineseCharArray[i]
        val pinyin = CNPinyinFactory.charToPinyin(
            chineseCharArray[i],
            i
        )
        charPinyins[i] = pinyin
        // A character with no pinyin adds itself to the initials. For example, pinyins of lengths
        // 5 and 1 give two initials and a total length of 6.
        if (!pinyin.isNullOrEmpty()) {
            firstChars.append(pinyin[0])
        } else {
            firstChars.append(char)
        }
        pinyinsTotalLength += pinyin.length
    }
    item.pinyins = charPinyins
    item.firstChar = CNPinyinFactory.getFirstChar(charPinyins)
    item.firstChars = firstChars.toString()
    item.pinyinsTotalLength = pinyinsTotalLength
    return item
}
