/*
 * Holds two process-wide player flags on one lazily created instance: autoPlay starts true and
 * playWithoutWifi starts false.
 */
package com.welmenia.media.utils.cache

class SamplePlayerCache private constructor() {

    var playWithoutWifi = false
    var autoPlay = true

    companion object {
        @Volatile
        private var instance: SamplePlayerCache? = null

        @JvmStatic
        fun getInstance(): SamplePlayerCache {
            // The second check under the lock, together with @Volatile, keeps racing threads from
            // creating two instances.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = SamplePlayerCache()
                    }
                }
            }
            return instance!!
        }
    }

}
