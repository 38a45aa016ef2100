/*
 * A singleton of app settings whose properties are delegates tied to the MMKV store
 * "qx_tenant.mmkv", so each read or assignment goes through those delegates rather than a field.
 */
package com.welmenia.media.persistence

import com.welmenia.media.extensions.IMMKVOwner
import com.welmenia.media.extensions.MMKVOwner
import com.welmenia.media.extensions.MMKVParcelableProperty
import com.welmenia.media.extensions.mmkvBool
import com.welmenia.media.extensions.mmkvInt
import com.welmenia.media.extensions.mmkvString
import com.welmenia.media.model.WeatherLiveModel

object MMKVAppSettings : IMMKVOwner by MMKVOwner("qx_tenant.mmkv") {
    var tenant by mmkvString()
    /**
     * Only this flag passes true as its default.
     */
    var isInitialInstall by mmkvBool(default = true)
    var isAgreement by mmkvBool(default = false)
    var guideState by mmkvBool(default = false)
    /**
     * The model class is passed so the delegate knows the type to read back.
     */
    var weather by MMKVParcelableProperty(WeatherLiveModel::class.java)
    var adCode by mmkvString()
    var fontType by mmkvInt(default = 1)
    var fontPath by mmkvString()
    var isAutoBackgroundPlay by mmkvBool(default = false)
    var isPromote by mmkvBool(default = false)
}
