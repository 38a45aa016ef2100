/*
 * Compares dotted version strings part by part as integers. The first differing part decides the
 * result. If all shared parts are equal, it is true only when the new version has more parts.
 */
package com.welmenia.media.utils

object VersionUtils {

    /**
     * 返回true则需要更新
     */
    fun checkNeedUpgrade(oldVersion: String?, newVersion: String?): Boolean {
        if (oldVersion.isNullOrEmpty() || newVersion.isNullOrEmpty()) {
            return false
        }
        val oldAppVer = oldVersion.split(".")
        val newAppVer = newVersion.split(".")

        // Only the parts both versions share are compared; empty parts are skipped.
        for (j in 0 until oldAppVer.size.coerceAtMost(newAppVer.size)) {
            if (oldAppVer[j].isNotEmpty() and newAppVer[j].isNotEmpty()) {
                var oldNum = -1
                var newNum = -1
                try {
                    oldNum = oldAppVer[j].toInt()
                    newNum = newAppVer[j].toInt()
                } catch (ignored: Exception) {
                    // an unparsable part counts as equal on both sides
                    oldNum = -1
                }
                // "1.9" against "1.10" compares 9 with 10, so the result is true.
                if (newNum > oldNum) {
                    return true
                } else {
                    if (newNum < oldNum) {
                        return false;
                    }
                }
            }
        }

        // "1.2" against "1.2.1" has two equal parts, and 3 > 2, so the result is true.
        return newAppVer.size > oldAppVer.size.coerceAtMost(newAppVer.size);
    }
}
