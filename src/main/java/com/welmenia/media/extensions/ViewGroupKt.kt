/*
 * Collects view helpers: a shadowed Material background, inflation shortcuts, deferred size
 * changes, rounded clipping, dot badges on a tab layout, and touch handling for a scrollable
 * EditText. The size helpers change width and height at once but reassign the params in a posted
 * message, so the layout request runs after the current pass.
 */
package com.welmenia.media.extensions

import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.welmenia.media.basiclib.R
import com.welmenia.media.coroutines.onTouch
import com.welmenia.media.ninegridview.NineGridView
import com.welmenia.media.widget.tablayout.ViewPager2TabLayout
import android.content.Context

/**
 * Returns a default-shaped, filled drawable with a 6dp grey shadow, but does not install it; the
 * caller sets it as a background.
 */
fun ViewGroup.createShadowMaterialShapeDrawableBackground(
    fillColorStateList: ColorStateList? = ContextCompat.getColorStateList(context, R.color.white)
): MaterialShapeDrawable {
    val shapeAppearanceModel =
        ShapeAppearanceModel.builder().build()
    val backgroundDrawable = MaterialShapeDrawable(
        /* shapeAppearanceModel = */ shapeAppearanceModel,
    ).apply {
        paintStyle = Paint.Style.FILL_AND_STROKE
        // Makes the drawable paint its own shadow on every API level.
        shadowCompatibilityMode = MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS
        // Lets the elevation overlay use colors from the context's theme.
        initializeElevationOverlay(context)
        elevation = dp2px(6f)
        setShadowColor(ContextCompat.getColor(
            context, R.color.material_grey_500
        ))
        fillColor = fillColorStateList
    }
    // The shadow reaches past the view's bounds, so the parent must stop clipping it; nothing
    // changes when the parent is not a ViewGroup.
    val vg = parent as? ViewGroup
    vg?.clipChildren = false
    return backgroundDrawable
}


/**
 * Passing this group as root resolves the layout's root params, while attachToRoot false leaves
 * adding the view to the caller.
 */
fun ViewGroup.layoutInflater(@LayoutRes resource: Int) =
    this.context.layoutInflater.inflate(resource, this, false)

/**
 * With a null root, the inflated root's layout_ attributes are dropped.
 */
fun View.layoutInflater(@LayoutRes resource: Int) =
    context.layoutInflater.inflate(resource, null)

/**
 * Uses the application context, so the activity theme does not apply.
 */
fun layoutInflater(@LayoutRes resource: Int) =
    applicationContext().layoutInflater.inflate(resource, null)

fun Context.layoutInflater(@LayoutRes resource: Int) =
    this.layoutInflater.inflate(resource, null)

infix fun NineGridView.singleImageSizeCompat(
    size: ViewSize
) {
    // Deferred until the view has been laid out.
    post {
        this.setSingleImageSize(size.width, size.height)
    }
}

infix fun ViewGroup.layoutParamsCompat(
    size: ViewSize
) {
    // The same params object is changed right away; the posted reassignment triggers the relayout.
    // Throws when the view has no params yet.
    val layoutParams = layoutParams
    layoutParams.width = size.width
    layoutParams.height = size.height
    post {
        this.layoutParams = layoutParams
    }
}

infix fun View.layoutParamsCompat(
    size: ViewSize
) {
    val layoutParams = layoutParams
    layoutParams.width = size.width
    layoutParams.height = size.height
    post {
        this.layoutParams = layoutParams
    }
}

/**
 * Each time the outline is requested, the rectangle is rebuilt from the view's current size, so
 * the corners follow resizes.
 */
infix fun View.setRadius(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                0, 0, view.width, view.height, radius
            )
        }
    }
    clipToOutline = true
}

fun ViewPager2TabLayout.showDotCompat(position: Int) {
    showDot(position)
    // Shifts the dot for that tab by fixed margins of 30f and 10f.
    setMsgMargin(position, 30f, 10f)
}

fun ViewPager2TabLayout.hideDotCompat() {
    // Covers every index from 0 to tabCount - 1.
    for (i in 0 until tabCount) {
        hideMsg(i)
    }
}

fun ViewPager2TabLayout.hideDotCompat(position: Int) {
    hideMsg(position)
}

/**
 * returnValue false keeps the event going to the EditText itself.
 */
fun EditText.nestedScrollingEnabled2() {
    // 内容可滚动时禁止父布局拦截触摸事件，抬起时恢复
    onTouch(returnValue = false) { v, event ->
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            // Only while the text can scroll either way does the parent lose the gesture; at its
            // end the parent regains it.
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
    }
}
