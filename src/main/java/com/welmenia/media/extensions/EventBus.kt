/*
 * Extension functions that use a String as a LiveEventBus channel key. Each call looks up the
 * channel by that key plus the reified type T, then posts to it or adds or removes observers, so
 * sender and receiver must use the same key and type. liveEventBus() instead keys the channel by
 * T's class name and resolves it lazily.
 */
package com.welmenia.media.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

/**
 * LiveEventBus
 */
inline fun <reified T : Any> String.post(value: T) {
    LiveEventBus.get(this, T::class.java).post(value)
}

inline fun <reified T : Any> String.postAcrossProcess(value: T) {
    LiveEventBus.get(this, T::class.java).postAcrossProcess(value)
}

inline fun <reified T : Any> String.postAcrossApp(value: T) {
    LiveEventBus.get(this, T::class.java).postAcrossApp(value)
}

/**
 * The delay defaults to 1000 ms.
 */
inline fun <reified T : Any> String.postDelay(value: T, delay: Long = 1000) {
    LiveEventBus.get(this, T::class.java).postDelay(value, delay)
}

inline fun <reified T : Any> String.postOrderly(value: T) {
    LiveEventBus.get(this, T::class.java).postOrderly(value)
}

/**
 * By default the broadcast is foreground and stays within this app.
 */
inline fun <reified T : Any> String.broadcast(value: T, foreground: Boolean = true, onlyInApp: Boolean = true) {
    LiveEventBus.get(this, T::class.java).broadcast(value, foreground, onlyInApp)
}

inline fun <reified T : Any> String.observe(owner: LifecycleOwner, crossinline onChanged: (T) -> Unit) {
    // The observer wraps onChanged in a new lambda tied to the owner's lifecycle, so
    // removeObserver cannot reach it.
    LiveEventBus.get(this, T::class.java).observe(owner) { t -> onChanged.invoke(t) }
}

inline fun <reified T : Any> String.observeSticky(owner: LifecycleOwner, crossinline onChanged: (T) -> Unit) {
    LiveEventBus.get(this, T::class.java).observeSticky(owner) { t -> onChanged.invoke(t) }
}

inline fun <reified T : Any> String.observeForever(observer: Observer<T>) {
    LiveEventBus.get(this, T::class.java).observeForever(observer)
}

inline fun <reified T : Any> String.observeStickyForever(observer: Observer<T>) {
    LiveEventBus.get(this, T::class.java).observeStickyForever(observer)
}

/**
 * Pass the same Observer instance given to observeForever or observeStickyForever.
 */
inline fun <reified T : Any> String.removeObserver(observer: Observer<T>) {
    LiveEventBus.get(this, T::class.java).removeObserver(observer)
}

inline fun <reified T : Any> liveEventBus(): Lazy<Observable<T>> {
    // LazyThreadSafetyMode.NONE skips locking, so the first access should happen on one thread.
    return lazy(LazyThreadSafetyMode.NONE) { LiveEventBus.get(T::class.java.name, T::class.java) }
}
