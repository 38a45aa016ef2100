/*
 * Lets the user search topics for a type passed in the launching intent and returns the chosen
 * topic to the caller. Requests come from the state layout's refresh, pull-to-refresh, the
 * keyboard search action, the search button, and clearing the input, and each calls
 * `getMicroPlatformTopic` with the current input text and `mType`. Results come back through
 * view-model LiveData, whose observers switch the state layout between error, empty and content,
 * or stop the pull-to-refresh spinner. Tapping a topic sets `RESULT_OK` with its id and title and
 * finishes.
 */
package com.welmenia.media.platform.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmenia.media.coroutines.onEditorAction
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformTopicSearchBinding
import com.welmenia.media.platform.ui.adapter.TopicAdapter
import com.welmenia.media.platform.viewmodels.TopicViewModel
import com.welmenia.media.style.base.BaseActivity

class TopicChooseActivity : BaseActivity(R.layout.platform_topic_search) {

    private val binding: PlatformTopicSearchBinding by viewBinding()

    private val viewModel: TopicViewModel by viewModels()

    private var mAdapter: TopicAdapter? = null

    private var mType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar.root)

        // Every request path checks this value first, so a missing or empty extra means no request
        // is ever sent.
        mType = intent?.extras?.getString("intent_data")
        binding.titleBar.back.throttleClick {
            onBackPressed()
        }
        binding.titleBar.input.setHint(R.string.txt_topic_hint)
        binding.titleBar.input.onEditorAction { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
        }
        // This handler sends the input text as it stands, which may be empty, unlike `search()`,
        // which refuses empty text.
        binding.stateLayout.onRefresh {
            if (!mType.isNullOrEmpty()) {
                viewModel.getMicroPlatformTopic(getSearchContent(), mType!!)
            }
        }
            .showLoading()
        
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        // This only stops the pull-to-refresh spinner, because the other observers handle the
        // state layout.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
        }
        binding.refreshLayout.setOnRefreshListener {
            if (!mType.isNullOrEmpty()) {
                viewModel.getMicroPlatformTopic(getSearchContent(), mType!!)
            }
        }
        // Each emission builds a new adapter with the search text at that moment, so the list is
        // replaced rather than updated in place.
        viewModel.topicLiveData.observe(this) { topics ->
            binding.stateLayout.showContent()

            /* show content */
            mAdapter = TopicAdapter(getSearchContent())
            binding.recycleView.layoutManager = LinearLayoutManager(this)
            binding.recycleView.adapter = mAdapter
            /* bind content */
            mAdapter?.setList(topics)
            // `getItemOrNull` returns null for a bad position, and then nothing is returned to the
            // caller.
            mAdapter?.setOnItemClickListener { _, _, position ->
                val model = mAdapter?.getItemOrNull(position)
                if (model != null) {
                    val intent = Intent()
                    intent.putExtra("intent_id", model.id)
                    intent.putExtra("intent_title", model.title)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
        binding.titleBar.search.throttleClick {
            search()
        }
        binding.titleBar.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            // Only clearing the input triggers a reload, with an empty query. Typing text waits
            // for the search action or button.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text.isNullOrEmpty()) {
                    if (!mType.isNullOrEmpty()) {
                        viewModel.getMicroPlatformTopic(getSearchContent(), mType!!)
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    /**
     * For example, empty input shows a toast and sends no request, while "news" with a set type
     * searches for "news".
     */
    private fun search() {
        if (getSearchContent().isNotEmpty()) {
            if (!mType.isNullOrEmpty()) {
                viewModel.getMicroPlatformTopic(getSearchContent(), mType!!)
            }
        } else {
            toast(toText(R.string.str_search_hint))
        }
    }

    /**
     * The text is read fresh on each call, so requests and new adapters use whatever is typed at
     * that moment.
     */
    private fun getSearchContent(): String {
        return binding.titleBar.input.text.toString()
    }
}
