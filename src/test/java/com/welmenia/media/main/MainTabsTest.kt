package com.welmenia.media.main

import android.view.ViewGroup
import com.tornerex.tianfurongmei.AppStart
import com.welmenia.media.main.databinding.MainActivityPageBinding
import com.welmenia.media.main.ui.activitys.MainActivity
import com.welmenia.media.main.ui.adapter.BottomFragmentStateAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen with the tabs the server configures (the news tab the news module's), and a tab type the app does not know. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Test
    fun theServersTabsShowAndAnUnknownTabShowsThePlaceholder() {
        AppStart.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = MainActivityPageBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        AppStart.settle(10000) { binding.navigation.childCount > 0 }
        val texts = AppStart.texts(binding.navigation)
        assertEquals(listOf("首页", "视频", "服务", "新玩法", "我的"), texts)
        // the news module is in the build: the news tab is its MainFragment, not the placeholder
        val adapter = binding.viewPager2.adapter as BottomFragmentStateAdapter
        assertTrue(adapter.fragments[0] is com.welmenia.media.news.ui.main.MainFragment)

        binding.navigation.getChildAt(3).performClick()
        AppStart.settle(1000)
        assertEquals(3, binding.viewPager2.currentItem)
        assertTrue(AppStart.texts(binding.viewPager2).contains("暂不支持该栏目"))
    }
}
