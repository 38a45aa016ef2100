package com.welmenia.media.style.ui.dialog

import android.content.Context

// The show() form of the dialogs that are built with build().

fun ResponsibilityDialog.show(context: Context, data: String) = build(context, data)

fun ChangeFontDialog.show(context: Context, action: (fontSize: Int) -> Unit) = build(context, action)
