/*
 * Binds the load-error layout, which exposes only its LinearLayout root. bind checks for null,
 * casts, and stores the view.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

/**
 * Has no child fields, so callers reach the layout through getRoot. Instances come only from bind.
 */
public final class ByLoadUrlErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ByLoadUrlErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ByLoadUrlErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ByLoadUrlErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.by_load_url_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ByLoadUrlErrorBinding bind(@NonNull View rootView) {
    // Explicit check, because bind makes no lookup call that would fail on a null view first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout.
    return new ByLoadUrlErrorBinding((LinearLayout) rootView);
  }
}
