package com.welmenia.media.coroutines

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView

/**
 * Replaces any click listener already set on the view.
 */
fun View.onClick(
    handler: (v: View) -> Unit
) {
    setOnClickListener { v -> handler(v) }
}

/**
 * returnValue is the long-click result: true consumes the event, so no click follows.
 */
fun View.onLongClick(
    returnValue: Boolean = false,
    handler: (v: View) -> Unit
) {
    setOnLongClickListener { v ->
        handler(v)
        returnValue
    }
}

fun CompoundButton.onCheckedChange(
    handler: (buttonView: CompoundButton, isChecked: Boolean) -> Unit
) {
    setOnCheckedChangeListener { buttonView, isChecked -> handler(buttonView, isChecked) }
}

fun RadioGroup.onCheckedChange(
    handler: (group: RadioGroup, checkedId: Int) -> Unit
) {
    setOnCheckedChangeListener { group, checkedId -> handler(group, checkedId) }
}

/**
 * returnValue tells the editor whether the action was consumed; false lets the IME apply its
 * default behaviour (e.g. closing on "done").
 */
fun TextView.onEditorAction(
    returnValue: Boolean = false,
    handler: (v: TextView, actionId: Int, event: KeyEvent?) -> Unit
) {
    setOnEditorActionListener { v, actionId, event ->
        handler(v, actionId, event)
        returnValue
    }
}

/**
 * returnValue false lets the view handle the touch as well after the handler ran.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.onTouch(
    returnValue: Boolean = false,
    handler: (v: View, event: MotionEvent) -> Unit
) {
    setOnTouchListener { v, event ->
        handler(v, event)
        returnValue
    }
}
