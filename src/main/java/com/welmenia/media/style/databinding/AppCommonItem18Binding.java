/*
 * Binds app_common_item_18, a ConstraintLayout with a leading icon and a leading text view.
 * AppCommonItem16TextBinding binds its video_leading_root include through bind here, and inflate
 * gives the same result for a standalone view. bind requires both children and throws with the
 * first absent id.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonItem18Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatTextView leadingText;

  private AppCommonItem18Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leadingIcon, @NonNull AppCompatTextView leadingText) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.leadingText = leadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is done separately; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.app_common_item_18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem18Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With both children missing, leading_icon is reported because it is checked first.
    missingId: {
      id = R.id.leading_icon;
      AppCompatImageView leadingIcon = rootView.findViewById(id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.leading_text;
      AppCompatTextView leadingText = rootView.findViewById(id);
      if (leadingText == null) {
        break missingId;
      }

      // The cast requires the include's top view to be a ConstraintLayout, including when a parent
      // binding passes its video_leading_root view.
      return new AppCommonItem18Binding((ConstraintLayout) rootView, leadingIcon, leadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
