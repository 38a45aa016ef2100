/*
 * Copies the input text into a new SpannableString and colors every match of one or more keywords,
 * optionally making the same ranges clickable. The first overload matches a single keyword
 * literally and uses one color and one listener. The second overload compiles each list entry as a
 * regular expression and looks up its color and listener by that same string. Both return the
 * spannable with the spans attached.
 */
package com.welmenia.media.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import java.util.regex.Pattern

/**
 * Description: CharSequence 高亮工具
 */
object KeywordUtil {

    /**
     * When a listener is given, a ClickableSpan on each matched range forwards clicks to it. Its
     * draw state keeps the chosen color and removes the underline, replacing ClickableSpan's
     * default link color and underline.
     */
    fun getColorString(
        originText: CharSequence?,
        keyword: CharSequence,
        color: Int,
        listener: View.OnClickListener? = null
    ): CharSequence {
        val sp: SpannableString = SpannableString(originText)
        // 关键字按字面匹配，其中的"["、"]"、"."、"("、")"、"?" 等字符不作为正则表达式处理。
        val p = Pattern.compile(Pattern.quote(keyword.toString()))
        val m = p.matcher(sp)
        // Each search resumes after the previous match's end, so overlapping hits are counted
        // once: "aa" in "aaa" colors only 0–2.
        while (m.find()) {
            val start = m.start()
            val end = m.end()
            // With EXCLUSIVE_EXCLUSIVE, text inserted later at either edge of the range is not
            // colored.
            sp.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            listener?.let {
                sp.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener.onClick(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = color
                        ds.isUnderlineText = false
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return sp
    }

    /**
     * 指定文字高亮
     * @param keywords 指定文字
     * @param colorMap 高亮颜色
     * @param listenerMap 点击事件
     */
    fun getColorString(
        originText: String?,
        keywords: List<String>,
        colorMap: Map<String, Int>,
        listenerMap: Map<String, View.OnClickListener>? = null
    ): CharSequence {
        val sp: SpannableString = SpannableString(originText)
        // Keywords are applied in list order; where two keywords' ranges overlap, both color spans
        // are kept on that text.
        for (keyword in keywords) {
            // Unlike the first overload, the keyword is not quoted, so characters such as "." or
            // "?" act as regex syntax.
            val p: Pattern = Pattern.compile(keyword)
            val m = p.matcher(sp)
            while (m.find()) {
                val start = m.start()
                val end = m.end()
                // A keyword with no entry in colorMap throws here because of the !!.
                val color = colorMap[keyword]!!
                sp.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Keywords missing from listenerMap, or a null map, get color only.
                listenerMap?.get(keyword)?.let { listener ->
                    sp.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            listener.onClick(widget)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = colorMap[keyword]!!
                            ds.isUnderlineText = false
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return sp
    }
}
