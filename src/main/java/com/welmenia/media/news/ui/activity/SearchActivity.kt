/*
 * Runs the news search screen: a title-bar input, a history panel (saved records, hot words,
 * recommended words) and a results panel of tabbed pages. Typing feeds a sampled state flow that
 * returns to the history panel when the input is cleared, while search() turns the input text, or
 * the hot word if the input is empty, into the query. Each search saves the query, rebuilds the
 * history panel shortly after, and installs a fresh pager adapter, so every tab's fragment is
 * created with that query. Clicks on hot, recommended or saved words fill the input and then call
 * search().
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivitySearchBinding
import com.welmenia.media.news.model.Header
import com.welmenia.media.news.ui.adapter.SearchHotAdapter
import com.welmenia.media.news.ui.adapter.SearchRecommendAdapter
import com.welmenia.media.news.ui.fragment.SearchAllFragment
import com.welmenia.media.news.ui.fragment.SearchTypeFragment
import com.welmenia.media.news.ui.getSearchTabs
import com.welmenia.media.news.ui.getTabPositionMap
import com.welmenia.media.news.viewmodels.SearchMainViewModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.databinding.NewsRecordItemBinding
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.Tracker2Manager
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.widget.decoration.SpaceItemDecoration
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import android.graphics.Color
import kotlin.LazyThreadSafetyMode

class SearchActivity : BaseActivity(R.layout.news_activity_search) {

    /**
     * Binds to the first child of the content view, which the BaseActivity layout id has already
     * set; it throws if no view is there, so it may only be read after super.onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        NewsActivitySearchBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }

    private val viewModel by viewModels<SearchMainViewModel>()

    /**
     * 搜索框内容
     */
    private val _etState = MutableStateFlow("")

    /**
     * Last query; written by the word click handlers and search(), and read by each page fragment
     * when it is created.
     */
    private var searchContent: String? = null

    @JvmField
    var hotWord: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar.root)

        binding.titleBar.apply {
            // With a hot word the input is not focused; the hot word becomes the hint and stands
            // in for empty text when the user searches.
            if (hotWord.isEmpty()) {
                input.requestFocus()
            }
            back.throttleClick { onBackPressed() }
            search.throttleClick { search() }
            input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    _etState.value = s?.toString() ?: ""
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // Only the IME search action is consumed (true), after which the keyboard is hidden;
            // other actions return false, so default handling still runs.
            input.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    KeyboardUtils.hideSoftInput(v)
                    true
                } else {
                    false
                }
            }
            if (hotWord.isNotEmpty()) {
                input.hint = hotWord
            }
        }

        // sample(500) passes at most the newest text once per 500 ms, so quick edits collapse into
        // one check; only empty text switches panels, and non-empty text leaves the results panel
        // to search().
        lifecycleScope.launch {
            _etState
                .sample(500)
                .collectLatest {
                    if (it.isEmpty()) {
                        binding.lastSearchRoot.visibility = View.VISIBLE
                        binding.searchListRoot.visibility = View.GONE
                    }
                }
        }
        // Starts on the history panel, asks the view model for hot and recommended words, then
        // attaches observers and the record list.
        changeLayoutView(true)
        viewModel.getHot()
        viewModel.getRecommendWord()
        initRecord()

        // A Header posted on "search_more" selects the tab whose index getTabPositionMap gives for
        // its type; types missing from the map and non-Header events do nothing.
        LiveEventBus.get<Any>("search_more")
            .observe(this) {
                if (it is Header) {
                    getTabPositionMap()[it.type]?.let { index ->
                        binding.tabLayout.currentTab = index
                    }
                }
            }
    }

    private fun initRecord() {
        val hotAdapter = SearchHotAdapter()
        val recommendWordAdapter = SearchRecommendAdapter()

        // Each search runs this again: the observers of the run before go, and each list keeps one spacing.
        viewModel.hotLiveData.removeObservers(this)
        viewModel.recommendWordLiveData.removeObservers(this)
        // On each hot list update the same adapter is attached and filled; the count check keeps
        // repeat updates from stacking spacing.
        viewModel.hotLiveData.observe(this) {
            binding.hotRecyclerView.apply {
                adapter = hotAdapter
                if (itemDecorationCount == 0) addItemDecoration(SpaceItemDecoration(2, SizeUtils.dp2px(16f), 0, false))
            }
            hotAdapter.setList(it)
        }
        viewModel.recommendWordLiveData.observe(this) {
            // An empty recommended list changes nothing, so the title, list and divider keep
            // whatever visibility they had before.
            if (it.isNotEmpty()) {
                binding.recommendTitleView.visibility = View.VISIBLE
                binding.recommendWordRecyclerView.visibility = View.VISIBLE
                binding.divider2.visibility = View.VISIBLE
                binding.recommendWordRecyclerView.apply {
                    adapter = recommendWordAdapter
                    if (itemDecorationCount == 0) addItemDecoration(SpaceItemDecoration(2, SizeUtils.dp2px(16f), 0, false))
                }
                recommendWordAdapter.setList(it)
            }
        }

        // The clicked word goes into the input before search() runs, because search() takes its
        // query from the input text.
        hotAdapter.setOnItemClickListener { _, _, position ->
            hotAdapter.getItemOrNull(position)?.let {
                searchContent = it
                binding.titleBar.input.setText(searchContent)
                search()
            }
        }

        recommendWordAdapter.setOnItemClickListener { _, _, position ->
            recommendWordAdapter.getItemOrNull(position)?.let {
                searchContent = it
                binding.titleBar.input.setText(searchContent)
                search()
            }
        }

        // The adapter, tag clicks and delete action all share this one list, so clearing it
        // empties the view after notifyDataChanged.
        val records = MMKVTenantOwner.getSearchRecords()
        val adapter = object : TagAdapter<String>(records) {
            override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                return NewsRecordItemBinding.inflate(layoutInflater, parent, false).apply {
                    // Each record tag gets its own rounded background filled with the parsed
                    // colour.
                    root.background = DrawableCreator
                        .Builder()
                        .setCornersRadius(100f)
                        .setSolidColor(Color.parseColor("#F3F4F4"))
                        .build()
                    root.text = t
                }.root
            }
        }
        binding.flowLayout.adapter = adapter
        binding.flowLayout.setOnTagClickListener { view, position, parent ->
            searchContent = records[position]
            binding.titleBar.input.setText(searchContent)
            search()
            false
        }

        // The records are cleared and stored only if the user confirms the dialog.
        binding.deleteRecordView.throttleClick {
            DialogManager.showMessageDialog(this@SearchActivity, toText(R.string.news_str_search_delete_tip), positiveAction = {
                records.clear()
                MMKVTenantOwner.setSearchRecords(records)
                adapter.notifyDataChanged()
            })
        }
    }

    /**
     * 展示搜索界面或者搜索记录
     * @param isLastRecord true:历史记录 false:搜索界面
     */
    private fun changeLayoutView(isLastRecord: Boolean) {
        // true shows the history panel and hides the results; false does the reverse.
        binding.lastSearchRoot.visibility = if (isLastRecord) View.VISIBLE else View.GONE
        binding.searchListRoot.visibility = if (isLastRecord) View.GONE else View.VISIBLE
    }

    /**
     * The query is the input text, or the hot word when the input is empty; e.g. input "" and hot
     * word "abc" give "abc", which is also written to the input, while both empty give "", and
     * nothing else happens.
     */
    private fun search() {
        searchContent = if (binding.titleBar.input.text.isNullOrEmpty() && hotWord.isNotEmpty()) {
            hotWord.also {
                binding.titleBar.input.setText(it)
            }
        } else {
            binding.titleBar.input.text.toString()
        }

        if (!searchContent.isNullOrEmpty()) {
            TrackerManager.getInstance().trackerSearch(searchContent!!)
            Tracker2Manager.getInstance().trackerSearch(searchContent!!)
            StatisticsManager.getInstance().trackerClick(
                "搜索",
                null,
                null,
                searchContent!!,
                null,
                null
            )

            // Saves the query, then rebuilds the history panel 100 ms later on the UI thread so
            // its record list is read again after this save.
            MMKVTenantOwner.setSearchRecords(mutableListOf(searchContent!!))
            binding.root.postDelayed({ initRecord() }, 100)
            changeLayoutView(false)

            binding.viewPager.apply {
                // A limit of one less than the tab count keeps every other page alive; with 5 tabs
                // the limit is 4.
                offscreenPageLimit = getSearchTabs().size - 1
                // A new adapter on each search drops the old pages, so each page is rebuilt for
                // the new query.
                adapter = object : FragmentStateAdapter(this@SearchActivity) {
                    override fun getItemCount(): Int = getSearchTabs().size

                    override fun createFragment(position: Int): Fragment {
                        // Tab type 0 gets the combined results page; any other type gets a page
                        // filtered by that type.
                        return if (getSearchTabs()[position].type == 0) {
                            SearchAllFragment.create(searchContent!!)
                        } else {
                            SearchTypeFragment.create(getSearchTabs()[position].type, searchContent!!)
                        }
                    }
                }
            }

            // Tab titles come from the same getSearchTabs() list as the pages, so tab and page
            // positions match.
            binding.tabLayout.setViewPager(
                binding.viewPager,
                getSearchTabs().map { it.name }.toTypedArray()
            )
            // Indicator and selected-text colours follow the current skin's primary colour, set
            // again after each search.
            binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
            binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
        }
    }
}
