/*
 * Shows media categories as a row of indicator items above a ViewPager2 of MediaFragment pages,
 * with both built from the list that MediaViewModel publishes through parentData. onCreate wires
 * the title bar, registers getMediaListParent as the state layout's refresh action and shows
 * loading. It then switches to content, error or empty as the three LiveData emit. Indicator and
 * pager share positions by index, so a tap on an item checks it and moves the pager to the same
 * index.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityMediaBinding
import com.welmenia.media.news.model.MediaParentModel
import com.welmenia.media.news.ui.adapter.MediaParentAdapter
import com.welmenia.media.news.ui.fragment.MediaFragment
import com.welmenia.media.news.viewmodels.MediaViewModel
import com.welmenia.media.provider.news.startSearch
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.widget.toolbar.OnSimpleTitleBarListener
import kotlin.LazyThreadSafetyMode

@PageWhitelist
class MediaActivity : BaseActivity(R.layout.news_activity_media) {

    // Binds the layout that the base constructor set as content view
    private val binding: NewsActivityMediaBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Throws IllegalStateException if the content view has no child yet. With
        // LazyThreadSafetyMode.NONE there is no locking, so binding should only be read from the
        // main thread.
        val contentView = checkNotNull(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) {
            "Call setContentView or Use Activity's secondary constructor passing layout res id."
        }
        NewsActivityMediaBinding.bind(contentView)
    }

    /**
     * Read only by getPosition, so it must be set before parentData emits to pick the starting
     * page.
     */
    @JvmField
    var jumpId: String? = null
    private val viewModel: MediaViewModel by viewModels()
    private lateinit var adapter: MediaParentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.titleBar.setOnTitleBarListener(object : OnSimpleTitleBarListener() {
            override fun onRightClick(v: View?) {
                startSearch { }
            }

            override fun onLeftClick(v: View?) {
                onBackPressed()
            }
        })
        binding.stateLayout.onRefresh { viewModel.getMediaListParent() }
            .showLoading()

        adapter = MediaParentAdapter()
        viewModel.parentData.observe(this) { list ->
            binding.stateLayout.showContent()
            val indicator: RecyclerView = binding.indicator
            indicator.adapter = adapter
            // For example, with four models where jumpId matches index 2, the flags become false,
            // false, true, false.
            val checkPosition = getPosition(list)
            val models = list.mapIndexed { index, model ->
                model.isChecked = index == checkPosition
                model
            }
            adapter.setList(models)

            binding.viewPager2.offscreenPageLimit = 3
            // Swiping is off, so the page changes only through indicator taps, which also update
            // the checked flags.
            binding.viewPager2.isUserInputEnabled = false
            // Each parentData emission builds a new adapter, so all pages are recreated from the
            // new models.
            binding.viewPager2.adapter =
                object : FragmentStateAdapter(this@MediaActivity) {
                    override fun getItemCount(): Int = models.size

                    override fun createFragment(position: Int): Fragment {
                        return MediaFragment.create(models[position])
                    }
                }

            binding.root.postDelayed(
                {
                    binding.viewPager2.setCurrentItem(checkPosition, false)
                },
                200
            );
        }


        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }

        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }


        // The index is valid for the pager because the indicator and the pager adapter were both
        // filled from the same models list.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { index, model ->
                model.isChecked = position == index
            }
            // A full refresh covers both the item that was checked before and the new one.
            adapter.notifyDataSetChanged()
            binding.viewPager2.setCurrentItem(position, false)
        }

    }

    // Index of the entry whose id matches jumpId, or 0 if none does
    private fun getPosition(list: List<MediaParentModel>): Int {
        var position = 0
        // The result of mapIndexed is dropped, so it only walks the list. If several items share
        // the id, the last match wins.
        list.mapIndexed { index, item ->
            if (item.id == jumpId)
                position = index
            true
        }
        return position
    }

}
