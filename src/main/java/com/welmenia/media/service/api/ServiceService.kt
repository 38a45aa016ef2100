package com.welmenia.media.service.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.service.model.ServiceDataModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

/**
 * The service module's endpoints (paths chosen here; the stand-in CMS serves them alike).
 */
interface ServiceService {

    /** 服务首页：分区及其服务入口 */
    @GET("api/content/client/service/getServiceIndexPageData")
    fun getServiceIndexPageData(): Flow<BaseModel<List<ServiceDataModel>>>

    /** 通讯录：分类及其联系人 */
    @GET("api/content/client/service/getAllAddressBook")
    fun getAllAddressBook(): Flow<BaseModel<List<ServiceDataModel>>>
}
