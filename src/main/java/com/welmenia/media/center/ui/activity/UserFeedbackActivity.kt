/*
 * Runs a feedback screen where the user types text into a scrollable field and submits it through
 * FeedbackViewModel. Each text change updates a length counter and switches the submit button
 * between full and dimmed background. A throttled click rejects empty text with a toast, and
 * otherwise hands the text to the view model inside a withLogin block. A true value from
 * resultLiveData then records a tracking click, shows a success toast and closes the screen.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityFeedbackBinding
import com.welmenia.media.center.extensions.getCenterString
import com.welmenia.media.center.viewmodels.viewmodel.FeedbackViewModel
import com.welmenia.media.coroutines.onTouch
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import kotlin.LazyThreadSafetyMode

@PageWhitelist
@PageTypeWhitelist
class UserFeedbackActivity: BaseActivity(R.layout.center_activity_feedback) {

    /**
     * Binds to the first child of the content frame, which holds the layout passed to the
     * BaseActivity constructor; it is first read in onCreate after super.onCreate, and throws if
     * that frame has no child yet.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        CenterActivityFeedbackBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }
    private val viewModel by viewModels<FeedbackViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar)
        binding.titleBar.title = "PF10".getCenterString()

        KeyboardUtils.showSoftInput(binding.tvContent)

        // Lets the field scroll its own text; the touch handler below keeps the parent from taking
        // over that scroll gesture.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        // Keep the parent from intercepting touches while the input is being scrolled
        binding.tvContent.onTouch { v, event ->
            when (event.action) {
                // Claims the gesture on down and move so the parent cannot intercept it, and
                // releases it on up.
                MotionEvent.ACTION_DOWN -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
            }

            if(event.action == MotionEvent.ACTION_MOVE){
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if(event.action == MotionEvent.ACTION_UP){
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        binding.tvContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A null text counts as zero, so typing "abc" shows "3/200".
                val length = text?.length ?: 0
                binding.tvLength.text = "$length/200"
                // An empty field dims the button to alpha 0.37, and any text restores the default
                // background.
                if (!text.isNullOrEmpty()){
                    binding.btnFeedback.drawableBackground()
                }else{
                    binding.btnFeedback.drawableBackground(alpha = .37f)
                }
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
        // Sets the starting dimmed state, because onTextChanged only runs once the text changes.
        binding.btnFeedback.drawableBackground(alpha = .37f,cornersRadius = CornersRadius(22f))
        binding.btnFeedback.throttleClick {
            val result = binding.tvContent.text.toString()
            // Only a truly empty string is blocked; whitespace-only text still reaches the submit
            // path.
            if (result.isEmpty()){
                ToastUtils.showShort(getString(R.string.txt_feedback_submit_tips))
            }else{
                withLogin {
                    viewModel.submitFeedback(this@UserFeedbackActivity, result)
                }
            }
        }
        viewModel.resultLiveData.observe(this) {
            // False results are ignored; on true, the keyword is read from the field before finish
            // closes the screen.
            if (it){
                StatisticsManager.getInstance().trackerClick("内容举报", keyword = binding.tvContent.text.toString())
                ToastUtils.showShort(R.string.center_commit_success.toText())
                finish()
            }
        }
    }
}
