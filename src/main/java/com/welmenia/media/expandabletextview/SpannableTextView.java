/*
 * Shows text collapsed to mMaxLines lines with an ellipsis and a tappable expand label, or in full
 * followed by a contract label, and makes web addresses tappable. Every setter and bind ends in
 * render, which rebuilds the spanned text from mContent. render adds link spans, measures the text
 * with a StaticLayout built from the view's own paint, width and spacing, and adds a label only
 * when the content needs more lines than the limit. Tapping a label flips mExpanded, writes the
 * state back to the bound ExpandableStatusFix item and renders again. A width change also triggers
 * a render once layout is done.
 */
package com.welmenia.media.expandabletextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.welmenia.media.basiclib.R;
import com.welmenia.media.expandabletextview.model.ExpandableStatusFix;
import com.welmenia.media.expandabletextview.model.LinkType;

import java.util.regex.Matcher;

/**
 * Text that collapses to a number of lines (attribute ep_maxLines, 4 by default) ending with a
 * tappable expand label, and turns web addresses into tappable links.
 */
public class SpannableTextView extends AppCompatTextView {

    /**
     * The raw content; kept non-null because setContent turns null into "".
     */
    private CharSequence mContent = "";
    private String mExpandString;
    private String mContractString;
    private int mMaxLines;
    private int mExpandTextColor;
    private int mContractTextColor;
    private int mSelfTextColor;
    private int mLinkTextColor;
    private ExpandableStatusFix mStatus;
    /**
     * The state render draws from; it is copied from mStatus in bind and flipped by the label tap.
     */
    private boolean mExpanded;
    private boolean mNeedRealExpandOrContract = true;
    private OnExpandOrContractClickListener mExpandOrContractListener;
    private OnLinkClickListener mLinkClickListener;

    public SpannableTextView(Context context) {
        this(context, null);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpannableTextView, defStyleAttr, 0);
        // Zero or a negative value turns collapsing off, because render then shows the full text.
        mMaxLines = a.getInt(R.styleable.SpannableTextView_ep_maxLines, 4);
        a.recycle();
        mExpandString = context.getString(R.string.widget_expand);
        mContractString = context.getString(R.string.widget_contract);
        int color = getCurrentTextColor();
        // All four colours start as the current text colour, so labels and links look like plain
        // text until a setter changes them.
        mExpandTextColor = mContractTextColor = mSelfTextColor = mLinkTextColor = color;
        // LinkMovementMethod delivers taps to the ClickableSpans used for links and labels.
        setMovementMethod(LinkMovementMethod.getInstance());
        // Only the link and label spans take taps; elsewhere the tap goes to the parent (e.g. the
        // list item).
        setClickable(false);
        setLongClickable(false);
        setFocusable(false);
        // A transparent highlight hides the background that would otherwise flash over a pressed
        // span.
        setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Takes the expanded state from the item, so it survives recycling.
     */
    public void bind(ExpandableStatusFix status) {
        mStatus = status;
        // A null item means collapsed, and the state is then kept only in this view.
        mExpanded = status != null && status.isExpanded();
        render();
    }

    public CharSequence getContent() {
        return mContent;
    }

    public void setContent(CharSequence content) {
        mContent = content == null ? "" : content;
        render();
    }

    public String getExpandString() {
        return mExpandString;
    }

    public void setExpandString(String expandString) {
        mExpandString = expandString;
        render();
    }

    public void setExpandTextColor(int color) {
        mExpandTextColor = color;
        render();
    }

    public void setContractTextColor(int color) {
        mContractTextColor = color;
        render();
    }

    /**
     * Colour of the ellipsis before the expand label.
     */
    public void setSelfTextColor(int color) {
        mSelfTextColor = color;
        render();
    }

    public void setExpandableLinkTextColor(int color) {
        mLinkTextColor = color;
        render();
    }

    public void setLinkClickListener(OnLinkClickListener listener) {
        mLinkClickListener = listener;
    }

    /**
     * @param needRealExpandOrContract false keeps the text collapsed and only calls the listener
     */
    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener,
                                                 boolean needRealExpandOrContract) {
        mExpandOrContractListener = listener;
        mNeedRealExpandOrContract = needRealExpandOrContract;
    }

    /**
     * Text set as on any TextView is the content, shown collapsed like {@link #setContent}'s.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView setting its own text again (e.g. for a new transformation) keeps what is shown
        if (text != null && text == getText()) {
            super.setText(text, type);
        } else {
            // Any other text becomes the new content, so links and labels are rebuilt for it.
            setContent(text);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the width changes line breaking; posting lets layout finish first, so getWidth
        // returns the new value inside render.
        if (w != oldw) {
            post(this::render);
        }
    }

    private void render() {
        SpannableStringBuilder full = withLinks(mContent);
        // This is 0 before the first layout, and that case falls back to the full text with no
        // label.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || mMaxLines <= 0) {
            super.setText(full, BufferType.SPANNABLE);
            return;
        }
        Layout layout = makeLayout(full, width);
        // The content fits, so neither label is shown in either state.
        if (layout.getLineCount() <= mMaxLines) {
            super.setText(full, BufferType.SPANNABLE);
            return;
        }
        if (mExpanded) {
            full.append(' ');
            appendLabel(full, mContractString, mContractTextColor);
            super.setText(full, BufferType.SPANNABLE);
            return;
        }
        String ellipsis = "\u2026 ";
        // The offset just past the last allowed line is the first guess for how much content fits
        // next to the ellipsis and label.
        int end = layout.getLineEnd(mMaxLines - 1);
        SpannableStringBuilder collapsed;
        // Each pass keeps one character less than the pass before, until content, ellipsis and
        // label fit in mMaxLines. For example, with a limit of 4 and a line end of 120, the label
        // may push the text onto a fifth line, so 119, 118 and so on are tried until the layout
        // has 4 lines or end reaches 0.
        do {
            collapsed = new SpannableStringBuilder(full, 0, end);
            // Trailing newlines are removed so the ellipsis follows the last visible text instead
            // of starting a line of its own.
            while (collapsed.length() > 0 && collapsed.charAt(collapsed.length() - 1) == '\n') {
                collapsed.delete(collapsed.length() - 1, collapsed.length());
            }
            int start = collapsed.length();
            collapsed.append(ellipsis);
            collapsed.setSpan(new ForegroundColorSpan(mSelfTextColor), start, collapsed.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            appendLabel(collapsed, mExpandString, mExpandTextColor);
            end--;
        } while (end > 0 && makeLayout(collapsed, width).getLineCount() > mMaxLines);
        super.setText(collapsed, BufferType.SPANNABLE);
    }

    private Layout makeLayout(CharSequence text, int width) {
        // Measuring with the view's paint, spacing and font padding makes the line counts match
        // what the TextView draws; API 23 and up use the Builder, older releases use the
        // constructor.
        TextPaint paint = getPaint();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                    .setIncludePad(getIncludeFontPadding())
                    .build();
        }
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private void appendLabel(SpannableStringBuilder builder, String label, int color) {
        // A null or empty label adds nothing, so there is no tappable area.
        if (label == null || label.isEmpty()) {
            return;
        }
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Toggles the state, stores it in the bound item and renders again; the listener
                // then gets the new state, or the unchanged state when real toggling is off.
                if (mNeedRealExpandOrContract) {
                    mExpanded = !mExpanded;
                    if (mStatus != null) {
                        mStatus.setExpanded(mExpanded);
                    }
                    render();
                }
                if (mExpandOrContractListener != null) {
                    mExpandOrContractListener.onClick(mExpanded);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The colour is captured when the span is made; a colour setter calls render,
                // which makes new spans with the new colour.
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private SpannableStringBuilder withLinks(CharSequence content) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // The matcher runs on plain characters, so its offsets are the same as in the builder.
        Matcher matcher = Patterns.WEB_URL.matcher(new SpannableString(content).toString());
        while (matcher.find()) {
            final String url = matcher.group();
            if (!url.contains("://") && !url.startsWith("www.")) {
                continue;
            }
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (mLinkClickListener != null) {
                        // The shown text and the address are the same matched string.
                        mLinkClickListener.onLinkClickListener(LinkType.LINK_TYPE, url, url);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(mLinkTextColor);
                    ds.setUnderlineText(false);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public interface OnLinkClickListener {
        /**
         * @param content     the text of the link as shown
         * @param selfContent the address the link stands for
         */
        void onLinkClickListener(LinkType type, String content, String selfContent);
    }

    public interface OnExpandOrContractClickListener {
        /**
         * @param expanded whether the text is expanded after the tap
         */
        void onClick(boolean expanded);
    }
}
