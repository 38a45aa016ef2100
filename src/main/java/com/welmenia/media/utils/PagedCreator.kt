/*
 * A string-keyed map backed by a HashMap, filled by chained calls that set the current, size and
 * model paging entries. Each call overwrites that key's earlier value and returns the same
 * instance.
 */
package com.welmenia.media.utils

class PagedCreator : MutableMap<String, Any> by HashMap() {

    fun current(current: Int): PagedCreator {
        put(KEY_CURRENT, current)
        return this
    }

    fun size(size: Int): PagedCreator {
        put(KEY_SIZE, size)
        return this
    }

    fun model(model: Any): PagedCreator {
        put(KEY_MODEL, model)
        return this
    }

    fun model(map: Map<String, Any>): PagedCreator {
        put(KEY_MODEL, map)
        return this
    }

    companion object {
        private const val KEY_CURRENT = "current"
        private const val KEY_SIZE = "size"
        private const val KEY_MODEL = "model"
    }
}
