/*
 * Binds state_loading_new_detail, exposing only its ShimmerLayout root. Either inflate overload
 * creates the tree and optionally adds it to a parent before bind wraps it.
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

public final class StateLoadingNewDetailBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  private StateLoadingNewDetailBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    // Returned with its ShimmerLayout type, so the library's own methods are reachable without a
    // cast.
    return rootView;
  }

  @NonNull
  public static StateLoadingNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attaching and no layout params built from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The explicit addView does it, and needs a non-null
    // parent when the flag is set.
    View root = inflater.inflate(R.layout.state_loading_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingNewDetailBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new StateLoadingNewDetailBinding((ShimmerLayout) rootView);
  }
}
