/*
 * Hosts a YouZan SDK web view that loads the given url and signs the current user into it. When
 * the page raises an auth event, either yzLogin runs at once, or the view model's youZanLogin runs
 * first and the collector on its state flow calls yzLogin on Success. yzLogin sends the saved user
 * id, avatar path and nickname to YouzanSDK.yzlogin and syncs the returned token into the web
 * view. Geolocation prompts from the page are answered through LocationManager, and Back walks the
 * web history before leaving the activity.
 */
package com.welmenia.media.news.ui.activity

import android.content.Context
import android.os.Bundle
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.welmenia.media.network.UiState
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityYouZanBinding
import com.welmenia.media.news.viewmodels.YouZanViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.UserSaved
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.YouzanToken
import com.youzan.androidsdk.YzLoginCallback
import com.youzan.androidsdk.event.AbsAuthEvent
import com.youzan.androidsdk.event.AbsStateEvent
import kotlinx.coroutines.launch

@PageWhitelist
class YouZanActivity : BaseActivity(R.layout.news_activity_you_zan) {
    private val binding: NewsActivityYouZanBinding by viewBinding()
    private val viewModel: YouZanViewModel by viewModels()
    private val mLocation: LocationManager by lazy { LocationManager() }


    @JvmField
    var url: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar)

        // The collector stays active within lifecycleScope, so each Success emission from the view
        // model triggers another yzLogin.
        lifecycleScope.launch {
            viewModel.state.collect {
                if (it is UiState.Success) {
                    yzLogin()
                }
            }
        }

        // When the SDK is not ready, no client or event handler is attached and no url is loaded.
        if (YouzanSDK.isReady()) {
            binding.youZan.setWebChromeClient(object : WebChromeClient() {
                override fun onGeolocationPermissionsShowPrompt(
                    origin: String?,
                    callback: GeolocationPermissions.Callback?
                ) {
                    // Without location permission, a location request starts, and its result is
                    // passed to the page as both the allow flag and the retain flag.
                    if (!mLocation.isGrantedLocation()) {
                        mLocation.startLocation(this@YouZanActivity)
                        mLocation.setPermissionRequestCallback {
                            callback?.invoke(origin, it, it)
                        }
                    } else {
                        // When permission is already granted, the origin is allowed and the
                        // decision is retained.
                        callback?.invoke(origin, true, true)

                    }
                }
            })
            binding.youZan.subscribe(object : AbsStateEvent() {
                override fun call(context: Context?) {
                }
            })
            binding.youZan.subscribe(object : AbsAuthEvent() {
                override fun call(context: Context?, needLogin: Boolean) {
                    // needLogin chooses between logging in through the view model first and
                    // calling yzLogin directly.
                    if (needLogin) {
                        viewModel.youZanLogin()
                    } else {
                        yzLogin()
                    }
                }
            })
            // A null url leaves the web view empty.
            url?.let { binding.youZan.loadUrl(it) }
        }
    }

    private fun yzLogin() {
        LogUtils.dTag("YZ_LOGIN", PathUtils.absolutePath(UserSaved.getAvatarOrNull()))
        // Two arguments are passed as empty strings, and the avatar goes through
        // PathUtils.absolutePath even when it is null.
        YouzanSDK.yzlogin(
            UserSaved.getUserId(),
            PathUtils.absolutePath(UserSaved.getAvatarOrNull()),
            "",
            UserSaved.getNickNameOrNull(),
            "",
            object : YzLoginCallback {
                override fun onSuccess(data: YouzanToken?) {
                    // post queues the token sync on the view's UI thread, whatever thread the
                    // callback arrives on.
                    binding.youZan.post {
                        binding.youZan.sync(data)
                    }
                }

                override fun onFail(msg: String?) {

                }

            }
        )
    }

    override fun onBackPressed() {
        // Back moves through the web view's history before it closes the activity.
        if (binding.youZan.canGoBack()) {
            binding.youZan.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
