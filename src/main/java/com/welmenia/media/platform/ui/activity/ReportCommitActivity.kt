/*
 * Composes and publishes a report post made of text, picked images, an optional topic label, an
 * anonymous flag and a "city-district" location. onCreate sets up the title bar and publish
 * action, and initViews wires the input, topic picker and location sources. The topic result
 * callback, the clear button and the location observers fill the shared fields mLabelId,
 * mLabelName and mLocation. The publish tap reads those fields together with the current text and
 * images. It then shows a wait dialog, and resultLiveData dismisses the dialog and closes the
 * screen on success.
 */
package com.welmenia.media.platform.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.luck.picture.lib.entity.LocalMedia
import com.welmenia.media.extensions.nestedScrollingEnabled2
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.platform.R
import com.welmenia.media.platform.base.BaseCommitActivity
import com.welmenia.media.platform.commitViewEnable
import com.welmenia.media.platform.databinding.PlatformReportCommitBinding
import com.welmenia.media.platform.ui.view.ImagePreview
import com.welmenia.media.platform.viewmodels.CommitViewModel
import com.welmenia.media.style.extensions.imageTintListCompat
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.theme.SkinTheme

@PageTypeWhitelist
class ReportCommitActivity : BaseCommitActivity(R.layout.platform_report_commit) {
    private val binding by viewBinding<PlatformReportCommitBinding>()
    private val viewModel by viewModels<CommitViewModel>()

    override fun getImagePreview(): ImagePreview
        = binding.imagePreview

    /**
     * Set from the topic picker result and reset to null by ivClear; both are passed to publish as
     * they stand at tap time.
     */
    private var mLabelId: String? = null
    private var mLabelName: String? = null
    /**
     * Holds "city-district", or stays null when no location with both parts has arrived.
     */
    private var mLocation: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleRoot)
        binding.titleBar.ivBack.throttleClick { finish() }
        binding.titleBar.tvTopTitle.text =
            R.string.txt_publish_report.toText() + R.string.txt_report_text.toText()
        binding.ivTopic.imageTintListCompat()
        // Starts disabled because the content is empty; monitorCommitEnable turns it on once text
        // exists.
        binding.titleBar.tvApply.commitViewEnable(false)
        initViews()

        binding.titleBar.tvApply.throttleClick {
            //发表
            val content: String = binding.tvContent.text.toString()
            val anonymous: Boolean = binding.anonymous.isChecked
            val localMedia: List<LocalMedia> = binding.imagePreview.getLocalMedia()
            DialogManager.wait(this@ReportCommitActivity, R.string.str_publishing.toText())
            // All arguments are read when the button is tapped, so a topic or location chosen
            // after typing is still included.
            viewModel.publish(
                content,
                2,
                anonymous = anonymous,
                labelId = mLabelId,
                labelName = mLabelName,
                location = mLocation,
                localMedia = localMedia
            )
        }

        // A false result only dismisses the dialog, leaving the screen open so the user can
        // publish again.
        viewModel.resultLiveData.observe(this) {
            DialogManager.waitDismiss()
            if (it) {
                this.finish()
            }
        }
    }

    private fun initViews() {
        // Input is capped at 2000 characters, so a 2500-character paste is cut to 2000 and the
        // counter never goes past "2000/2000".
        binding.tvContent.filters = arrayOf(InputFilter.LengthFilter(2000))
        binding.tvLength.text = "0/2000"
        binding.tvContent.nestedScrollingEnabled2()

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (s != null) {
                    // For example, 12 typed characters show "12/2000".
                    binding.tvLength.text = "${s.length}/2000"
                }
                monitorCommitEnable()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        }
        binding.tvContent.addTextChangedListener(watcher)
        binding.reTopic.throttleClick {
            val intent = Intent(this@ReportCommitActivity, TopicChooseActivity::class.java)
            // TopicChooseActivity receives "3" under the key "intent_data".
            intent.putExtra("intent_data", "3")
            mLabelActivityLauncher.launch(intent)
        }

        // Restores the placeholder text and muted colour and swaps the clear icon back to the
        // enter arrow, so no label is sent.
        binding.ivClear.throttleClick {
            mLabelId = null
            mLabelName = null
            binding.tvTopic.text = R.string.txt_topic.toText()
            binding.tvTopic.setTextColor(R.color.app_main_text_color_40.toColorInt())
            binding.ivClear.visibility = View.GONE
            binding.ivEnter.visibility = View.VISIBLE
        }

        val weather = MMKVAppSettings.weather
        // The cached location is used only when both city and district are non-empty; otherwise
        // tapping the field starts locating.
        if (!weather?.city.isNullOrEmpty() && !weather?.district.isNullOrEmpty()) {
            val location = "${weather?.city}-${weather?.district}"
            binding.tvLocation.text = location
            mLocation = location
        } else {
            // No cached location yet: let the user trigger locating manually
            binding.tvLocation.throttleClick {
                LocationManager.getInstance().startLocation(this@ReportCommitActivity)
            }
        }
        // Live updates overwrite the shown and stored location whenever both parts are present;
        // partial results are ignored, so the earlier value is kept.
        LocationManager.getInstance().getLiveWeather().observe(this) {
            if (!it.city.isNullOrEmpty() && !it.district.isNullOrEmpty()) {
                val location = "${it.city}-${it.district}"
                binding.tvLocation.text = location
                mLocation = location
            }
        }

        binding.anonymous.setCheckedColor(SkinTheme.colorPrimary())

        binding.tvRule.text = R.string.str_user_publish_tip.toText()
    }

    /**
     * Enablement depends only on the content text, not on images or topic, so the call after a
     * topic pick gives the same state.
     */
    private fun monitorCommitEnable() {
        (binding.tvContent.text.isNullOrEmpty()).let {
            if (it) {
                binding.titleBar.tvApply.commitViewEnable(false)
            } else {
                binding.titleBar.tvApply.commitViewEnable(true)
            }
        }
    }

    /**
     * Created as a property initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private val mLabelActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A successful pick stores the returned id and title, shows the title as "#title#" in
            // the primary colour and shows the clear icon.
            mLabelId = result.data?.getStringExtra("intent_id")
            mLabelName = result.data?.getStringExtra("intent_title")
            binding.tvTopic.setTextColor(SkinTheme.colorPrimary())
            binding.tvTopic.text = "#${mLabelName}#"
            binding.ivClear.visibility = View.VISIBLE
            binding.ivEnter.visibility = View.GONE
            monitorCommitEnable()
        }
    }
}
