package com.welmenia.media.news.ui.activity

import cms.CmsServer
import cms.NewsExtraApi
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.news.NewsExtraKit
import com.welmenia.media.news.databinding.NewsActivityYouZanBinding
import com.welmenia.media.style.utils.sdk.YouZanSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The YouZan web store: the shop page opens and asks for the user, whom the app signs in to the shop. */
@RunWith(RobolectricTestRunner::class)
class YouZanTest {

    @Test
    fun theShopOpensAndItsLoginReachesTheShopService() {
        NewsExtraKit.signIn()
        YouZanSDK.submitPolicyGrantResult(true) // the user agreed to the terms (as on the launcher)
        val activity = NewsExtraKit.open(YouZanActivity::class.java, "/news/youZan", "jumpUrl" to "https://privacy-test.example/shop/index.html")
        val binding = NewsActivityYouZanBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals("https://privacy-test.example/shop/index.html", shadowOf(binding.youZan).lastLoadedUrl)
        val shop = CmsServer.api().area(NewsExtraApi::class.java)
        assertTrue(AppStart.settle(8000) { synchronized(shop.youZanLogins) { shop.youZanLogins.containsKey("10001") } })
    }
}
