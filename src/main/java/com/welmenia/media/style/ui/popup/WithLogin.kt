package com.welmenia.media.style.ui.popup

import android.content.Context

/** [withLogin] with the context as receiver: `context.withLogin { ... }`. */
fun Context?.withLogin(block: () -> Unit = {}) = withLogin(this, block)
