/*
 * Passes a tab-switch signal through LiveEventBus under one key: sendFragmentSwitchEvent posts
 * true, and acceptFragmentSwitchEvent observes that key for the given lifecycle owner and runs
 * onChanged on each true value.
 */
package com.welmenia.media.style.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

object EventBusPool {

    private const val EVENT_TAB_SWITCH = "event_tab_switch"

    fun sendFragmentSwitchEvent() {
        LiveEventBus.get(EVENT_TAB_SWITCH, Boolean::class.javaObjectType).post(true)
    }

    fun acceptFragmentSwitchEvent(owner: LifecycleOwner, onChanged: () -> Unit) {
        LiveEventBus.get(EVENT_TAB_SWITCH, Boolean::class.javaObjectType)
            .observe(owner, Observer {
                if (it) onChanged()
            })
    }
}
