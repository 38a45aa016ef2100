package com.welmenia.media.persistence

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.welmenia.media.extensions.IMMKVOwner
import com.welmenia.media.extensions.MMKVOwner
import com.welmenia.media.extensions.MMKVParcelableProperty
import com.welmenia.media.extensions.mmkvInt
import com.welmenia.media.extensions.mmkvString
import com.welmenia.media.model.LogoModel
import com.welmenia.media.model.SkinModel
import com.welmenia.media.model.UserInfo

/**
 * What belongs to the current tenant and user: the signed-in user, the tenant's skin, logo, tabs
 * and domain, and the user's settings and histories. [clear] empties it all (sign-out, session
 * expiry, switching tenant while signed out).
 */
object MMKVTenantOwner : IMMKVOwner by MMKVOwner("qx_tenant_owner.mmkv") {

    private const val KEY_DOMAIN = "domain"
    private const val KEY_SEARCH_RECORDS = "search_records"
    private const val KEY_OBJECT_SEARCH_RECORDS = "object_search_records"
    private const val KEY_DOC_FILE_PATH = "doc_file_path_"
    private const val KEY_COLUMN_POPUP_AD = "column_popup_ad_"

    /** At most this many search terms are kept, newest first. */
    private const val MAX_RECORDS = 10

    var user_info by MMKVParcelableProperty(UserInfo::class.java)

    /** The last phone number signed in with. */
    var user_phone by mmkvString()
    var skin by MMKVParcelableProperty(SkinModel::class.java)
    var logo by MMKVParcelableProperty(LogoModel::class.java)

    /** The bottom tabs as JSON. */
    var preferences_bottom by mmkvString()

    /** The version of the user agreement the user accepted. */
    var agreementVersion by mmkvString()

    /** The text zoom (percent) of article pages. */
    var fontSize by mmkvInt(default = 100)

    /** The measured height (px) of one official-list row. */
    var itemHeight by mmkvInt(default = 0)

    /** The user's points. */
    var my_integral by mmkvInt(default = 0)

    /** The tenant's resource domain that relative urls are resolved against ("" until known). */
    val domain: String
        get() = mmkv.decodeString(KEY_DOMAIN, "") ?: ""

    fun setDomain(domain: String) {
        mmkv.encode(KEY_DOMAIN, domain)
    }

    /** The apply-object search history, newest first; assigning adds the terms (an empty list clears). */
    var objectSearchRecords: MutableList<String>
        get() = readRecords(KEY_OBJECT_SEARCH_RECORDS)
        set(value) = writeRecords(KEY_OBJECT_SEARCH_RECORDS, value)

    /** The search history, newest first. */
    fun getSearchRecords(): MutableList<String> = readRecords(KEY_SEARCH_RECORDS)

    /** Adds the terms to the search history; an empty list clears it. */
    fun setSearchRecords(records: MutableList<String>) = writeRecords(KEY_SEARCH_RECORDS, records)

    /** Where the file downloaded from [url] was saved, or null. */
    fun getDocFilePath(url: String): String? = mmkv.decodeString(KEY_DOC_FILE_PATH + url)

    fun putDocFilePath(url: String, path: String) {
        mmkv.encode(KEY_DOC_FILE_PATH + url, path)
    }

    /** When the column's popup ad was last shown (ms), 0 if never. */
    fun getColumnPopupAdMills(columnId: String): Long = mmkv.decodeLong(KEY_COLUMN_POPUP_AD + columnId, 0L)

    fun putColumnPopupAdMills(columnId: String, mills: Long) {
        mmkv.encode(KEY_COLUMN_POPUP_AD + columnId, mills)
    }

    fun clear() {
        mmkv.clearAll()
    }

    private fun readRecords(key: String): MutableList<String> {
        val json = mmkv.decodeString(key)
        if (json.isNullOrEmpty()) return mutableListOf()
        return try {
            GsonUtils.fromJson<MutableList<String>>(json, object : TypeToken<MutableList<String>>() {}.type)
                ?: mutableListOf()
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    private fun writeRecords(key: String, records: List<String>) {
        if (records.isEmpty()) {
            mmkv.removeValueForKey(key)
            return
        }
        val merged = (records + readRecords(key)).filter { it.isNotEmpty() }.distinct().take(MAX_RECORDS)
        mmkv.encode(key, GsonUtils.toJson(merged))
    }
}
