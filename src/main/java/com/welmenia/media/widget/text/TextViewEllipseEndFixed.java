/*
 * Keeps the text last set by callers in mFullText and, after each measure, rebuilds the shown text
 * when it overflows maxLines. The lines before the last allowed one are kept, and the rest of the
 * text is shortened with TextUtils.ellipsize to one line's width. mSelfSetting guards the internal
 * setText so the shortened copy does not replace mFullText, and measuring runs again for the new
 * text.
 */
package com.welmenia.media.widget.text;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that, with maxLines and ellipsize end, always ends its last visible line with an
 * ellipsis, also for spanned text.
 */
public class TextViewEllipseEndFixed extends AppCompatTextView {

    private CharSequence mFullText;
    private boolean mSelfSetting;

    public TextViewEllipseEndFixed(Context context) {
        this(context, null);
    }

    public TextViewEllipseEndFixed(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewEllipseEndFixed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!mSelfSetting) {
            mFullText = text;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        int maxLines = getMaxLines();
        // Does nothing unless an end ellipsis and a positive, finite maxLines are set;
        // Integer.MAX_VALUE is TextView's value when no line limit was given.
        if (layout == null || mFullText == null || getEllipsize() != TextUtils.TruncateAt.END
                || maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            return;
        }
        // Acts when there are more lines than allowed, or when the last allowed line is already
        // cut by the layout.
        if (layout.getLineCount() > maxLines || layout.getEllipsisCount(maxLines - 1) > 0) {
            // Example: maxLines 2 with the second line starting at offset 40 keeps characters 0 to
            // 39 and fits the rest of mFullText into the second line's width.
            int start = layout.getLineStart(maxLines - 1);
            int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
            if (start > mFullText.length() || width <= 0) {
                return;
            }
            CharSequence rest = TextUtils.ellipsize(mFullText.subSequence(start, mFullText.length()),
                    getPaint(), width, TextUtils.TruncateAt.END);
            SpannableStringBuilder text = new SpannableStringBuilder(mFullText, 0, start).append(rest);
            // Comparing with the shown text ends the cycle: once the rebuilt text is shown, no
            // further setText and no second measure happen.
            if (!TextUtils.equals(text, getText())) {
                mSelfSetting = true;
                setText(text);
                mSelfSetting = false;
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
