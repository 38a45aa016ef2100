/*
 * Wraps state_loading_wpt, holding only its ConstraintLayout root with no child view fields.
 * inflate builds the tree and optionally attaches it, and bind checks for null and wraps the root.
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

public final class StateLoadingWptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private StateLoadingWptBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Non-null whenever bind succeeds, because bind throws on a null root.
    return rootView;
  }

  @NonNull
  public static StateLoadingWptBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingWptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below. When asked to attach, parent must be non-null.
    View root = inflater.inflate(R.layout.state_loading_wpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingWptBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this a null argument would yield a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a ConstraintLayout.
    return new StateLoadingWptBinding((ConstraintLayout) rootView);
  }
}
