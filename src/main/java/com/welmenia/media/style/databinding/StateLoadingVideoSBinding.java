/*
 * Wraps state_loading_video_s, exposing only a ShimmerLayout root. inflate builds the tree and
 * optionally adds it to a parent before handing it to bind, which rejects null and wraps it.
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

public final class StateLoadingVideoSBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  private StateLoadingVideoSBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    // Typed return value, so ShimmerLayout methods are usable directly on the result.
    return rootView;
  }

  @NonNull
  public static StateLoadingVideoSBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays unattached and ignores its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingVideoSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding happens below and fails on a null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.state_loading_video_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingVideoSBinding bind(@NonNull View rootView) {
    // A null cast would not fail, so this check stops null from producing an empty binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the view passed in is not a ShimmerLayout.
    return new StateLoadingVideoSBinding((ShimmerLayout) rootView);
  }
}
