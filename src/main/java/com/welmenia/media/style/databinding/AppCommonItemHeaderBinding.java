/*
 * Binds the app_common_item_header layout, a FrameLayout root holding TextViews with ids tv_more
 * and tv_title, to typed fields. inflate inflates the layout and passes the root to bind. bind
 * casts the root first, then looks up tv_more and tv_title in that order. It returns a binding
 * whose fields are all non-null, or throws a NullPointerException naming the first missing id.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonItemHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field refers to this same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private AppCommonItemHeaderBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout rootView, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppCommonItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_common_item_header, parent, false);
    if (attachToParent) {
      // This step is only reached with attachToParent true, and a null parent throws here before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with a
      // ClassCastException even when both TextViews exist.
      FrameLayout rootViewLayout = (FrameLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only after tv_more is found; if both views are missing, only tv_more is reported.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AppCommonItemHeaderBinding((FrameLayout) rootView, rootViewLayout, tvMore, tvTitle);
    }
    // id still holds the failed lookup, so the message names the missing view as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
