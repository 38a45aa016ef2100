/*
 * An edit text that can block copy and paste. When the global configuration disallows it,
 * long-press is turned off once, at construction. After that, every touch drops focus, and every
 * press-down switches off the text cursor's insertion handle by reflection. The touch-time checks
 * re-read the configuration on each event.
 */
package com.welmenia.media.style.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.welmenia.media.global.Configuration

/**
 Describe 评论输入框 禁止输入框长安时的放大镜的弹窗
 */
class CommentInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        if (Configuration.getInstance().globalCanCopyPaste().not()) {
            isLongClickable = false
        }
        // Returning false lets the touch carry on to onTouchEvent, so normal editing still
        // receives it.
        setOnTouchListener { _, _ ->
            if (Configuration.getInstance().globalCanCopyPaste().not()) {
                clearFocus()
            }
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The insertion handle is switched off again on each press-down, so it stays disabled for
        // every new gesture.
        if (MotionEvent.ACTION_DOWN == event.action) {
            if (Configuration.getInstance().globalCanCopyPaste().not()) {
                //复制粘贴功能禁止
                setInsertionDisabled()
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 通过反射禁用插入光标控制器
     */
    private fun setInsertionDisabled() {
        // This reaches private framework fields of TextView and Editor. Any lookup or access
        // failure is swallowed, and the default cursor behaviour stays.
        try {
            val editorField = TextView::class.java.getDeclaredField("mEditor")
            editorField.isAccessible = true
            val editorObject = editorField.get(this)

            val editorClass = Class.forName("android.widget.Editor")
            val mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled")
            mInsertionControllerEnabledField.isAccessible = true
            mInsertionControllerEnabledField.set(editorObject, false)
        } catch (ignored: Exception) {
        }
    }
}
