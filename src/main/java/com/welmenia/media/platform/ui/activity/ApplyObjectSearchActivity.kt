/*
 * Runs a search screen where the user types or picks a recent query, looks up matching groups
 * through SearchViewModel and returns the chosen one to the caller. Typed text goes into a state
 * flow that is sampled every 500 ms into searchContent. The search button or a tap on a
 * recent-record tag calls search(). search() sends tracking events, asks the view model for
 * groups, saves the query as the stored record, and switches from the record layout to the result
 * list. Picking a result sets RESULT_OK with "intent_id" and "intent_title" extras and closes the
 * screen.
 */
package com.welmenia.media.platform.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformObjectSearchBinding
import com.welmenia.media.platform.ui.adapter.ObjectSearchAdapter
import com.welmenia.media.platform.viewmodels.SearchViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.databinding.NewsRecordItemBinding
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.Tracker2Manager
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

class ApplyObjectSearchActivity : BaseActivity(R.layout.platform_object_search) {

    val binding by viewBinding<PlatformObjectSearchBinding>()

    private val viewModel: SearchViewModel by viewModels()

    /**
     * Holds the newest input text. Only its sampled values reach searchContent, so searchContent
     * can trail the typing by up to 500 ms.
     */
    private val _etState = MutableStateFlow("")

    /**
     * The query that search() acts on. The sampler, a tag tap or an emptied input set it, and an
     * empty value makes search() show a hint toast instead of searching.
     */
    var searchContent = ""

    private var mAdapter: ObjectSearchAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar.root)
        binding.titleBar.apply {
            input.requestFocus()
            back.throttleClick {
                onBackPressed()
            }
            search.throttleClick { search() }
            input.doAfterTextChanged {
                _etState.value = it?.toString() ?: ""
            }
        }
        lifecycleScope.launch {
            // sample(500) passes on at most the latest value of each 500 ms window. Clearing the
            // input brings back the record layout without a new search, while any other text only
            // updates searchContent.
            _etState.sample(500).collectLatest {
                if (it.isEmpty()) {
                    searchContent = ""
                    binding.lastSearchRoot.isVisible = true
                    binding.searchListRoot.isVisible = false
                } else {
                    searchContent = it
                }
            }
        }
        changeLayoutView(true)
        initRecord()
        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.titleBar.search.throttleClick { search() }
    }

    private fun initRecord() {
        // The adapter and the tag click listener both index into this same list, so a position
        // from a click maps straight to the shown record.
        val records = MMKVTenantOwner.objectSearchRecords
        val adapter = object :
            TagAdapter<String>(records) {
            override fun getView(parent: FlowLayout?, i: Int, s: String?): View {
                val viewBinding = NewsRecordItemBinding.inflate(layoutInflater, parent, false)
                val drawable = DrawableCreator.Builder()
                    .setCornersRadius(100f)
                    .setSolidColor(Color.parseColor("#F3F4F4")).build()
                viewBinding.root.background = drawable
                viewBinding.root.text = s
                return viewBinding.root
            }
        }
        binding.flowLayout.adapter = adapter

        // Setting searchContent here lets search() run at once with the tapped record instead of
        // waiting for the sampler to catch up with setText.
        binding.flowLayout.setOnTagClickListener { _, position, _ ->
            searchContent = records[position]
            binding.titleBar.input.setText(searchContent)
            search()
            false
        }
        binding.deleteRecordView.throttleClick {
            DialogManager.showMessageDialog(
                this@ApplyObjectSearchActivity,
                toText(R.string.platform_str_delete_search_text_tip),
                positiveAction = {
                    //清空内容
                    records.clear()
                    adapter.notifyDataChanged()
                })
        }
    }

    /**
     * true shows the recent-record panel, and false shows the result list.
     */
    private fun changeLayoutView(isLastRecord: Boolean) {
        binding.lastSearchRoot.isVisible = isLastRecord
        binding.searchListRoot.isVisible = !isLastRecord
    }

    private fun search() {
        if (searchContent.isNotEmpty()) {
            TrackerManager.getInstance().trackerSearch(searchContent)
            Tracker2Manager.getInstance().trackerSearch(searchContent)
            StatisticsManager.getInstance().trackerClick("搜索", null,null, searchContent)
            viewModel.getGroups(searchContent)
            // Replaces the stored records with a list holding only this query. For example, after
            // searching "abc" the records become ["abc"].
            MMKVTenantOwner.objectSearchRecords = mutableListOf(searchContent)
            // Rebuilds the tag view 100 ms later so it reads the records just saved.
            binding.root.postDelayed({ initRecord() }, 100)
            changeLayoutView(false)
            // Error, empty and refresh-complete results from the view model switch the state
            // layout or end the pull-to-refresh.
            viewModel.errorLiveData.observe(this) {
                binding.stateLayout.showError()
            }
            viewModel.emptyLiveData.observe(this) {
                binding.stateLayout.showEmpty()
            }
            viewModel.refreshCompleteLiveData.observe(this) {
                binding.refreshLayout.finishRefresh()
            }
            // A new adapter is built for each search with the current query and replaces the
            // previous one on the list.
            mAdapter = ObjectSearchAdapter(searchContent)
            binding.recycleView.adapter = mAdapter
            viewModel.groupLiveData.observe(this) {
                binding.stateLayout.showContent()
                mAdapter?.setList(it)
            }
            // Hands the picked item's id and name back to the calling activity as the result, then
            // finishes.
            mAdapter?.setOnItemClickListener { _, _, position ->
                mAdapter?.getItemOrNull(position)?.let {
                    val intent = Intent();
                    intent.putExtra("intent_id", it.id)
                    intent.putExtra("intent_title", it.institutionName)
                    setResult(Activity.RESULT_OK, intent);
                    finish()
                }
            }
        } else {
            toast(toText(R.string.str_search_hint))
        }
    }
}
