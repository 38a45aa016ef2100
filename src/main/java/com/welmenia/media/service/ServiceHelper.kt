/*
 * Keeps a short recent-services list in MMKV as a JSON string under one key. putServiceRecord
 * reads the stored list through getServiceRecord, updates it and writes it back.
 */
package com.welmenia.media.service

import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.extensions.topping
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.service.model.ServiceItemModel

object ServiceHelper {

    /**
     * 存服务记录
     */
    fun putServiceRecord(data: ServiceItemModel) {
        val recent = getServiceRecord()?.toMutableList() ?: mutableListOf()
        val isAdd = recent.topping { it.id == data.id }
        // When topping finds no entry with the same id, the record is inserted at index 0, so the
        // newest entry comes first.
        if (!isAdd) {
            recent.add(0, data)
        }
        // 最近浏览内容只维持4条数据
        MMKVTenantOwner.mmkv.encode("service_record", GsonUtils.toJson(recent.take(4), List::class.java))
    }

    /**
     * 获取服务记录
     */
    fun getServiceRecord(): List<ServiceItemModel>? =
        GsonUtils.fromJson<List<ServiceItemModel>>(
            MMKVTenantOwner.mmkv.decodeString("service_record", ""),
            GsonUtils.getListType(ServiceItemModel::class.java)
        )
}
