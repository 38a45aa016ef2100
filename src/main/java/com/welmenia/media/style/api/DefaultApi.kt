/*
 * Wraps the platform's fixed endpoints: each method builds a parameter map, calls the matching
 * ApiService method and returns a Flow or Deferred. Most results go through generateDataFlow or
 * generateBaseDataFlow. A few methods add side effects, such as caching the point count in
 * MMKVTenantOwner or showing a failure toast.
 */
package com.welmenia.media.style.api

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.network.Spider
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.base.generateBaseDataFlow
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.extensions.tenantStatus
import com.welmenia.media.style.model.ColumnPopupModel
import com.welmenia.media.style.model.ContentStatistics
import com.welmenia.media.style.model.GroupStatistics
import com.welmenia.media.style.model.InteractiveModel
import com.welmenia.media.style.model.UpgradeModel
import com.welmenia.media.utils.NetworkTools
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 *<pre>
 *  desc : 平台固有的Api
 *</pre>
 */
object DefaultApi {
    /**
     * The getter runs Spider.create on every read, so each call reads the current GlobalConfig
     * baseUrl rather than one captured at startup.
     */
    val service: ApiService
        get() = Spider.create(
            GlobalConfig.instance.baseUrl,
            ApiService::class.java
        )

    //获取相册点赞数和收藏数
    fun getGroupStatistics(ids: List<String>): Flow<List<GroupStatistics>> =
        generateDataFlow(service.getGroupStatistics(ids))


    //获取单条内容点赞数和收藏数
    fun getContentStatistics(ids: List<String>): Flow<List<ContentStatistics>> =
        generateDataFlow(service.getContentStatistics(ids))


    suspend fun getAppUpgrade(): Flow<UpgradeModel> {
        // The request is made only when the network is available and tenantStatus() is false.
        // Otherwise the empty Flow completes without emitting, so collectors receive no upgrade
        // model.
        if (NetworkTools.isAvailableAsync() && !tenantStatus())
            return generateDataFlow(
                service.getAppUpgradeInfo(
                    mapOf(
                        "appType" to "0",
                        "versionCodeOfAndroid" to AppUtils.getAppVersionCode().toString()
                    )
                )
            )
        return emptyFlow()
    }


    fun getShareConfig() =
        "${GlobalConfig.instance.baseStaticUrl}static/${GlobalConfig.instance.tenantDecode}/conf/share.json"


    fun getMyIntegral(): Flow<Int> = generateDataFlow(service.getMyIntegral())
        .catch { emit("0") }.map {
            // An empty response string counts as 0 instead of being parsed.
            val integral = if (it.isEmpty()) 0 else it.toInt()
            MMKVTenantOwner.my_integral = integral
            integral
        }


    fun oneKeyLogin(loginToken: String): Flow<BaseModel<UserInfo>> =
        mapOf(
            "loginToken" to loginToken
        ).run {
            // The service Flow is returned as is, without generateDataFlow, so callers get the
            // whole BaseModel wrapper and must check it themselves.
            return@run service.oneKeyLogin(this.toJsonBody())
        }


    fun thirdPartyLogin(openId: String, openType: String): Flow<BaseModel<UserInfo>> =
        mapOf(
            "openId" to openId,
            "openType" to openType,
            "isOpenLogin" to "1",
            "guid" to DeviceUtils.getUniqueDeviceId(),
            "deviceId" to DeviceUtils.getUniqueDeviceId()
        ).run {
            // guid and deviceId both carry the same value from DeviceUtils.getUniqueDeviceId().
            return@run service.thirdPartyLogin(this.toJsonBody())
        }


    /**
     * The column id is sent under the key "nodeId".
     */
    fun getPopupByNodeId(columnId: String): Flow<ColumnPopupModel> {
        return generateDataFlow(
            service.getPopupByNodeId(
                mapOf(
                    "nodeId" to columnId
                )
            )
        )
    }


    fun bindThirdPartyInfo(openId: String, openType: String): Flow<BaseModel<String>> {
        return generateBaseDataFlow(
            service.bindThirdPartyInfo(
                mapOf(
                    "openId" to openId,
                    "openType" to openType,
                    "userId" to UserSaved.userId
                )
            )
        ).catch {
            // The toast replaces the error, and nothing is emitted, so collectors see the Flow
            // complete without a value.
            toast(toText(R.string.txt_operation_failed))
        }
    }


    fun unBindThirdPartyInfo(openType: String): Flow<String> {
        return generateDataFlow(
            service.unBindThirdPartyInfo(
                mapOf(
                    "openType" to openType,
                    "userId" to UserSaved.userId
                )
            )
        ).catch {
            // As in bindThirdPartyInfo, a failure shows a toast and ends the Flow without
            // emitting.
            toast(toText(R.string.txt_operation_failed))
        }
    }

    /**
     * The Deferred is returned without awaiting; the caller must await it to get the result.
     */
    fun getInteractionStatusAsync(contentId: String): Deferred<BaseModel<InteractiveModel>> {
        return service.getInteractionStatusAsync(
            mapOf(
                "contentId" to contentId
            )
        )
    }

    fun getInteractionStatus(contentId: String): Flow<InteractiveModel> {
        // The request starts only when the Flow is collected, and each new collection issues a
        // fresh request.
        return generateDataFlow(flow {
            emit(getInteractionStatusAsync(contentId).await())
        })
    }


    fun refreshToken(refreshToken: String?): Flow<UserInfo?> {
        // A null token is sent as an empty string, while grantType is fixed to "refresh_token".
        return generateDataFlow(
            service.refreshToken(
                mapOf(
                    "grantType" to "refresh_token",
                    "refreshToken" to refreshToken.orEmpty()
                )
            ), false
        )
    }


}
