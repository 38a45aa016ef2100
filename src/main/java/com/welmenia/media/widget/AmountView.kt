/*
 * A horizontal quantity stepper: an inflated layout supplies an edit field between decrement and
 * increment tap areas, all configured from styled attributes. Taps, typing and setDefaultValue all
 * change the field's text, and the view watches that text itself, so onTextChanged is where values
 * above the maximum are clamped, enabled or disabled icons are swapped and onAmountChange is
 * notified. A maximum of zero or less means there is no upper bound. Icon updates are posted, so
 * they run after the current text change has finished.
 */
package com.welmenia.media.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.updateLayoutParams
import com.welmenia.media.basiclib.R
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.coroutines.onEditorAction
import com.welmenia.media.extensions.layoutInflater
import io.github.inflationx.calligraphy3.HasTypeface

class AmountView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), TextWatcher, HasTypeface {

    var onAmountChange: (() -> Unit)? = null

    private var mInputEnable: Boolean = true
    private var mDefaultValue: Int = 0
    private var mIconMargin: Int = 0
    private var mDrawableStart: Int = 0
    private var mDrawableEnd: Int = 0
    /**
     * Compared against only when above zero; zero or negative leaves increments unlimited.
     */
    private var mMaxValue: Int = 0
    private var mInputBackground: Int = 0
    private var mDrawableStartDisable: Int = 0
    private var mDrawableEndDisable: Int = 0

    private var mAmountEditText: AppCompatEditText? = null
    private var mStartImageView: AppCompatImageView? = null
    private var mEndImageView: AppCompatImageView? = null
    private var mStartRoot: FrameLayout? = null
    private var mEndRoot: FrameLayout? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AmountView, defStyleAttr, 0).apply {
            // Falls back to 1 when the attribute is not set.
            mDefaultValue = getInt(R.styleable.AmountView_amount_default_value, 1)
            mIconMargin = getDimensionPixelSize(R.styleable.AmountView_amount_icon_margin, 0)
            mDrawableStart = getResourceId(R.styleable.AmountView_amount_drawable_start, 0)
            mDrawableEnd = getResourceId(R.styleable.AmountView_amount_drawable_end, 0)
            mInputEnable = getBoolean(R.styleable.AmountView_amount_input_enable, true)

            mMaxValue = getInt(R.styleable.AmountView_amount_max_value, 0)
            mInputBackground = getResourceId(R.styleable.AmountView_amount_input_bkg, 0)
            mDrawableStartDisable = getResourceId(R.styleable.AmountView_amount_drawable_start_disable, 0)
            mDrawableEndDisable = getResourceId(R.styleable.AmountView_amount_drawable_end_disable, 0)

            orientation = HORIZONTAL
            gravity = Gravity.CENTER

            context.layoutInflater.inflate(R.layout.custom_amount_view, this@AmountView, true)

            // Safe casts leave a field null if its id is absent or of another type, and every
            // later use goes through ?. so those steps are skipped.
            mAmountEditText = findViewById<View>(R.id.amount) as? AppCompatEditText
            mStartImageView = findViewById<View>(R.id.remove) as? AppCompatImageView
            mEndImageView = findViewById<View>(R.id.add) as? AppCompatImageView

            mStartRoot = findViewById<View>(R.id.remove_root) as? FrameLayout
            mEndRoot = findViewById<View>(R.id.add_root) as? FrameLayout

            mAmountEditText?.apply {
                setText("$mDefaultValue")
                updateLayoutParams<MarginLayoutParams> { marginStart = mIconMargin; marginEnd = mIconMargin }
                setBackgroundResource(mInputBackground)
                onEditorAction { _, actionId, _ ->
                    // On "done", an empty amount falls back to 1
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Posted so the text is replaced after the editor action returns; empty
                        // text reads as 0 and becomes "1", while "7" stays "7".
                        this@AmountView.post {
                            setText(if (currentAmount == 0) "1" else "$currentAmount")
                        }
                        clearAmountFocus()
                    }
                }
            }

            mStartImageView?.apply {
                // Initial decrement icon is enabled only above 1, so the attribute default of 1
                // shows it disabled.
                setImageResource(if (mDefaultValue > 1) mDrawableStart else mDrawableStartDisable)
            }

            mEndImageView?.apply {
                // Initial increment icon is disabled only with a positive maximum already reached,
                // e.g. default 5 and maximum 5.
                setImageResource(if (getMaxValue() > 0) {
                    if (mDefaultValue >= getMaxValue()) mDrawableEndDisable else mDrawableEnd
                } else mDrawableEnd)
            }

            // The TypedArray is recycled here, after every attribute it holds has been read.
            recycle()

            // Decrementing never goes below 1: at 1 the tap does nothing.
            mStartRoot?.onClick {
                if (currentAmount > 1) {
                    mAmountEditText?.let {
                        it.setText("${currentAmount - 1}")
                    }
                }
            }

            // With a positive maximum, a tap at the maximum does nothing; otherwise the amount
            // grows without limit.
            mEndRoot?.onClick {
                if (getMaxValue() > 0) {
                    if (currentAmount < getMaxValue()) {
                        mAmountEditText?.let {
                            it.setText("${currentAmount + 1}")
                        }
                    }
                } else {
                    mAmountEditText?.let {
                        it.setText("${currentAmount + 1}")
                    }
                }
            }

            // Registered last, so the setText calls made during init do not notify onAmountChange.
            mAmountEditText?.addTextChangedListener(this@AmountView)
        }
    }

    fun setDefaultValue(defaultValue: Int) {
        // Setting the text runs onTextChanged, which refreshes the icons and calls onAmountChange.
        mDefaultValue = defaultValue
        mAmountEditText?.setText("$defaultValue")
    }

    fun clearAmountFocus() {
        mAmountEditText?.clearFocus()
    }

    val currentAmount: Int
        get() {
            val text = mAmountEditText?.text?.toString()
            // A missing field or empty text reads as 0.
            return if (!text.isNullOrEmpty()) text.toInt() else 0
        }

    private fun getMaxValue() = mMaxValue

    fun setMaxValue(maxValue: Int) {
        mMaxValue = maxValue
        // Only stores the bound; clamping and icons follow it from the next text change.
        postInvalidate()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // With maximum 10, typing 12 posts a reset to "10" with the cursor at the end; that reset
        // re-enters this method with amount equal to the maximum, which disables the increment
        // icon.
        val amount = if (s.isNullOrEmpty()) 0 else s.toString().toInt()
        if (getMaxValue() > 0) {
            if (amount > getMaxValue()) {
                post {
                    mAmountEditText?.setText("${getMaxValue()}")
                    mAmountEditText?.setSelection("${getMaxValue()}".length)
                    mEndImageView?.setImageResource(mDrawableEndDisable)
                    mStartImageView?.setImageResource(if (amount > 1) mDrawableStart else mDrawableStartDisable)
                }
            } else if (amount == getMaxValue()) {
                post {
                    mEndImageView?.setImageResource(mDrawableEndDisable)
                    mStartImageView?.setImageResource(if (amount > 1) mDrawableStart else mDrawableStartDisable)
                }
            } else {
                post {
                    mEndImageView?.setImageResource(mDrawableEnd)
                    mStartImageView?.setImageResource(if (amount > 1) mDrawableStart else mDrawableStartDisable)
                }
            }
        } else {
            post {
                mEndImageView?.setImageResource(mDrawableEnd)
                mStartImageView?.setImageResource(if (amount > 1) mDrawableStart else mDrawableStartDisable)
            }
        }

        // Called synchronously before the posted icon updates, so a clamped entry notifies twice:
        // once with the typed value and again after the reset.
        onAmountChange?.invoke()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun setTypeface(typeface: Typeface?) {
        // Only the edit field receives the typeface; the icons are unaffected.
        mAmountEditText?.typeface = typeface
        invalidate()
    }
}
