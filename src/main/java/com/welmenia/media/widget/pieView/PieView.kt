/*
 * Draws a pie chart whose wedges fill the padded area of the view, centered in it. setData stores
 * the given models, writes a color, start angle and sweep into each one, and requests a redraw.
 * onSizeChanged builds the arc bounds that onDraw reads, so it must run before the first draw.
 */
package com.welmenia.media.widget.pieView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.welmenia.media.basiclib.R
import com.welmenia.media.extensions.toColorInt
import kotlin.properties.Delegates

class PieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * 饼状图的总宽度
     */
    private var mTotalWidth by Delegates.notNull<Int>()

    /**
     * 饼状图的总高度
     */
    private var mTotalHeight by Delegates.notNull<Int>()

    /**
     * 圆弧的位置
     */
    private lateinit var mRectF: RectF

    /**
     * 开始角度
     */
    private val mStartAngle = -90f

    /**
     * 画笔
     */
    private val mPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.FILL
        strokeWidth = 1f
    }

    /**
     * 存储参数的list
     */
    private val mPieList: MutableList<PieModel> = mutableListOf()

    /**
     * 填充颜色集合
     */
    private val colors = intArrayOf(
        R.color.color_f8b82e.toColorInt(),
        R.color.color_52aef8.toColorInt(),
        R.color.color_49c995.toColorInt(),
        R.color.color_5980f5.toColorInt()
    )

    /**
     * 1.确定视图大小
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 获取控件的宽高
        mTotalWidth = w - paddingLeft - paddingEnd
        mTotalHeight = h - paddingTop - paddingBottom
        // The bounds are centered on the origin, so the translate in onDraw places the pie in the
        // middle; unequal width and height give an oval.
        mRectF = RectF(
            -mTotalWidth / 2f,
            -mTotalHeight / 2f,
            mTotalWidth / 2f,
            mTotalHeight / 2f
        )
    }

    /**
     * 2.绘制扇形
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // 移到中间
        canvas?.translate(paddingLeft + mTotalWidth / 2f, paddingTop + mTotalHeight / 2f)

        mPieList.forEach {
            mPaint.color = it.color ?: Color.WHITE
            // Passing true for useCenter joins each arc to the center, which fills it as a wedge.
            canvas?.drawArc(mRectF, it.currentStartAngle, it.sweepAngle, true, mPaint)
        }
    }


    /**
     * 赋值
     */
    fun setData(pieList: List<PieModel>) {
        mPieList.clear()
        mPieList.addAll(pieList)

        // 累计角度，作为每个扇形的起始角度
        var tempCurrentAngle = mStartAngle
        // Colors repeat every four slices. For percentages 0.25 and 0.5, the wedges start at -90
        // and 0 and sweep 90 and 180 degrees.
        mPieList.forEachIndexed { i, pieModel ->
            pieModel.color = colors[i % colors.size]
            pieModel.currentStartAngle = tempCurrentAngle
            // The percentage is a fraction of the circle, so 0.25 gives 90 degrees.
            pieModel.sweepAngle = pieModel.percentage * 360
            tempCurrentAngle += pieModel.sweepAngle
        }
        // The redraw runs onDraw with the new angles.
        invalidate()
    }

}
