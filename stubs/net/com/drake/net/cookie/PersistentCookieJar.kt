// Stand-in for drake Net (com.drake.net): a cookie jar kept in SharedPreferences, so cookies
// survive restarts until they expire.
package com.drake.net.cookie

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class PersistentCookieJar(context: Context) : CookieJar {

    private val prefs = context.getSharedPreferences("net_cookies", Context.MODE_PRIVATE)

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { cookie ->
            val key = "${cookie.domain}|${cookie.path}|${cookie.name}"
            if (cookie.expiresAt < System.currentTimeMillis()) {
                editor.remove(key)
            } else {
                // The origin URL is kept with the cookie so that Cookie.parse can rebuild it.
                val origin = "${if (cookie.secure) "https" else "http"}://${cookie.domain}${cookie.path}"
                editor.putString(key, "$origin\n$cookie")
            }
        }
        editor.apply()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = mutableListOf<String>()
        val cookies = mutableListOf<Cookie>()
        prefs.all.forEach { (key, value) ->
            val parts = (value as? String)?.split('\n', limit = 2) ?: return@forEach
            val origin = parts[0].toHttpUrlOrNull() ?: return@forEach
            val cookie = Cookie.parse(origin, parts.getOrElse(1) { "" }) ?: return@forEach
            when {
                cookie.expiresAt < now -> expired.add(key)
                cookie.matches(url) -> cookies.add(cookie)
            }
        }
        if (expired.isNotEmpty()) prefs.edit().apply { expired.forEach { remove(it) } }.apply()
        return cookies
    }
}
