/*
 * Maps agreement kinds to numeric type codes and either fetches an agreement through
 * DefaultApiRepository or builds the URL of its static page. Three getters share getProtocol and
 * differ only in the code they pass. The install and update codes have no getter and are used
 * through getUrlByType or by their constants.
 */
package com.welmenia.media.style.utils

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.model.ProtocolModel

object Protocol {

    const val USER_AGREEMENT = 1 //用户协议
    const val APPLY_REPORT_AGREEMENT = 2 //入驻协议
    const val PRIVACY = 3//用户隐私协议
    const val AGREEMENT_INSTALL = 4//安装客户端协议（首次打开app弹窗）
    const val AGREEMENT_UPDATE = 5//软件更新协议（更新app弹窗）

    private fun getProtocol(type: Int, action: (ProtocolModel) -> Unit) {
        DefaultApiRepository.instance.getProtocol(type, action)
    }

    /**
     *APP-用户协议
     */
    fun getProtocolUser(action: (ProtocolModel) -> Unit) {
        getProtocol(USER_AGREEMENT, action)
    }

    /**
     * 入驻协议
     */
    fun getProtocolApplyReport(action: (ProtocolModel) -> Unit) {
        getProtocol(APPLY_REPORT_AGREEMENT, action)
    }

    /**
     * 隐私协议
     */
    fun getProtocolPrivacy(action: (ProtocolModel) -> Unit) {
        getProtocol(PRIVACY, action)
    }

    /**
     * 协议地址
     * @param type Int
     * @return String
     */
    fun getUrlByType(type: Int): String {

        // For example, PRIVACY gives baseResourceUrl + "file/" + tenantDecode + "/3.html", and no
        // slash is added before "file/", so baseResourceUrl must end with one.
        return "${GlobalConfig.instance.baseResourceUrl}file/${GlobalConfig.instance.tenantDecode}/${type}.html"
    }
}
