/*
 * Shows a two-pane contact screen: the left list shows the contacts from ServiceContactViewModel,
 * and the right list shows entries under pinyin letter headers. The left list's chosen item goes
 * back through setSelectedItem, and itemListLiveData then fills the right adapter. A state layout
 * starts in loading, switches to error, empty or content from the view model's LiveData, and its
 * refresh calls getContacts. Tapping a right entry that has a phone opens a dial dialog, and the
 * letter index view scrolls the right list.
 */
package com.welmenia.media.service.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.RegexUtils
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.service.R
import com.welmenia.media.service.createHead
import com.welmenia.media.service.createServiceCNPinyinList
import com.welmenia.media.service.databinding.ServiceContactBinding
import com.welmenia.media.service.ui.adapter.ServiceContactRightAdapter
import com.welmenia.media.service.ui.adapter.ServiceSearchLeftAdapter
import com.welmenia.media.service.viewmodels.ServiceContactViewModel
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.widget.text.CharIndexView

class ServiceContactsActivity : BaseActivity(R.layout.service_contact) {

    /**
     * Binds to the first child of the content view, so the layout given to BaseActivity must
     * already be set when this is first read; the lazy is unsynchronised, so the first read must
     * come from the main thread, as it does in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ServiceContactBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }

    private val viewModel: ServiceContactViewModel by viewModels()

    private val mLeftAdapter: ServiceSearchLeftAdapter by lazy { ServiceSearchLeftAdapter() }

    private val mRightAdapter: ServiceContactRightAdapter by lazy { ServiceContactRightAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleRoot)
        binding.ivBack.throttleClick { finish() }

        //stateLayout
        binding.stateLayout.onRefresh { _, _ ->
            viewModel.getContacts()
        }.showLoading()

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }

        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        binding.recycleViewTvLeft.layoutManager = LinearLayoutManager(this)
        binding.recycleViewTvRight.layoutManager = LinearLayoutManager(this)
        binding.recycleViewTvLeft.adapter = mLeftAdapter
        binding.recycleViewTvRight.adapter = mRightAdapter

        // left
        viewModel.contactsLiveData.observe(this) {
            binding.stateLayout.showContent()
            // Marks only the first item as chosen, so the left list opens on index 0; mapIndexed
            // mutates and returns the same model objects, and an empty list leaves nothing chosen.
            val newValue = it.mapIndexed { index, serviceContactModel ->
                serviceContactModel.isChoose = index == 0
                serviceContactModel
            }
            mLeftAdapter.setList(newValue)
            // Hands the marked list back so the view model can work out which item is selected and
            // publish its entries to itemListLiveData.
            viewModel.setSelectedItem(newValue)
        }

        //right
        viewModel.itemListLiveData.observe(this) {
            // Header entries are built from the converted items and appended, then the combined
            // list is converted and sorted again; if the first conversion gives null, the right
            // adapter receives null.
            val itemList = it.createServiceCNPinyinList()

            val headList = itemList?.let { list -> list.createHead() } ?: emptyList()
            itemList?.addAll(headList)
            val result = itemList?.let { list -> list.createServiceCNPinyinList() }
            result?.sort()
            mRightAdapter.setList(result)
        }

        //left onClick
        mLeftAdapter.setOnItemClickListener { _, _, position ->
            mLeftAdapter.data.forEachIndexed { index, serviceContactModel ->
                serviceContactModel.isChoose = (index == position)
            }
            // A full refresh is used because any item's isChoose flag may have flipped, not just
            // the tapped one.
            mLeftAdapter.notifyDataSetChanged()
            viewModel.setSelectedItem(mLeftAdapter.data)
        }

        //right onClick
        mRightAdapter.setOnItemClickListener { _, _, position ->
            mRightAdapter.getItemOrNull(position)?.let { item ->
                if (!item.phone.isNullOrEmpty())
                    // The dialog offers the single phone value, which the check above guarantees
                    // is non-empty.
                    DialogManager.showBottomDialog(this, arrayOf(item.phone ?: "")) { text, _ ->
                        // only dial text that looks like a phone number
                        if (RegexUtils.isTel(text) || RegexUtils.isMobileSimple(text)) {
                            PhoneUtils.dial(text)
                        }
                    }
            }

        }

        binding.indexView.setOnCharIndexChangedListener(object :
            CharIndexView.OnCharIndexChangedListener {
            override fun onCharIndexChanged(currentIndex: Char) {
                // Scans linearly for the first entry whose firstChar matches and scrolls it to the
                // top; the return stops at that first match, and with no match the list stays put.
                mRightAdapter.data.forEachIndexed { index, cnPinyin ->
                    if (cnPinyin.firstChar == currentIndex) {
                        val layoutManager: LinearLayoutManager =
                            binding.recycleViewTvRight.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPositionWithOffset(index, 0)
                        return
                    }
                }
            }

            override fun onCharIndexSelected(currentIndex: String) {

            }
        })

    }
}
