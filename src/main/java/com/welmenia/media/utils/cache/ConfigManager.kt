/*
 * Keeps a process-wide, thread-safe map from string keys to wrapped configuration values, shared
 * through the lazily created instance. Saving under an existing key overwrites its value, and
 * reads of an absent key return null.
 */
package com.welmenia.media.utils.cache

import java.util.concurrent.ConcurrentHashMap

class ConfigManager {
    private val mCacheComponents: ConcurrentHashMap<String, ConfigResult<*>> = ConcurrentHashMap()

    //保存一个配置
    fun saveCacheComponent(key: String, value: Any) {
        mCacheComponents[key] = ConfigResult(value);
    }

    //判断缓存中是否有这个配置
    fun hadCache(key: String): Boolean {
        return mCacheComponents.containsKey(key)
    }

    //从缓存中获取配置值
    fun <T> obtainCacheResult(key: String): T? {
        val result = mCacheComponents[key] ?: return null
        return result.getResult<T>()
    }

    //移除一个配置
    fun remove(key: String) {
        mCacheComponents.remove(key)
    }

    //清空所有配置
    fun clear() {
        mCacheComponents.clear()
    }

    companion object {
        @Volatile
        private var instance: ConfigManager? = null
        fun getInstance(): ConfigManager {
            // The unlocked check skips locking once the instance exists, and the second check
            // inside the lock stops two threads that both saw null from each creating one.
            return instance ?:
            synchronized(this) {
                instance ?: ConfigManager().also {
                    instance = it
                }
            }
        }
    }
}
