/*
 * Zero-argument action that calls startSwitch with an empty configuration block.
 */
package com.welmenia.media.center.ui.activity

import com.welmenia.media.provider.center.startSwitch
import kotlin.jvm.functions.Function0

internal object StartSwitchAction : Function0<Unit> {
    override fun invoke() {
        startSwitch {
        }
    }
}
