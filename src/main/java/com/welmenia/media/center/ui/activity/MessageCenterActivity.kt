/*
 * Builds the message centre's tabs from the message types the server returns. Types with a null or
 * empty id are dropped, and the rest become, in order, one MessageCenterFragment each, with
 * matching tab titles. The tabs appear only after the request finishes. If it fails or yields no
 * usable types, the pager is left without an adapter and only the settings button works.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmenia.media.center.R
import com.welmenia.media.center.api.Api
import com.welmenia.media.center.databinding.CenterActivityMessageBinding
import com.welmenia.media.center.model.MessageTypeModel
import com.welmenia.media.center.ui.fragment.MessageCenterFragment
import com.welmenia.media.extensions.toast
import com.welmenia.media.provider.center.startMessageSetting
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 消息中心 (/center/message): a tab per message type the server lists, each a
 * [MessageCenterFragment]; the title bar's right button opens the message settings.
 */
@PageTypeWhitelist
@PageWhitelist
class MessageCenterActivity : BaseActivity(R.layout.center_activity_message) {

    private val binding by viewBinding<CenterActivityMessageBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.showTitleBarLightCompat()
        binding.titleBar.setTitleCompat(R.string.center_message_center)
        binding.titleBar.setRightTitle(R.string.txt_message_setting)
        // Opens message settings with an empty configuration block.
        binding.titleBar.setOnRightListener { startMessageSetting { } }
        binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
        binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
        lifecycleScope.launch {
            // The filter keeps only types with an id, because each fragment is created from that
            // id. Errors are caught before collection, so a failed request shows a toast instead
            // of crashing the scope.
            Api.service.getMessageTypeList().generateDataFlow()
                .catch { toast(it.message) }
                .collectLatest { showTabs(it.filter { type -> !type.id.isNullOrEmpty() }) }
        }
    }

    private fun showTabs(types: List<MessageTypeModel>) {
        // An empty list leaves the pager without an adapter and the tab layout unbound.
        if (types.isEmpty()) return
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = types.size

            // The id cannot be null here, since showTabs receives only types that passed the id
            // filter.
            override fun createFragment(position: Int): Fragment =
                MessageCenterFragment.create(types[position].id!!)
        }
        // Titles follow the same order as the fragments, and a missing name becomes an empty
        // title.
        binding.tabLayout.setViewPager(binding.viewPager2, types.map { it.name ?: "" }.toTypedArray())
    }
}
