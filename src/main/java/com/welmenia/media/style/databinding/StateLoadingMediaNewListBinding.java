/*
 * Wraps state_loading_media_new_list, whose root is a ShimmerLayout and which has no child fields.
 * inflate builds and optionally attaches the tree, and bind checks the root for null and wraps it.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class StateLoadingMediaNewListBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  private StateLoadingMediaNewListBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    // Typed as ShimmerLayout so callers can use its methods without casting.
    return rootView;
  }

  @NonNull
  public static StateLoadingMediaNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingMediaNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. With attachToParent true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.state_loading_media_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingMediaNewListBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what makes a null argument fail immediately
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ShimmerLayout.
    return new StateLoadingMediaNewListBinding((ShimmerLayout) rootView);
  }
}
