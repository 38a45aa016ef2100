/*
 * A pie slice: its fraction, plus a colour and angles that are set from outside.
 */
package com.welmenia.media.widget.pieView

/**
 * 饼状图的一块：percent 为占比（0..1），颜色与角度由 [PieView.setData] 填入
 */
class PieModel(percent: Float) {
    val percentage: Float = percent
    var color: Int? = null
    var currentStartAngle: Float = 0f
    var sweepAngle: Float = 0f
}
