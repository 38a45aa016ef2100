/*
 * Wraps state_loading_new_list with a ShimmerLayout root and no child view fields. inflate creates
 * and optionally attaches the tree, and bind rejects null and wraps the root.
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

public final class StateLoadingNewListBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  private StateLoadingNewListBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    // The ShimmerLayout return type lets callers reach that class's methods directly.
    return rootView;
  }

  @NonNull
  public static StateLoadingNewListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which throws if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.state_loading_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingNewListBinding bind(@NonNull View rootView) {
    // A null cast would succeed silently, so this check makes bind fail fast with "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the view is not a ShimmerLayout.
    return new StateLoadingNewListBinding((ShimmerLayout) rootView);
  }
}
