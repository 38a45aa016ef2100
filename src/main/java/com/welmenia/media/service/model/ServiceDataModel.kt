/*
 * Holds a service section or an address-book category. A section fills serviceEntityList and a
 * category fills addressBookList. isChoose is mutable so the selection can be flipped in place.
 */
package com.welmenia.media.service.model

/**
 * 服务分区（serviceEntityList）或通讯录分类（addressBookList）；isChoose 为左侧选中项。
 * 两参构造只用于“最近使用”分区，它的项不再记入最近使用。
 */
data class ServiceDataModel(
    val id: String? = null,
    val name: String? = null,
    var isChoose: Boolean = false,
    val serviceEntityList: List<ServiceItemModel>? = null,
    val addressBookList: List<ServiceItemModel>? = null,
    val isRecord: Boolean = false,
) {
    /**
     * Leaves id null and isChoose false, and is the only shown constructor that sets isRecord
     * true.
     */
    constructor(name: String, serviceEntityList: List<ServiceItemModel>) :
        this(name = name, serviceEntityList = serviceEntityList, isRecord = true)
}
