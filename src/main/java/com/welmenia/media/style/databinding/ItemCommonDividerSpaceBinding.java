/*
 * Wraps the item_common_divider_space layout, which has no child views with ids, in a holder that
 * keeps only its root; the root may be any View type.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class ItemCommonDividerSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemCommonDividerSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonDividerSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonDividerSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the flag check below; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_common_divider_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonDividerSpaceBinding bind(@NonNull View rootView) {
    // With no lookups that can fail, this explicit null check is the only validation, and it
    // throws a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCommonDividerSpaceBinding(rootView);
  }
}
