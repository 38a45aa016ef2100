/*
 * Binds a layout that exposes only its LinearLayoutCompat root. There are no child fields, so bind
 * just checks for null and casts.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

/**
 * Holds nothing but the root, so callers use getRoot to reach the view. Instances come only from
 * bind.
 */
public final class AppUnknownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private AppUnknownItemBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUnknownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUnknownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_unknown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUnknownItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the given view to be a LinearLayoutCompat; any other type throws
    // ClassCastException.
    return new AppUnknownItemBinding((LinearLayoutCompat) rootView);
  }
}
