package com.welmenia.media.extensions

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An owner of one MMKV file. Properties declared with the delegates below are stored under their
 * own property name in [mmkv].
 */
interface IMMKVOwner {
    val mmapID: String
    val mmkv: MMKV
}

/**
 * The default owner: the MMKV file [mmapID] is opened on first use, so an object delegating to it
 * may be created before MMKV.initialize runs.
 */
open class MMKVOwner(override val mmapID: String) : IMMKVOwner {
    override val mmkv: MMKV by lazy { MMKV.mmkvWithID(mmapID) }
}

/** A String? stored under the property name; null removes it. */
fun IMMKVOwner.mmkvString(default: String? = null): ReadWriteProperty<IMMKVOwner, String?> =
    MMKVProperty({ mmkv.decodeString(it, default) }, { key, value -> mmkv.encode(key, value) })

/** A Boolean stored under the property name. */
fun IMMKVOwner.mmkvBool(default: Boolean = false): ReadWriteProperty<IMMKVOwner, Boolean> =
    MMKVProperty({ mmkv.decodeBool(it, default) }, { key, value -> mmkv.encode(key, value) })

/** An Int stored under the property name. */
fun IMMKVOwner.mmkvInt(default: Int = 0): ReadWriteProperty<IMMKVOwner, Int> =
    MMKVProperty({ mmkv.decodeInt(it, default) }, { key, value -> mmkv.encode(key, value) })

class MMKVProperty<V>(
    private val decode: IMMKVOwner.(String) -> V,
    private val encode: IMMKVOwner.(String, V) -> Unit
) : ReadWriteProperty<IMMKVOwner, V> {

    override fun getValue(thisRef: IMMKVOwner, property: KProperty<*>): V =
        thisRef.decode(property.name)

    override fun setValue(thisRef: IMMKVOwner, property: KProperty<*>, value: V) {
        thisRef.encode(property.name, value)
    }
}

/** A Parcelable of class [clazz] stored under the property name; null removes it. */
class MMKVParcelableProperty<V : Parcelable>(private val clazz: Class<V>) : ReadWriteProperty<IMMKVOwner, V?> {

    override fun getValue(thisRef: IMMKVOwner, property: KProperty<*>): V? =
        thisRef.mmkv.decodeParcelable(property.name, clazz)

    override fun setValue(thisRef: IMMKVOwner, property: KProperty<*>, value: V?) {
        if (value == null) {
            thisRef.mmkv.removeValueForKey(property.name)
        } else {
            thisRef.mmkv.encode(property.name, value)
        }
    }
}
