/*
 * Wraps state_loading_video_b, a layout with a ShimmerLayout root and no child fields. inflate
 * builds the tree and optionally attaches it, and bind checks for null and stores the root.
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

public final class StateLoadingVideoBBinding implements ViewBinding {
  @NonNull
  private final ShimmerLayout rootView;

  private StateLoadingVideoBBinding(@NonNull ShimmerLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    // Kept as ShimmerLayout so its methods can be called without a cast.
    return rootView;
  }

  @NonNull
  public static StateLoadingVideoBBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached, and its layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingVideoBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.state_loading_video_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingVideoBBinding bind(@NonNull View rootView) {
    // A null root would otherwise slip through the cast below and leave the binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ShimmerLayout.
    return new StateLoadingVideoBBinding((ShimmerLayout) rootView);
  }
}
