/*
 * Sets up the app-wide libraries once per process and hooks into every activity's creation and
 * resume. onCreate runs a fixed sequence: utility and disk-cache setup, log switches tied to the
 * debug build, lifecycle callbacks, router, picture library, player, event bus, crash capture,
 * key-value storage, once-tracking, networking and fonts. The class also implements IApp for the
 * picture library, handing back itself as the context and no selector engine.
 */
package com.welmenia.media.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.CacheDiskUtils
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.welmenia.media.callback.SampleActivityLifecycleCallbacks
import com.welmenia.media.network.Spider
import com.welmenia.media.utils.FontUtils
import com.welmenia.media.utils.LanguageHelper
import com.welmenia.media.utils.PlayerManager
import com.welmenia.media.widget.refresh.RefreshLayoutCreator
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import com.therouter.theRouterUseAutoInit
import jonathanfinerty.once.Once

/**
 * @Description Application基类
 */
abstract class BaseApplication : Application(), IApp {

    /**
     * 设置全局默认的下拉刷新、上拉加载Header和Footer
     */
    init {
        // An init block runs when the Application object is constructed, before onCreate, so the
        // default refresh header and footer are in place before any activity builds a refresh
        // layout.
        RefreshLayoutCreator.create()
    }

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        CacheDiskStaticUtils.setDefaultCacheDiskUtils(CacheDiskUtils.getInstance("baseCache"))
        LogUtils.getConfig().run {
            //debug包打印log
            setLogSwitch(AppUtils.isAppDebug())
            //debug包将log信息显示在控制台
            setConsoleSwitch(AppUtils.isAppDebug())
        }
        // Only creation and resume are overridden here; the other lifecycle events fall through to
        // SampleActivityLifecycleCallbacks.
        registerActivityLifecycleCallbacks(object : SampleActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                //应用语言
                LanguageHelper.applyLanguage(activity)
                // The route's extras into the activity's @Autowired fields, as BaseFragment does for fragments.
                TheRouter.inject(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                // Push follows the system notification setting on every resume of any activity: if
                // notifications are enabled and push is stopped, it resumes; if they are disabled,
                // push is stopped. A change in system settings therefore takes effect when the
                // user returns to the app.
                val notificationManagerCompat = NotificationManagerCompat.from(this@BaseApplication)
                if (notificationManagerCompat.areNotificationsEnabled()) {
                    if (JPushInterface.isPushStopped(this@BaseApplication)) {
                        JPushInterface.resumePush(this@BaseApplication)
                    }
                } else {
                    //关闭推送
                    JPushInterface.stopPush(this@BaseApplication)
                }
            }
        })
        //禁用TheRouter自动初始化
        theRouterUseAutoInit = false
        // Auto-init is switched off just above, so TheRouter starts only through the explicit init
        // below, and the debug flag is set before that call.
        if (AppUtils.isAppDebug()) {
            TheRouter.isDebug = true
        }
        TheRouter.init(applicationContext)
        // Registers this application with the picture library, which then gets its context and
        // engine from getAppContext and getPictureSelectorEngine.
        PictureAppMaster.getInstance().app = this
        PlayerManager.setup()
        LiveEventBus.config().apply {
            setContext(this@BaseApplication)
            autoClear(true)
            enableLogger(true)
            // Observers keep receiving events even while their lifecycle owner is not active.
            lifecycleObserverAlwaysActive(true)
        }
        CrashUtils.init()
        MMKV.initialize(this)
        Once.initialise(this)
        Spider.initNet(this)
        FontUtils.initFont()
    }

    override fun getAppContext(): Context = this

    /**
     * Returning null means no custom picture selector engine is supplied.
     */
    override fun getPictureSelectorEngine(): PictureSelectorEngine? {
        return null
    }
}
