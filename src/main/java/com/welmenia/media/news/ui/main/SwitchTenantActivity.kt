package com.welmenia.media.news.ui.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.EncodeUtils
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.ActivitySwitchTenantBinding
import com.welmenia.media.news.ui.adapter.SwitchTenantAdapter
import com.welmenia.media.news.viewmodels.SwitchTenantViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.ui.dialog.DialogManager

/**
 * 切换租户地图页面: the cities and their tenants (counties) from the server; the tenants of the
 * current city are listed, the current tenant selected, and tapping another one switches to it
 * (SwitchTenantAdapter). The map view only hosts the map.
 */
class SwitchTenantActivity : BaseActivity(R.layout.activity_switch_tenant) {

    private val binding by viewBinding<ActivitySwitchTenantBinding>()
    private val viewModel by viewModels<SwitchTenantViewModel>()
    private val adapter = SwitchTenantAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.rec.layoutManager = GridLayoutManager(this, 3)
        binding.rec.adapter = adapter
        viewModel.uiState.progressDialogState.observe(this) {
            if (it) DialogManager.wait(this) else DialogManager.waitDismiss()
        }
        viewModel.uiState.defaultCity.observe(this) { label ->
            binding.titleBar.setTitle(label)
            val city = viewModel.cities?.firstOrNull { it.label == label }
            adapter.setList(city?.switchTenantList.orEmpty().onEach {
                it.isSelected = EncodeUtils.base64Encode2String(it.code?.toByteArray()) == GlobalConfig.instance.tenant
            })
        }
        viewModel.getCityData()
    }
}
