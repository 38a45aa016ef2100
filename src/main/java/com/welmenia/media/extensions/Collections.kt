/*
 * Provides list helpers: taking the first n elements, moving the first match to the front in
 * place, and converting to java.util.ArrayList by reusing an existing instance.
 */
package com.welmenia.media.extensions

fun <T> Iterable<T>.takeCompat(n: Int): List<T> {
    require(n >= 0) { "Requested element count $n is less than zero." }
    if (n == 0) return emptyList()
    if (this is Collection<T>) {
        // When n covers the whole collection, a mutable copy is returned rather than the
        // collection itself.
        if (n >= this.size) return this.toMutableList()
        if (n == 1) return listOf(this.first())
    }
    var count = 0
    val list = ArrayList<T>(n)
    for (item in this) {
        list.add(item)
        // The pre-increment stops after exactly n adds, e.g. n=2 over five elements yields two
        // items.
        if (++count == n) break
    }
    return list.optimizeReadOnlyList()
}

private fun <T> List<T>.optimizeReadOnlyList(): List<T> = when (size) {
    0 -> emptyList()
    1 -> listOf(this[0])
    else -> this
}

fun <T> MutableList<T>?.topping(predicate: (T) -> Boolean): Boolean {
    this?.forEachIndexed { index, t ->
        if (predicate(t)) {
            // 找到，先删除再添加到首位，然后返回 true
            removeAt(index)
            add(0, t)
            // The non-local return ends the loop right after the list is modified, so iteration
            // never resumes over the changed list.
            return true
        }
    }

    return false
}

fun <T : Any> List<T>?.toArrayList(): java.util.ArrayList<T> {
    return if (this is java.util.ArrayList<T>) {
        // The input instance itself is returned, so changes to the result also change it.
        this
    } else {
        java.util.ArrayList(this ?: emptyList())
    }
}
