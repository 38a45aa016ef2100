/*
 * Works out at construction whether the saved access token needs refreshing by reading exp from
 * the middle part of the stored access and refresh tokens. It clears the tenant store when the
 * refresh token is expired or cannot be decoded. refreshToken then either calls the refresh API
 * and saves the new tokens or skips the call, and runs the caller's action after success, on
 * failure, or straight away.
 */
package com.welmenia.media.main.ui.launcher

import android.util.Base64
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonSyntaxException
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.utils.NetworkTools
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TokenTask {

    /**
     * token 超时刷新
     */
    private var needRefresh = false

    /**
     * refreshToken 超时退出
     */
    init {
        val token: String? = UserSaved.orginToken
        val split = token?.split('.')
        // Only tokens with at least three dot-separated parts are decoded, and the second part is
        // read as URL-safe Base64 JSON.
        if (split != null && split.isNotEmpty() && split.size > 2) {
            try {
                val decode = Base64.decode(split[1], Base64.URL_SAFE)
                val s = String(decode)
                val tokenInfo = try {
                    GsonUtils.fromJson(s, TokenInfo::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
                if (tokenInfo?.exp != null) {
                    // Flags a refresh when exp minus 0.8 is below the current time in seconds; for
                    // example, exp 1000 and now 1000 gives 999.2 < 1000.
                    if (tokenInfo.exp!! - 0.8 < System.currentTimeMillis() / 1000) {
                        needRefresh = true
                    }
                }
            } catch (e: IllegalArgumentException) {
                // Base64 that cannot be decoded in the access token cancels any refresh and wipes
                // the tenant store.
                needRefresh = false
                MMKVTenantOwner.clear()
            }
        }
        // Checked after the access token, so an expired or undecodable refresh token overrides a
        // refresh flag set above.
        val refreshToken = UserSaved.refreshToken
        val plit = refreshToken?.split('.')
        if (plit != null && plit.isNotEmpty() && plit.size > 2) {
            try {
                val decode = Base64.decode(plit[1], Base64.URL_SAFE)
                val s = String(decode)
                val refreshTokenInfo = try {
                    GsonUtils.fromJson(s, TokenInfo::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
                if (refreshTokenInfo?.exp != null) {
                    if (refreshTokenInfo.exp!! < System.currentTimeMillis() / 1000) {
                        needRefresh = false
                        MMKVTenantOwner.clear()
                    }
                }
            } catch (e: IllegalArgumentException) {
                needRefresh = false
                MMKVTenantOwner.clear()
            }
        }
    }

    fun refreshToken(coroutineScope: CoroutineScope, action: () -> Unit) {
        coroutineScope.launch {
            // Without a pending refresh or without network, the action runs at once and no request
            // is made.
            if (!needRefresh || !NetworkTools.isAvailableAsync()) {
                action.invoke()
                return@launch
            }
            DefaultApi
                .refreshToken(UserSaved.refreshToken)
                .catch {
                    // On a failed refresh the stored tokens are left unchanged and the action
                    // still runs.
                    action.invoke()
                }
                .collectLatest { info ->
                    UserSaved.updateUserInfo {
                        // Each emitted result overwrites both saved tokens, with null when info is
                        // null, before the action runs.
                        it.token = info?.token
                        it.refreshToken = info?.refreshToken
                    }
                    action.invoke()
                }
        }
    }
}
