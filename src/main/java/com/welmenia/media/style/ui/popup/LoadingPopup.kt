/*
 * Keeps at most one spinner dialog in a shared field. show dismisses any current dialog, builds a
 * new one on the given Activity and stores it; dismiss closes it and forgets it.
 */
package com.welmenia.media.style.ui.popup

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.welmenia.media.extensions.dp2px

/**
 * The one wait dialog of the app (DialogManager.wait / waitDismiss): a spinner with an optional
 * message. Showing it again replaces the one showing.
 */
object LoadingPopup {

    private var dialog: Dialog? = null

    fun show(context: Context, message: String? = null) {
        dismiss()
        // The old dialog is already gone at this point, even when nothing new is shown for a
        // non-Activity or finishing context.
        val activity = context as? Activity ?: return
        if (activity.isFinishing) return
        val padding = 20f.dp2px().toInt()
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = ColorDrawable(Color.parseColor("#99000000"))
            addView(ProgressBar(activity))
            if (!message.isNullOrEmpty()) {
                addView(TextView(activity).apply {
                    text = message
                    setTextColor(Color.WHITE)
                })
            }
        }
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Outside touches do not close it. The window is made transparent so only the dark
            // panel shows around the spinner.
            setCanceledOnTouchOutside(false)
            setContentView(content)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    fun dismiss() {
        // Also runs when nothing is showing, so calling it twice has no effect.
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
