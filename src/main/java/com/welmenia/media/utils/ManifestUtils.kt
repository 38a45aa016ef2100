/*
 * Reads app-level manifest meta-data through MetaDataUtils, plus the packaging channel through
 * ChannelReaderUtil, and returns them as strings. Some getters pass the raw value through. Others
 * normalize it: getVoiceId adds an "appid=" prefix or returns null, getTrackerCode and
 * getBuglyAppId strip a prefix, and getChannelName falls back to "default". Nothing is cached, so
 * every call reads the value again.
 */
package com.welmenia.media.utils

import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.Utils
import com.tencent.vasdolly.helper.ChannelReaderUtil

/**
 * Description：获取在Manifest.xml 中设置的Meta-data
 */
@Suppress("MemberVisibilityCanBePrivate")
object ManifestUtils {
    private const val KEY_XFYUN_VOICE_ID = "cn.xfyun.voiceid"//语音配置ID
    private const val TRACKER_CODE = "tracker_code"
    private const val AUTO_TRACKER_APP_ID = "fc_auto_tracker_app_id"//AutoTrackerAppId
    private const val BUGLY_APP_ID = "bugly_app_id"//Bugly AppId
    private const val YOU_ZAN_APP_KEY = "YOU_ZAN_APP_KEY"//邮赞key
    private const val YOU_ZAN_CLIENT_ID = "YOU_ZAN_CLIENT_ID"//邮赞appId
    private const val KJ_APP_ID = "kj_app_id"//Kj统计appId
    private const val AMAP_APP_KEY = "com.amap.api.v2.apikey"//高德地图 apikey

    @JvmStatic
    fun getVoiceId(): String? {
        // The value "12345" returns "appid=12345". A null or empty value returns null instead of a
        // bare "appid=".
        return MetaDataUtils.getMetaDataInApp(KEY_XFYUN_VOICE_ID).let {
            if (it.isNullOrEmpty()) {
                null
            } else {
                "appid=" + it
            }
        }
    }

    @JvmStatic
    fun getChannelName(): String {
        // Reads the channel with the application context. A null or empty result becomes
        // "default".
        return ChannelReaderUtil.getChannel(Utils.getApp().applicationContext).let {
            if (it.isNullOrEmpty()) {
                "default"
            } else {
                it
            }
        }
    }

    @JvmStatic
    fun getTrackerAppId(): String {
        return MetaDataUtils.getMetaDataInApp(AUTO_TRACKER_APP_ID)
    }

    @JvmStatic
    fun getTrackerCode(): String {
        return MetaDataUtils.getMetaDataInApp(TRACKER_CODE).let {
            if (it.isNotEmpty()) {
                // replace removes every occurrence of "trackercode=", not just a leading one, so
                // "trackercode=abc" becomes "abc".
                it.replace("trackercode=", "")
            } else
                ""
        }
    }

    fun getBuglyAppId(): String {
        return MetaDataUtils.getMetaDataInApp(BUGLY_APP_ID).let {
            if (it.isNotEmpty()) {
                // Same rule as getTrackerCode: every "appid=" is removed, and an empty value stays
                // "".
                it.replace("appid=", "")
            } else
                ""
        }
    }

    /**
     * 获取邮赞的AppKey
     */
    fun getYouZanAppKey(): String {
        return MetaDataUtils.getMetaDataInApp(YOU_ZAN_APP_KEY)
    }

    /**
     * 获取邮赞的AppId
     */
    fun getYouZanClientId(): String {
        return MetaDataUtils.getMetaDataInApp(YOU_ZAN_CLIENT_ID)
    }

    /**
     * 获取Kj统计的AppId
     */
    fun getKJTrackerAppId(): String {
        return MetaDataUtils.getMetaDataInApp(KJ_APP_ID)
    }

    /**
     * 获取高德地图 apikey
     */
    fun getMapAppKey(): String {
        return MetaDataUtils.getMetaDataInApp(AMAP_APP_KEY)
    }
}
