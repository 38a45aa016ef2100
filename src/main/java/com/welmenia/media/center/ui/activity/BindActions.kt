package com.welmenia.media.center.ui.activity

import com.welmenia.media.style.ui.dialog.DialogManager
import kotlinx.coroutines.flow.FlowCollector

/** Shows the wait dialog while a third-party account is being bound. */
internal fun <T> SettingsActivity.bindStartAction(): suspend FlowCollector<T>.() -> Unit = {
    DialogManager.wait(this@bindStartAction)
}

/** Closes the wait dialog when binding ends, also on failure. */
internal fun <T> SettingsActivity.bindCompletionAction(): suspend FlowCollector<T>.(Throwable?) -> Unit = {
    DialogManager.waitDismiss()
}
