/*
 * Binds center_activity_account, whose root FrameLayout is the only bound view. The inflate
 * overloads inflate the layout, and bind wraps the root without any child lookup, exposing it both
 * through getRoot() and as the container field.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;

public final class CenterActivityAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private CenterActivityAccountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityAccountBinding bind(@NonNull View rootView) {
    // Because there is no child lookup that can fail, this explicit null test and the casts below
    // are the only checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView are the same FrameLayout, and a root of any other type throws
    // ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;
    return new CenterActivityAccountBinding((FrameLayout) rootView, container);
  }
}
