/*
 * Composes and publishes a help request, sending title, content, phone, anonymity, topic, target
 * group, location and picked media to CommitViewModel.publish with type 1. Two activity-result
 * launchers fill the topic and target-group fields from picker screens. Every text watcher and
 * both launchers call monitorCommitEnable, which is the only place the submit button is switched
 * on. Location comes first from the cached weather in MMKVAppSettings and is then refreshed from
 * LocationManager's live weather. A wait dialog covers publishing until resultLiveData reports
 * back, and success closes the screen.
 */
package com.welmenia.media.platform.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.nestedScrollingEnabled2
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.platform.R
import com.welmenia.media.platform.base.BaseCommitActivity
import com.welmenia.media.platform.commitViewEnable
import com.welmenia.media.platform.databinding.PlatformApplyCommitBinding
import com.welmenia.media.platform.ui.view.ImagePreview
import com.welmenia.media.platform.viewmodels.CommitViewModel
import com.welmenia.media.style.extensions.imageTintListCompat
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.theme.SkinTheme

/**
 * @desc： 发布求助
 */
@PageTypeWhitelist
class ApplyCommitActivity : BaseCommitActivity(R.layout.platform_apply_commit) {

    /**
     * Binds the first child of android.R.id.content, which exists only after the layout passed to
     * the base class is set, so reading this any earlier throws through error(). NONE mode skips
     * locking, which suits its use from UI callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        PlatformApplyCommitBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }
    private val viewModel by viewModels<CommitViewModel>()

    /**
     * Filled only by the target-group picker result; mGroupName is also what tvInstitution shows.
     */
    private var mGroupId: String? = null
    private var mGroupName: String? = null
    /**
     * Topic id and name stay null until a topic is picked and go back to null when ivClear is
     * tapped.
     */
    private var mLabelId: String? = null
    private var mLabelName: String? = null
    /**
     * Holds "city-district", for example "CityA-DistrictB", and stays null until both parts are
     * non-empty.
     */
    private var mLocation: String? = null

    /**
     * Hands the image preview to the base class; the submit handler reads its local media from the
     * same view.
     */
    override fun getImagePreview(): ImagePreview {
        return binding.imagePreview
    }

    //话题选择
    private val mLabelActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Both values come from the "intent_id" and "intent_title" extras, and each is
                // null if its extra is absent.
                mLabelId = result.data?.getStringExtra("intent_id")
                mLabelName = result.data?.getStringExtra("intent_title")
                // Switches the topic row to its selected look: primary colour, clear icon shown
                // and enter arrow hidden. ivClear undoes all three.
                binding.tvTopic.setTextColor(SkinTheme.colorPrimary())
                binding.tvTopic.text = "#$mLabelName#"
                binding.ivClear.isVisible = true
                binding.ivEnter.isVisible = false
                monitorCommitEnable()
            }
        }

    //求助对象
    private val mObjectActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                mGroupId = result.data?.getStringExtra("intent_id")
                mGroupName = result.data?.getStringExtra("intent_title")
                // An empty or missing name leaves the previous tvInstitution text in place, and
                // that text is what monitorCommitEnable checks.
                if (!mGroupName.isNullOrEmpty()) {
                    binding.tvInstitution.text = mGroupName
                }
                monitorCommitEnable()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleRoot)
        KeyboardUtils.fixAndroidBug5497(this)
        binding.titleBar.ivBack.throttleClick {
            finish()
        }
        binding.titleBar.tvTopTitle.text = toText(R.string.txt_my_commit)
        binding.ivTopic.imageTintListCompat()
        // Submit starts disabled. It turns on only when monitorCommitEnable sees every required
        // field valid.
        binding.titleBar.tvApply.commitViewEnable(false)
        initViews()
        binding.titleBar.tvApply.throttleClick {
            val title = binding.etTitle.text.toString()
            val content = binding.tvContent.text.toString()
            val invitePhone = binding.etPhone.text.toString()
            val isAnonymous = binding.anonymous.isChecked
            val files = binding.imagePreview.getLocalMedia()
            // Shown before publish is called and dismissed by the resultLiveData observer whether
            // publishing succeeds or fails.
            DialogManager.wait(this@ApplyCommitActivity, toText(R.string.str_publishing))
            viewModel.publish(
                title = content,
                type = 1,
                groupId = mGroupId,
                groupName = mGroupName,
                helpTargetName = title,
                phone = invitePhone,
                anonymous = isAnonymous,
                labelId = mLabelId,
                labelName = mLabelName,
                location = mLocation,
                localMedia = files,
            )
        }
        // True closes the screen. False only removes the dialog, so the user can edit and submit
        // again.
        viewModel.resultLiveData.observe(this) {
            DialogManager.waitDismiss()
            if (it) {
                finish()
            }
        }
    }

    private fun initViews() {
        //标题、内容输入限制
        binding.etTitle.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))
        binding.tvContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
        binding.tvLength.text = "0/500"
        binding.etTitle.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            movementMethod = ScrollingMovementMethod.getInstance()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        binding.titleLengthView.text = "${s.length}/40"
                        // The title counter appears only when 10 or fewer characters remain: 30
                        // characters leaves 10 and shows it, 29 leaves 11 and hides it.
                        binding.titleLengthView.isVisible = (40 - s.length) <= 10
                    }
                    monitorCommitEnable()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
        //内容
        binding.tvContent.nestedScrollingEnabled2()
        binding.tvContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // The content counter is always visible and counts up toward the 500 cap.
                    binding.tvLength.text = "${s.length}/500"
                }
                monitorCommitEnable()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        //手机号
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each phone edit rechecks the mobile-number format, so the button follows the
                // typed number.
                monitorCommitEnable()

            }
            override fun afterTextChanged(s: Editable?) {}
        })

        //话题
        binding.reTopic.throttleClick {
            // The topic picker receives "2" under "intent_data" and returns its choice through
            // mLabelActivityLauncher.
            mLabelActivityLauncher.launch(Intent(this@ApplyCommitActivity, TopicChooseActivity::class.java).putExtra("intent_data", "2"))
        }
        // Clearing skips monitorCommitEnable because the topic is not one of the conditions it
        // checks.
        binding.ivClear.throttleClick {
             mLabelId = null
             mLabelName = null
             binding.tvTopic.text = toText(R.string.txt_topic)
             binding.tvTopic.setTextColor(toColorInt(R.color.app_main_text_color_40))
            binding.ivClear.isVisible = false
            binding.ivEnter.isVisible = true
        }
        //求助对象
        binding.reApply.throttleClick {
            mObjectActivityLauncher.launch(Intent(this@ApplyCommitActivity, ApplyObjectActivity::class.java))
        }
        //定位
        val lastWeather = MMKVAppSettings.weather
        if(!lastWeather?.city.isNullOrEmpty()){
            if(!lastWeather?.district.isNullOrEmpty()){
                mLocation = "${lastWeather?.city}-${lastWeather?.district}"
                binding.tvLocation.text = mLocation
            }else{
                setLocationClick()
            }
        }else{
            setLocationClick()
        }
        // Live updates overwrite mLocation whenever both city and district are present, and
        // results with only one part are ignored. A tap handler installed earlier stays in place.
        LocationManager.getInstance().getLiveWeather().observe(this) {
            if (!it.city.isNullOrEmpty()) {
                if (!it.district.isNullOrEmpty()) {
                    mLocation = "${it.city}-${it.district}"
                    binding.tvLocation.text = mLocation
                }
            }
        }
        binding.anonymous.setCheckedColor(SkinTheme.colorPrimary())
        binding.tvRule.text = toText(R.string.str_user_publish_tip)
    }

    /**
     * Tapping starts a location request. Its result reaches this screen only through the
     * live-weather observer in initViews.
     */
    private fun setLocationClick(){
        binding.tvLocation.throttleClick {
            LocationManager.getInstance().startLocation(this@ApplyCommitActivity)
        }
    }

    /**
     * Enables submit only when all four hold: non-empty title and content, a phone number passing
     * RegexUtils.isMobileSimple, and non-empty tvInstitution text. With title and content filled
     * and the number valid, an empty institution still keeps the button off.
     */
    private fun monitorCommitEnable() {
        val invitePhone = binding.etPhone.text.toString()
        val title = binding.etTitle.text
        if (!title.isNullOrEmpty() && !binding.tvContent.text.isNullOrEmpty() && invitePhone.isNotEmpty()
            && RegexUtils.isMobileSimple(invitePhone) && !binding.tvInstitution.text.isNullOrEmpty()
        ) binding.titleBar.tvApply.commitViewEnable(true)
        else binding.titleBar.tvApply.commitViewEnable(false)
    }

}
