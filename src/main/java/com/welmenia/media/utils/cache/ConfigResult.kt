package com.welmenia.media.utils.cache

/** One cached configuration value of ConfigManager. */
class ConfigResult<T>(private val result: T) {

    /** The value, cast to the type the caller expects. */
    @Suppress("UNCHECKED_CAST")
    fun <R> getResult(): R = result as R
}
