/*
 * Runs two launch-time network fetches, the protocol-update check and the advertisement list, each
 * capped at TIMEOUT by withTimeout. Both are suspend functions that catch every Throwable, log its
 * message and return a fallback, so the caller gets a value instead of an exception.
 */
package com.welmenia.media.main.viewmodels

import com.welmenia.media.extensions.error
import com.welmenia.media.main.api.Api
import com.welmenia.media.main.model.AdModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.model.AProtocol
import com.welmenia.media.style.utils.Protocol
import com.welmenia.media.utils.VersionUtils
import kotlinx.coroutines.withTimeout

class LauncherViewModel(): BaseViewModel() {


    companion object{
        /**
         * Milliseconds allowed for each request, timeout included, before the fallback is
         * returned.
         */
        private const val TIMEOUT = 2000L
    }

    /**
     *  检查协议 是否 需要升级
     */
    suspend fun protocolUpdate(): AProtocol {

        return try {
            val protocol = withTimeout(TIMEOUT) {
                Api.service.getProtocolAsync(Protocol.AGREEMENT_UPDATE).await()
            }
            val agreementVersion = MMKVTenantOwner.agreementVersion
            // The needs-upgrade flag comes from comparing the locally stored agreement version
            // with the server's version, which is null when the response has no data.
            AProtocol(protocol.data, VersionUtils.checkNeedUpgrade(agreementVersion, protocol.data?.version))
        }catch (ex: Throwable){
            ex.message.error()
            // A timeout lands here as well, so a slow server yields the same no-upgrade result as
            // a failed one.
            AProtocol(false)
        }


    }

    /**
     *  获取广告数据
     */
    suspend fun getAdvertisementList(): AdModel? {

        return try {
            val adModel = withTimeout(TIMEOUT){
                Api.service.getAdAsync().await()
            }
            val data = adModel.data

            // Null data and an empty voList both yield null, so the caller cannot tell "no ads"
            // from a failed request.
            if(data?.voList?.isNotEmpty() == true){
                data
            }else{
                null
            }
        }catch (ex: Throwable){
            ex.message.error()
            null
        }



    }

}
