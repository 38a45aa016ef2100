package com.welmenia.media.extensions

import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils

/**
 * 视图宽高（像素）
 */
data class ViewSize(val width: Int, val height: Int)

/**
 * Adds the status bar height to the top padding, so content drawn under a transparent status bar
 * starts below it. Each call adds it again.
 */
fun View.setSystemPadding() {
    setPadding(paddingLeft, paddingTop + BarUtils.getStatusBarHeight(), paddingRight, paddingBottom)
}

@JvmName("setSystemPaddingOf")
fun setSystemPadding(view: View) = view.setSystemPadding()

fun View.setPaddingStartCompat(start: Int) {
    setPaddingRelative(start, paddingTop, paddingEnd, paddingBottom)
}

fun View.setPaddingEndCompat(end: Int) {
    setPaddingRelative(paddingStart, paddingTop, end, paddingBottom)
}

var View.paddingStartCompat: Int
    get() = paddingStart
    @JvmName("paddingStartCompatOf")
    set(value) = setPaddingStartCompat(value)

/**
 * 左右抖动提示（如未勾选协议）
 */
fun View.startShakeAnimation() {
    val animation = TranslateAnimation(0f, 8f.dp2px(), 0f, 0f).apply {
        interpolator = CycleInterpolator(3f)
        duration = 500
    }
    startAnimation(animation)
}

/**
 * Sets the start drawable at its intrinsic size and keeps the other three.
 */
fun TextView.setCompoundDrawableStart(drawable: Drawable?) {
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3])
}

/**
 * Sets the end drawable at its intrinsic size and keeps the other three.
 */
fun TextView.setCompoundDrawableEnd(drawable: Drawable?) {
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3])
}
