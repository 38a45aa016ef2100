/*
 * Application that installs MultiDex while attaching its base context, then in onCreate builds
 * GlobalConfigParams with endpoint URLs, login and tracker switches, license numbers and signing
 * values, hands them to the GlobalConfig singleton, and only after that runs LazyInitializer.
 */
package com.tornerex.tianfurongmei

import android.content.Context
import androidx.multidex.MultiDex
import com.welmenia.media.base.BaseApplication
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.global.GlobalConfigParams
import com.welmenia.media.style.common.LazyInitializer

class App : BaseApplication() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex.install runs after super in attachBaseContext, so classes from secondary dex
        // files can load before onCreate.
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        // The builder calls only collect values; build() is called once, when the result is stored
        // below.
        val globalConfig = GlobalConfigParams.Builder()

                .tenant("TTA2NjY=") //测试环境
                .baseUrl("https://cms-test.example:37443/")
                .baseStaticUrl("https://privacy-test.example/")
                .baseWsUrl("wss://cms-test.example:37443/")
                .basePrivacyUrl("https://privacy-test.example/")

                .isAuthWeibo(false)
                .isAuthQQ(true)
                .useOneKeyLogin(false)
                .isListenNewsEnable(false)
                .setLicenseNumber("51120200148")
                .setProgramLicenseNumber("1-23-4-2-0008")
                .tracker(enableTKTracker = false, enableAdTracker = false, enableScTracker = true)
                .setSignSecretKey("YOUR_SIGN_SECRET_KEY")
                .setSignUniqueId("YOUR_SIGN_UNIQUE_ID")


        // The config is stored before LazyInitializer.initComponent is called, fixing that order
        // for every launch.
        GlobalConfig.getInstance().setGlobalConfig(globalConfig.build())
        LazyInitializer.initComponent(this)
    }
}
