/*
 * Shows a form for composing and publishing a social post with a title, body text, attached media,
 * an optional topic and a location. onCreate sets up the title bar, disables the publish button
 * and calls initViews, which wires length limits, counters, the topic picker and location sources.
 * The topic and location fields are written by the topic result, the clear button and the location
 * observers, then read when publish is tapped. Publishing shows a wait dialog and calls
 * viewModel.publish, and resultLiveData dismisses the dialog and closes the screen on success.
 */
package com.welmenia.media.platform.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.nestedScrollingEnabled2
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.platform.R
import com.welmenia.media.platform.base.BaseCommitActivity
import com.welmenia.media.platform.commitViewEnable
import com.welmenia.media.platform.databinding.PlatformSocialCommitActivityBinding
import com.welmenia.media.platform.ui.view.ImagePreview
import com.welmenia.media.platform.viewmodels.CommitViewModel
import com.welmenia.media.style.extensions.imageTintListCompat
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.theme.SkinTheme

@PageTypeWhitelist
class SocialCommitActivity :
    BaseCommitActivity(R.layout.platform_social_commit_activity) {

    private val binding by viewBinding<PlatformSocialCommitActivityBinding>()

    private val viewModel: CommitViewModel by viewModels()

    /**
     * While the content box can scroll either way, the parent is told not to intercept touches, so
     * the drag scrolls the text rather than the outer layout. The block is released on ACTION_UP.
     * Returning false leaves normal touch handling to the view.
     */
    private fun initScrollHandler() {
        binding.tvContent.setOnTouchListener { v, event ->
            if (binding.tvContent.canScrollVertically(1) || binding.tvContent.canScrollVertically(-1)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
    }

    /**
     * Gives the base class this layout's image preview.
     */
    override fun getImagePreview(): ImagePreview {
        return binding.imagePreview
    }


    /**
     * Null means no topic is chosen. These are passed unchanged to publish.
     */
    private var mLabelId: String? = null
    private var mLabelName: String? = null
    /**
     * Holds "city-district" once a location is known, otherwise null.
     */
    private var mLocation: String? = null

    /**
     * 话题选择
     */
    private val mLabelActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK updates the topic, so cancelling the picker keeps any earlier choice.
            // The enter arrow is swapped for the clear icon.
            if (it.resultCode == Activity.RESULT_OK) {
                mLabelId = it.data?.getStringExtra("intent_id")
                mLabelName = it.data?.getStringExtra("intent_title")
                binding.tvTopic.setTextColor(SkinTheme.colorPrimary())
                binding.tvTopic.setText("#$mLabelName#")
                binding.ivClear.visibility = View.VISIBLE
                binding.ivEnter.visibility = View.GONE
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleRoot)
        KeyboardUtils.fixAndroidBug5497(this@SocialCommitActivity)
        binding.titleBar.ivBack.throttleClick {
            finish()
        }
        binding.titleBar.tvTopTitle.setText(R.string.str_publish_social_title.toText())

        binding.ivTopic.imageTintListCompat()

        // Starts disabled. monitorCommitEnable turns it on later.
        binding.titleBar.tvApply.commitViewEnable(false)

        initViews()

        // Fields are read at tap time. The wait dialog stays up until resultLiveData emits.
        binding.titleBar.tvApply.throttleClick {
            val title = binding.etTitle.text.toString()
            val content = binding.tvContent.text.toString()
            val files = binding.imagePreview.getLocalMedia()
            DialogManager.wait(this@SocialCommitActivity, R.string.str_publishing.toText())
            viewModel.publish(
                content = content,
                type = 3,
                title = title,
                labelId = mLabelId,
                labelName = mLabelName,
                location = mLocation,
                localMedia = files
            )
        }
        // The dialog is dismissed on every result, but the screen only closes on true. On false
        // the user keeps their input.
        viewModel.resultLiveData.observe(this) {
            DialogManager.waitDismiss()
            if (it) {
                finish()
            }
        }
    }

    private fun initViews() {
        // The title is capped at 40 characters and the content at 1000. These numbers must match
        // the counter texts below.
        binding.etTitle.filters = arrayOf(InputFilter.LengthFilter(40))
        binding.tvContent.filters = arrayOf(InputFilter.LengthFilter(1000))
        binding.tvLength.text = "0/1000"
        binding.etTitle.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            movementMethod = ScrollingMovementMethod.getInstance()
        }
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The title counter stays hidden until 10 or fewer characters remain. For example, 29
            // characters leaves 11, so it is hidden. At 30 characters 10 remain, so it shows
            // "30/40".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    binding.titleLengthView.setText("" + it.length + "/" + 40)
                    binding.titleLengthView
                        .setVisibility(if (40 - it.length > 10) View.GONE else View.VISIBLE)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.tvContent.nestedScrollingEnabled2()
        binding.tvContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Only content edits recheck the publish button. Title text alone never enables it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { binding.tvLength.text = "" + it.length + "/1000" }
                monitorCommitEnable()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Opens the topic picker with "intent_data" = "4". The result arrives in
        // mLabelActivityLauncher.
        binding.reTopic.throttleClick {
            val intent = Intent(this@SocialCommitActivity, TopicChooseActivity::class.java)
            intent.putExtra("intent_data", "4")
            mLabelActivityLauncher.launch(intent)
        }
        // Resets the topic to the unset state and restores the placeholder text and its colour.
        binding.ivClear.throttleClick {
            mLabelId = null
            mLabelName = null
            binding.tvTopic.setText(R.string.txt_topic.toText())
            binding.tvTopic.setTextColor(R.color.app_main_text_color_40.toColorInt())
            binding.ivClear.visibility = View.GONE
            binding.ivEnter.visibility = View.VISIBLE
        }
        // If the cached city or district is missing, tapping the location starts a location
        // request. Otherwise the cached pair is used, and in that case no click handler is set.
        val weather = MMKVAppSettings.weather
        if (weather?.city.isNullOrEmpty() || weather?.district.isNullOrEmpty()) {
            binding.tvLocation.throttleClick {
                LocationManager.getInstance().startLocation(this@SocialCommitActivity)
            }
        } else {
            val text = "${weather?.city}-${weather?.district}"
            binding.tvLocation.text = text
            mLocation = text
        }
        // Any later update with both parts present replaces the location. For example, city "A"
        // and district "B" give "A-B".
        LocationManager.getInstance().getLiveWeather().observe(this) {
            if (!it.city.isNullOrEmpty() && !it.district.isNullOrEmpty()) {
                val text = "${it.city}-${it.district}"
                binding.tvLocation.text = text
                mLocation = text
            }
        }
        binding.tvRule.setText(R.string.str_user_publish_tip.toText())
    }

    /**
     * Publishing is allowed when there is media or content text. It is refused only when both are
     * empty.
     */
    private fun monitorCommitEnable() {
        val files = binding.imagePreview.getLocalMedia()
        if (files.isNullOrEmpty() && binding.tvContent.text.isNullOrEmpty()) {
            binding.titleBar.tvApply.commitViewEnable(false)
            return
        }
        binding.titleBar.tvApply.commitViewEnable(true)
    }

    /**
     * Media changes are not watched here, so the button is rechecked each time the screen returns.
     */
    override fun onResume() {
        monitorCommitEnable()
        super.onResume()
    }
}
