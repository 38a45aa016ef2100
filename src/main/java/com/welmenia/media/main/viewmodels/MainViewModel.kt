/*
 * Loads the main screen's startup data and publishes it. The bottom tab columns come from either a
 * static or a dynamic endpoint; their JSON is cached in tenant storage, each tab's position is
 * registered with NavigationIndexHelper, and the list is posted to columnsLiveData. loadConfigs
 * decodes a URL-safe Base64 tenant code and fetches skin, logo and configuration in parallel under
 * one timeout. It stores whichever of those succeed, then runs the caller's callback. Empty, error
 * and offline states go through the base class, and the user-related interface calls are forwarded
 * to the default delegate.
 */
package com.welmenia.media.main.viewmodels

import android.os.Parcelable
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.extensions.error
import com.welmenia.media.extensions.longToast
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.Configuration
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.main.api.Api
import com.welmenia.media.main.utils.ColumnUtils
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.Configs
import com.welmenia.media.model.LogoModel
import com.welmenia.media.model.SkinModel
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.api.DefaultViewModelInterface
import com.welmenia.media.style.api.getDefaultViewModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateBaseDataFlow
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.model.BottomTabModel
import com.welmenia.media.style.utils.Protocol
import com.welmenia.media.utils.NavigationIndexHelper
import com.welmenia.media.utils.NetworkTools
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlin.text.Charsets

class MainViewModel() : BaseViewModel(), DefaultViewModelInterface {

    /**
     * Target of the three interface overrides at the end of the class.
     */
    private val delegate = getDefaultViewModel()

    /**
     * Set only by saveModel, and only with a non-empty list.
     */
    val columnsLiveData = MutableLiveData<List<BottomTabModel>>()

    /**
     * Runs only for a logged-in user. Both the catch and collect bodies are empty, so the flow
     * runs for its side effects inside the delegate, and its values and errors are dropped.
     */
    fun getUserInfo() {
        viewModelScope.launch {
            if (UserSaved.isLogin()) {
                updateUserInfo().catch {
                }.collectLatest {
                }
            }
        }
    }

    /**
     * Registers the columns by position. With three columns and only the second marked isStartUp,
     * indices 0, 1 and 2 are added and 1 is selected. With none marked, the helper still reports
     * -1, so index 0 is selected. An empty list registers nothing, still selects 0, then shows the
     * empty state.
     */
    private fun saveModel(columns: ArrayList<BottomTabModel>) {
        columns.forEachIndexed { index, it ->
            NavigationIndexHelper.addIndex(index, it.jumpId, it.jumpContentType)
            if (it.isStartUp) {
                NavigationIndexHelper.addSelected(index)
            }
        }
        if (NavigationIndexHelper.getSelected() == -1) {
            NavigationIndexHelper.addSelected(0)
        }
        if (columns.isNotEmpty()) {
            columnsLiveData.value = columns
        } else {
            showEmpty()
        }
    }

    fun getStaticBottomTab() {
        viewModelScope.launch {
            Api.bottomTab.generateBaseDataFlow(false).catch {
                toast(it.message)
                it.message.error()
                showError()
            }.collect {
                if (it.isSuccess) {
                    // Only the columns of the first element in the response data are used.
                    val columns = it.data?.getOrNull(0)?.columns
                    if (columns.isNullOrEmpty()) {
                        showEmpty()
                    } else {
                        val staticTabs = GsonUtils.toJson(columns)
                        // Storage is rewritten only when the cached JSON is missing or differs
                        // from this response; saveModel runs in both branches.
                        if (MMKVTenantOwner.preferences_bottom.isNullOrEmpty() || MMKVTenantOwner.preferences_bottom != staticTabs) {
                            MMKVTenantOwner.preferences_bottom = staticTabs
                            saveModel(columns)
                        } else {
                            saveModel(columns)
                        }
                    }
                } else {
                    // A response that is not successful falls back to the columns from ColumnUtils
                    // and also shows the server message.
                    saveModel(ColumnUtils.getColumns())
                    toast(it.msg)
                }
            }
        }
    }


    /**
     * Same flow as getStaticBottomTab, but it posts a JSON body with type 3 to the service. On
     * failure it shows a long toast without logging the error.
     */
    fun getBottomTab() {
        val param = mapOf("type" to "3")
        viewModelScope.launch {
            Api.service.getBottomTab(param.toJsonBody())
                .generateBaseDataFlow(false)
                .catch { e ->
                    longToast(e.message)
                    showError()
                }
                .collect {
                    if (it.isSuccess) {
                        val columns = it.data?.getOrNull(0)?.columns
                        if (columns.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            //内容有变化时更新缓存
                            val dynamicTabs = GsonUtils.toJson(columns)
                            if (MMKVTenantOwner.preferences_bottom.isNullOrEmpty() || MMKVTenantOwner.preferences_bottom != dynamicTabs) {
                                MMKVTenantOwner.preferences_bottom = dynamicTabs
                                saveModel(columns)
                            } else {
                                saveModel(columns)
                            }
                        }
                    } else {
                        saveModel(ColumnUtils.getColumns())
                        toast(it.msg)
                    }
                }
        }
    }

    fun getUpdateProtocol() {
        viewModelScope.launch {
            // Offline, the call returns silently, with no offline state shown.
            if (!NetworkTools.isAvailableAsync()) {
                return@launch
            }
            try {
                // The request must finish within TIMEOUT (2000 ms). A timeout or failure is only
                // printed and leaves the stored version unchanged.
                val protocol = withTimeout(TIMEOUT) {
                    Api.service.getProtocolAsync(Protocol.AGREEMENT_UPDATE).await()
                }
                if (protocol.isSuccess) {
                    MMKVTenantOwner.agreementVersion = protocol.data?.version
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    fun loadConfigs(tenantCode: String = GlobalConfig.instance.tenant, block: () -> Unit) {
        viewModelScope.launch {
            // This early return sits outside the try, so the finally block is skipped and block is
            // not called while offline.
            if (!NetworkTools.isAvailableAsync()) {
                showDisNetwork()
                return@launch
            }
            try {
                // The decoded tenant is passed to the logo and configuration calls; the skin call
                // takes no tenant.
                val tenant = Base64.decode(tenantCode, Base64.URL_SAFE).toString(Charsets.UTF_8)
                // All three requests start at once, and only the wait is bounded by TIMEOUT. If
                // any one fails or the wait times out, coroutineScope cancels the rest and
                // rethrows, so none of the three results is applied.
                val result: List<BaseModel<out Parcelable>> = coroutineScope {
                    val deferredList = listOf(
                        async { Api.service.getAppSkinInfo() },
                        async { Api.service.getLogoByTenant(tenant) },
                        async { Api.service.getConfiguration(tenant) },
                    )
                    withTimeout(TIMEOUT) {
                        deferredList.awaitAll()
                    }
                }
                // Results are matched by the type of their data, not by their position.
                // Unsuccessful results are skipped.
                for (baseData in result) {
                    val data = baseData.data
                    if (baseData.isSuccess && data is SkinModel) {
                        MMKVTenantOwner.skin = data
                        LazyInitializer.loadSkinConfig()
                    }
                    if (baseData.isSuccess && data is LogoModel) {
                        // The logo is stored if any of the four logos is set. With none set, it is
                        // still stored for a tenant other than the origin tenant, and cleared for
                        // the origin tenant.
                        if (data.topNavigateDarkLogo != null || data.topNavigateLightLogo != null || data.loginLogo != null || data.aboutUsLogo != null) {
                            MMKVTenantOwner.logo = data
                        } else if (tenantCode != GlobalConfig.instance.originTenant) {
                            MMKVTenantOwner.logo = data
                        } else {
                            MMKVTenantOwner.logo = null
                        }
                    }
                    if (baseData.isSuccess && data is Configs) {
                        Configuration.instance.mConfigs = data
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            } finally {
                // Runs after success, failure or timeout, so the caller can continue either way.
                block()
            }
        }
    }


    companion object {
        /**
         * In milliseconds, shared by the protocol request and the three config requests.
         */
        private const val TIMEOUT = 2000L
    }

    override fun sendCode(phone: String, codeType: String) = delegate.sendCode(phone, codeType)

    override fun updateUserInfo() = delegate.updateUserInfo()

    override fun getMyIntegral() = delegate.getMyIntegral()
}
