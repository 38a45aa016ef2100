/*
 * Binds the app_common_item_footer layout, whose root is a FrameLayout containing a View with id
 * divider and a TextView with id tv_more, to typed fields. inflate inflates the layout and hands
 * the root to bind. bind casts the root and looks up the two children in order, then either builds
 * the binding or throws a NullPointerException naming the first id it could not find.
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

public final class AppCommonItemFooterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field, since bind passes the
   * cast root for both.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvMore;

  private AppCommonItemFooterBinding(@NonNull FrameLayout rootLayout, @NonNull View divider,
      @NonNull FrameLayout rootView, @NonNull TextView tvMore) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.rootView = rootView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppCommonItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the root take layout params from parent without
    // being added to it; the manual addView below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_common_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // divider is looked up as a plain View, so any view type under that id is accepted without a
      // cast.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root is only cast here, after divider is found; a root that is not a FrameLayout
      // throws a ClassCastException and never reaches the missing-id message.
      FrameLayout rootViewLayout = (FrameLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new AppCommonItemFooterBinding((FrameLayout) rootView, divider, rootViewLayout, tvMore);
    }
    // This point is reached only through a break, so id is whichever lookup returned null; for
    // example, if divider is found and tv_more is not, the message names tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
