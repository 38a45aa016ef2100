/*
 * Binds state_loading_common_transparent, whose binding exposes no child views, so an instance
 * holds only its ConstraintLayout root. inflate builds the tree, optionally attaches it, and
 * passes it to bind, which checks for null and wraps the root.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class StateLoadingCommonTransparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private StateLoadingCommonTransparentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateLoadingCommonTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and its layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingCommonTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.state_loading_common_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingCommonTransparentBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null argument would yield a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the supplied view is not a ConstraintLayout.
    return new StateLoadingCommonTransparentBinding((ConstraintLayout) rootView);
  }
}
