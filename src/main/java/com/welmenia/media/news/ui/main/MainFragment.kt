/*
 * Hosts one bottom-tab page. On first lazy display it picks a child content fragment from tabModel
 * and, when the tab asks for a top search bar, connects each title bar action to a navigation
 * call. It then requests hot words and collects two view-model flows. A newspaper result opens
 * that paper's details, and a hot-word result is posted on the event bus for other listeners. The
 * scan launcher is registered as a property initializer, so it exists before the fragment starts.
 * Back presses are offered to the child fragments first.
 */
package com.welmenia.media.news.ui.main

import android.app.Activity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.getStatusBarAndTitleHeight
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toast
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.global.LanguageUse
import com.welmenia.media.model.HotWordLiveModel
import com.welmenia.media.network.UiState
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentMainBinding
import com.welmenia.media.news.model.NewspaperModel
import com.welmenia.media.news.ui.generateTypeFragment
import com.welmenia.media.news.ui.topStyleToLayout
import com.welmenia.media.news.viewmodels.MainViewModel
import com.welmenia.media.provider.center.startCenterAccount
import com.welmenia.media.provider.news.startSearch
import com.welmenia.media.provider.news.startSwitchTenant
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.common.startX5Container
import com.welmenia.media.style.model.BottomTabModel
import com.welmenia.media.style.ui.popup.PublishPopup
import com.welmenia.media.style.utils.SwitchTenantHelper
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.style.widget.titlebar.bindLayout
import com.welmenia.media.theme.SkinTheme
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@PageTypeWhitelist
@ColumnWhitelist
class MainFragment : BaseLazyFragment(R.layout.news_fragment_main) {

    /**
     * Exposed as a plain field so Java code can assign it. It must be set before lazyInit runs;
     * when it is null the page uses column "1" and skips the title bar setup.
     */
    @JvmField
    var tabModel: BottomTabModel? = null

    private val binding by viewBinding<NewsFragmentMainBinding>()

    internal val viewModel by viewModels<MainViewModel>()

    // 扫描二维码, 启动器
    internal val mScanActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // The scanner returns its text under the "result_data" extra, and that text may be
                // null when no intent or extra comes back.
                val content = data?.getStringExtra("result_data")
                // Only text that passes the URL check opens in the X5 container; any other result
                // shows the cannot-resolve toast.
                if (RegexUtils.isURL(content)) {
                    startX5Container(content)
                } else {
                    ToastUtils.showLong(R.string.str_scan_result_unable_resolve)
                }
            }
        }

    override fun init() {
    }

    override fun lazyInit() {
        // The column falls back to "1" when either the tab model or its subType is null, so
        // generateTypeFragment always receives a value.
        val column = tabModel?.let {
            return@let it.subType ?: "1"
        } ?: "1"
        val childFragment = generateTypeFragment(column, tabModel?.jumpId, tabModel?.jumpUrl, tabModel?.title)
        // Puts the chosen child into R.id.container, replacing whatever it held.
        FragmentUtils.replace(childFragmentManager, childFragment, R.id.container)

        val barLayout = binding.barLayout
        tabModel?.let {
            // isTopSearch alone decides whether the title bar and the top background image are
            // shown.
            if (it.isTopSearch) {
                binding.titleBar.visibility = View.VISIBLE
                binding.topImage.visibility = View.VISIBLE

                // 标题栏
                binding.titleBar.setView(it.topStyle.topStyleToLayout())
                // Each callback registered in this block starts its own screen. The newspaper,
                // weather and scan handlers are built outside this fragment, from the fragment
                // itself.
                binding.titleBar.bindLayout(this, it.customStyle, it.customEntity) {
                    onSearch { hotword ->
                        startSearch {
                            withString("hot_word", hotword)
                        }
                    }
                    onAccount {
                        startCenterAccount {

                        }
                    }
                    onNewsPaper(newsPaperAction(this@MainFragment))
                    onLocation {
                        startSwitchTenant {

                        }
                    }
                    onWeather(weatherAction(this@MainFragment))
                    // An empty or null menu list does nothing. More than one menu opens a popup
                    // anchored at the tapped view, and exactly one menu starts its publish style
                    // directly.
                    onPublish { atView, menus ->
                        when {
                            menus.isNullOrEmpty() -> {

                            }
                            menus.size > 1 -> {
                                XPopup.Builder(requireContext()).atView(atView).hasShadowBg(false).isDestroyOnDismiss(true)
                                    .asCustom(
                                        PublishPopup(requireContext(), menus) { publishStyle ->
                                            startPublish(publishStyle)
                                        }
                                    )
                                    .show()
                            }
                            else -> {
                                menus.firstOrNull()?.let { publishMenu ->
                                    startPublish(publishMenu.publishStyle)
                                }
                            }
                        }
                    }
                    onScan(scanAction(this@MainFragment))
                    onLanguageChange {
                        // The when has no else branch, so it must cover every LanguageUse value.
                        // Chinese switches back to the original tenant from GlobalConfig, and
                        // Tibetan switches to a fixed tenant string.
                        val tenant = when(it) {
                            LanguageUse.TO_CHINESE -> GlobalConfig.instance.originTenant
                            LanguageUse.TO_TIBETAN -> "YTMyMDA="
                        }
                        SwitchTenantHelper.changeTenant(requireContext(), tenant)
                    }
                }
                SkinTheme.setLayoutTopBackground(binding.topImage, binding.barLayout)
                // The height is set to the status bar plus title height, so the skin background
                // sits behind both. Assigning layoutParams back to the view makes it apply the new
                // height.
                binding.topImage.layoutParams = binding.topImage.layoutParams.also {
                    it.height = getStatusBarAndTitleHeight(requireContext())
                }
            } else {
                binding.titleBar.visibility = View.GONE
                binding.topImage.visibility = View.GONE

                // 背景
                barLayout.setBackgroundColor(R.color.app_def_main_color.toColorInt())
            }
        }

        // This runs in both branches and when tabModel is null, so the bar always clears the
        // system bar area.
        barLayout.setSystemPadding() // 加padding

        // hot word
        viewModel.getHotWord()

        // The collectors are started after the hot-word request has been issued.
        initData()
    }

    private fun initData() {
        // 报纸
        lifecycleScope.launch {
            // collectLatest cancels handling of an older value when a newer one arrives. Each
            // Success value opens the newspaper's details from its jump fields.
            viewModel.newsPaperStateFlow.collectLatest {
                if (it is UiState.Success) {
                    val newspaperModel = it.model as NewspaperModel
                    startDetails(
                        newspaperModel.jumpType,
                        newspaperModel.jumpContentType,
                        newspaperModel.jumpId,
                        newspaperModel.jumpUrl,
                        newspaperModel.name,
                    )
                } else if (it is UiState.Error) {
                    // Errors are shown as the state's string form.
                    toast(it.toString())
                }
            }
        }

        // 热词
        lifecycleScope.launch {
            viewModel.hotWordStateFlow.collectLatest {
                if (it is UiState.Success) {
                    val keyWordList = it.model as List<String>
                    val hotWordModel = HotWordLiveModel(
                        data = keyWordList,
                    )
                    // Listeners subscribed to "event_hot_word" with the HotWordLiveModel type
                    // receive this list.
                    LiveEventBus.get("event_hot_word", HotWordLiveModel::class.java).post(hotWordModel)
                } else if (it is UiState.Error) {
                    // 热词错误时暂不做处理
                }
            }
        }
    }

    // 启动发布
    private fun startPublish(publishStyle: Int) {
        // Styles 1, 2 and 3 open details with type "5" and the same number as the content type;
        // for example, style 2 gives ("5", "2"). Any other style does nothing.
        when(publishStyle) {
            1 -> startDetails("5", "1", context = requireActivity())
            2 -> startDetails("5", "2", context = requireActivity())
            3 -> startDetails("5", "3", context = requireActivity())
        }
    }

    override fun onBackClick(): Boolean {
        // Returns whatever dispatchBackPress reports for the child fragments, so a child can
        // handle back before this page does.
        return FragmentUtils.dispatchBackPress(childFragmentManager)
    }
}
