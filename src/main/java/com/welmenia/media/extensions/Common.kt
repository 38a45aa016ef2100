/*
 * Collects view, adapter and string helpers: rendering a view or web view to a bitmap, converting
 * holder positions to data indices by subtracting header rows, updating or pruning adapter data
 * with a change notification, and deferring notifications while RecyclerView computes layout.
 */
package com.welmenia.media.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun applicationContext(): Context {
    return Utils.getApp().applicationContext
}

/**
 * 检查文本是否正阳符合正则表达 js 正则: /^[1-9]\d*$/
 */
fun CharSequence.isMatchInteger(): Boolean {
    // Accepts only positive integers without leading zeros, e.g. "120" is true, while "012" and
    // "0" are false.
    return RegexUtils.isMatch("^[1-9]\\d*$", this)
}

fun View.view2bitmap(): Bitmap? {
    try {
        // A view that is not yet measured has zero width or height, which makes createBitmap
        // throw; the catch turns that into null.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The white fill keeps transparent areas of the view from staying transparent in the
        // bitmap.
        canvas.drawColor(Color.WHITE)
        draw(canvas)
        return bitmap
    } catch (e: Exception) {
        return null
    }
}

fun WebView.snapshotVisible(): Bitmap {
    // Only the area sized to the view's current width and height is drawn, and unlike view2bitmap
    // no exception is caught.
    val b = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    val c = Canvas(b)
    draw(c)
    return Bitmap.createBitmap(b)
}

fun <T> BaseItemProvider<T>.position(helper: BaseViewHolder): Int {
    val adapterPosition = helper.adapterPosition
    val headerLayoutCount = getAdapter()?.headerLayoutCount ?: 0
    // e.g. adapter position 3 with one header maps to data index 2.
    return adapterPosition - headerLayoutCount
}

fun <T> BaseQuickAdapter<T, BaseViewHolder>.position(helper: BaseViewHolder): Int {
    val adapterPosition = helper.adapterPosition
    return adapterPosition - headerLayoutCount
}

fun <T : Any> BaseQuickAdapter<T, BaseViewHolder>.setPayloadData(index: Int, data: T, payload: Any?) {
    // Out-of-range indices are ignored. The notification adds the header count back, e.g. index 0
    // with two headers notifies row 2.
    if (index >= this.data.size || index < 0) return
    this.data[index] = data
    notifyItemChanged(headerLayoutCount + index, payload)
}

fun <T> BaseQuickAdapter<T, BaseViewHolder>.notifyChanged(block: BaseQuickAdapter<T, BaseViewHolder>.() -> Unit) {
    try {
        // During layout computation the block is posted to run later, because RecyclerView rejects
        // change notifications at that point.
        if (recyclerView.isComputingLayout) {
            recyclerView.post { block() }
        } else {
            block()
        }
    } catch (e: IllegalStateException) {
        // If reaching recyclerView throws IllegalStateException, the block runs immediately
        // instead.
        block()
    }

}

fun RecyclerView.notifyChanged(block: () -> Unit) {
    if (isComputingLayout) {
        post { block() }
    } else {
        block()
    }

}

/**
 * 判断 Object 为 null，则使用默认值
 */
inline fun <T> T.ifEmpty(crossinline defaultValue: () -> T): T {
    // Only null triggers the default; empty strings or collections are returned unchanged.
    return if (this == null) defaultValue()
    else this
}

/**
 * 判断 Object 为 null 或者字符串长度为 0，则使用默认值
 */
inline fun String?.ifTextEmpty(crossinline defaultValue: () -> String): String? {
    return if (this == null || length == 0) defaultValue()
    else this
}

fun <T> BaseQuickAdapter<T, BaseViewHolder>.removeAll(predicate: (T) -> Boolean) {
    data.removeAll(predicate)
    // The whole list is refreshed, not only the removed rows.
    notifyDataSetChanged()
}
