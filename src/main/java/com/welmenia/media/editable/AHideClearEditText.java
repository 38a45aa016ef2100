/*
 * Extends ClearEditText so that its end icon acts as a show-password toggle. The constructors
 * start the field hidden, and isEndIconVisible shows the icon only while there is text. Each icon
 * tap flips mShown through applyShown.
 */
package com.welmenia.media.editable;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.R;

/**
 * Password field: the text starts hidden and the end icon (shown while the field is not empty)
 * toggles between hidden and shown.
 */
public class AHideClearEditText extends ClearEditText {

    private boolean mShown;

    public AHideClearEditText(Context context) {
        this(context, null);
    }

    public AHideClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public AHideClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyShown(false);
    }

    @Override
    protected boolean isEndIconVisible() {
        return getText() != null && getText().length() > 0;
    }

    @Override
    protected void onEndIconClick() {
        applyShown(!mShown);
    }

    private void applyShown(boolean shown) {
        mShown = shown;
        // Setting a transformation method moves the cursor, so the selection end is saved first
        // and restored afterwards; a negative value means no selection and is skipped.
        int selection = getSelectionEnd();
        setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        if (selection >= 0) {
            setSelection(selection);
        }
        // The icon shows what a tap will do: the visibility icon while the text is hidden, the
        // visibility-off icon while it is shown.
        setEndIcon(AppCompatResources.getDrawable(getContext(),
                shown ? R.drawable.design_ic_visibility_off : R.drawable.design_ic_visibility));
    }
}
