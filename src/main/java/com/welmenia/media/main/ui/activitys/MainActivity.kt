/*
 * Shows a loading state and, once the view model publishes the bottom tab list, builds a
 * ViewPager2 adapter and a bottom navigation bound to it, selects a starting tab from intent
 * extras and starts location updates. Selecting a tab switches the system bar colors by that tab's
 * jumpContentType, and tapping the current tab again asks the list controller to scroll to the
 * top. Back presses are offered to the tab fragments first, and a second unhandled press within
 * two seconds exits the app. onDestroy releases the singleton managers started in initPrepare and
 * startLocation.
 */
package com.welmenia.media.main.ui.activitys

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.welmenia.media.callback.IListContainer
import com.welmenia.media.callback.IListController
import com.welmenia.media.extensions.longToast
import com.welmenia.media.main.R
import com.welmenia.media.main.databinding.MainActivityPageBinding
import com.welmenia.media.main.ui.adapter.BottomFragmentStateAdapter
import com.welmenia.media.main.ui.tab.customBuild
import com.welmenia.media.main.viewmodels.MainViewModel
import com.welmenia.media.navigation.NavigationController
import com.welmenia.media.navigation.listener.OnTabItemSelectedListener
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.injectItemViewHeight
import com.welmenia.media.style.utils.SwitchTenantHelper
import com.welmenia.media.style.utils.Tracker2Manager
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.UpgradeCompat
import com.welmenia.media.style.utils.location.LocationChangeListener
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.style.utils.sdk.PushSDK
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.style.widget.gsyvideo.manager.CustomVideoManager
import com.welmenia.media.utils.FragmentBackPressUtils
import com.welmenia.media.utils.NavigationIndexHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MainActivity : BaseActivity(R.layout.main_activity_page), IListContainer, LocationChangeListener{

    private val binding by viewBinding<MainActivityPageBinding>()

    /**
     * Time in milliseconds of the last unhandled back press. It starts at 0, so the first press
     * always shows the toast instead of exiting.
     */
    private var mBackPressed:Long = 0

    /**
     * onRepeat calls onReturnTop on this, so while it is null a repeated tab tap does nothing.
     */
    override var controller: IListController? = null
 //底部导航栏管理类
    internal var mNavigationController: NavigationController? = null
    private var mBottomAdapter : BottomFragmentStateAdapter? = null
    private val viewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar(isDark = false)
        initViews()
        initPrepare()
        setJPushTag()
    }

    private fun initViews() {
        // The refresh handler loads the configs first and requests the bottom tabs only in their
        // callback.
        binding.stateLayout.onRefresh {
            viewModel.loadConfigs { viewModel.getBottomTab() }
        }.showLoading()
        viewModel.errorLiveData.observe(this) { binding.stateLayout.showError() }
        viewModel.emptyLiveData.observe(this) { binding.stateLayout.showEmpty() }
        // Runs on every emission, and each one replaces the adapter and the navigation controller
        // with new ones built from the list.
        viewModel.columnsLiveData.observe(this) {
            binding.stateLayout.showContent()
            mBottomAdapter = BottomFragmentStateAdapter(this, it)
            binding.viewPager2.apply {
                // Swiping is turned off, so pages change only through the navigation bar. Up to
                // three offscreen pages on each side stay alive.
                isUserInputEnabled = false
                offscreenPageLimit = 3
                adapter = mBottomAdapter
            }
            mNavigationController = binding.navigation.customBuild(this, it)
            mNavigationController?.setupWithViewPager(binding.viewPager2)
            binding.navigation.setTabSelectedListener(object :OnTabItemSelectedListener{
                override fun onSelected(index: Int, old: Int) {
                    // Here `it` is the tab list captured by the observer lambda, not a listener
                    // parameter.
                    val item = it[index]
                    if (item.jumpContentType == "3"){
                        immersionBar(isDark = true)
                    }else{
                        immersionBar(isDark = false)
                    }
                }

                override fun onRepeat(index: Int) {
                    this@MainActivity.controller?.onReturnTop()
                }

            })
            // Only a type "3" first tab needs the dark bars here. Otherwise the light bars set in
            // onCreate stay as they are.
            if (it[0].jumpContentType == "3"){
                immersionBar(isDark = true)
            }
            // The extras from the launching intent decide which tab opens first, and the callback
            // selects it.
            val jumpId = intent.getStringExtra("jumpId")
            val jumpContentType = intent.getStringExtra("jumpContentType")
            NavigationIndexHelper.obtainIndex(jumpId, jumpContentType){ index ->
                mNavigationController?.setSelect(index, true)
            }
            // Location starts only after the tabs are shown.
            startLocation()
        }
    }

    private fun initPrepare() {
        MMKVAppSettings.isInitialInstall = false
        viewModel.getUserInfo()
        lifecycleScope.launch {
            // Errors from the upgrade request are dropped by the empty catch, and null results
            // never reach updateApk.
            DefaultApi.getAppUpgrade().catch {  }.filterNotNull().collectLatest {
                UpgradeCompat.getInstance().updateApk(this@MainActivity, it)
            }
        }
        TrackerManager.getInstance().trackerForeground()
        TrackerManager.getInstance().registerAppLifeCycle()
        Tracker2Manager.getInstance().trackerForeground()
        Tracker2Manager.getInstance().registerAppLifeCycle()
        injectItemViewHeight()
        viewModel.getUpdateProtocol()
    }

    override fun onLocationChange(location: AMapLocation) {
        // Every location update is passed on with this activity as context.
        SwitchTenantHelper.locationChange(this, location)
    }

    private fun startLocation(){
        // Without the location permission, neither updates nor the listener are set up.
        if (LocationManager.getInstance().isGrantedLocation()) {
            LocationManager.getInstance().startLocation(this)
            LocationManager.getInstance().setLocationChangeListener(this)
        }
    }

    internal fun immersionBar(isDark: Boolean){
        // When isDark is true, the navigation bar uses color_tiktok_navigation with light icons
        // and the status bar uses light text. When false, the navigation bar is white with dark
        // icons and the status bar uses dark text.
        ImmersionBar.with(this)
            .navigationBarColor(if(isDark) R.color.color_tiktok_navigation else R.color.white)
            .navigationBarDarkIcon(!isDark)
            .transparentStatusBar()
            .statusBarDarkFont(!isDark)
            .init()
    }

    private fun setJPushTag() {
        lifecycleScope.launch {
            // The tag is set five seconds after creation. Because it runs in lifecycleScope, it is
            // skipped if the activity is destroyed first.
            delay(5_000)
            PushSDK.setTag(application)
        }
    }

    override fun onBackPressed() {
        // The fragments get the press first. Before the tabs load, the adapter is null and null is
        // passed on.
        val backAllow = FragmentBackPressUtils.dispatchBackPress(mBottomAdapter?.fragments)
        if (backAllow) {
            // Example: a press at 10000 stores 10000. A press at 11500 exits because 12000 >
            // 11500. A press at 12500 would show the toast again and store the new time.
            if (mBackPressed + 2000 > System.currentTimeMillis()) {
                StatisticsManager.getInstance().trackerStop()
                AppUtils.exitApp()
            } else {
                longToast(getString(R.string.main_exit_app))
                mBackPressed = System.currentTimeMillis()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // This replaces the stored intent so later getIntent calls see the new extras.
        setIntent(intent)
        intent?.let {
            // The default of -1 is rejected by the index >= 0 check, and an index equal to the
            // current page causes no reselect.
            val index = it.getIntExtra("main_index", -1)
            if(binding.viewPager2.currentItem != index && index >= 0){
                mNavigationController?.setSelect(index, true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocationManager.getInstance().stopLocation()
        TrackerManager.getInstance().release()
        Tracker2Manager.getInstance().release()
        StatisticsManager.getInstance().unregisterAppLifeCycle()
        UpgradeCompat.getInstance().release()
        NavigationIndexHelper.clear()
        CustomVideoManager.clearManager()
    }
}
