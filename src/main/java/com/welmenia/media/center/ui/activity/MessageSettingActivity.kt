/*
 * Lets the user mark all messages read or clear them, each behind a confirmation dialog. Click
 * handlers only start the view model's work; the observers react to its boolean result, posting
 * true on an event bus key and closing the screen on success.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityMessageSettingBinding
import com.welmenia.media.center.viewmodels.viewmodel.MessageSettingViewModel
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.ui.dialog.DialogManager
import kotlin.LazyThreadSafetyMode

class MessageSettingActivity : BaseActivity(R.layout.center_activity_message_setting) {

    private val viewModel by viewModels<MessageSettingViewModel>()

    // Binds to the layout that the constructor's layout id has put into the content view
    private val binding: CenterActivityMessageSettingBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The root view of the layout is child 0 of the content frame; if nothing has been set yet
        // this throws instead of binding null.
        val contentView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        CenterActivityMessageSettingBinding.bind(contentView)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first use of the lazy binding, so it runs after super.onCreate.
        showTitleBarLightCompat(binding.titleBar)
        setTitleCompat(binding.titleBar, R.string.txt_message_setting)
        binding.tvReadAll.throttleClick {
            DialogManager.showMessageDialog(
                this@MessageSettingActivity,
                R.string.center_read_all_news.toText(),
                positiveAction = { viewModel.readAll() }
            )
        }
        // Bound to this activity's lifecycle; a false result leaves the screen open without
        // posting.
        viewModel.readAllLiveData.observe(this) { success ->
            if (success) {
                LiveEventBus.get<Boolean>("message_read_all").post(true)
                finish()
            }
        }

        binding.tvClearAll.throttleClick {
            DialogManager.showMessageDialog(
                this@MessageSettingActivity,
                R.string.center_read_all_news_confirm.toText(),
                R.string.center_clear.toText(),
                positiveAction = { viewModel.clearMessage() }
            )
        }
        // Same pattern as read-all, but on the "message_clear" key, so listeners can tell the two
        // actions apart.
        viewModel.clearMessageLiveData.observe(this) { success ->
            if (success) {
                LiveEventBus.get<Boolean>("message_clear").post(true)
                finish()
            }
        }
    }

}
