/*
 * Binds the app_common_item_include_4 layout, a RelativeLayout root holding TextViews with ids
 * tv_more and tv_title, to typed fields. inflate inflates the layout and hands the root to bind.
 * bind casts the root, then looks up tv_more and tv_title in order. It either returns a binding
 * with the root exposed through both getRoot and the public rootView field, or throws a
 * NullPointerException naming the first missing id.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonItemInclude4Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same RelativeLayout object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Public access to the root, filled by bind with the cast root and not found by id, so no id is
   * needed on the root element.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private AppCommonItemInclude4Binding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rootView, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppCommonItemInclude4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which yields a standalone root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemInclude4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this step; the addView that follows attaches the
    // root, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.app_common_item_include_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemInclude4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a RelativeLayout fails with a
      // ClassCastException even when both TextViews are present.
      RelativeLayout rootViewLayout = (RelativeLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only if tv_more was found, so when both views are missing, tv_more is the one
      // named.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AppCommonItemInclude4Binding((RelativeLayout) rootView, rootViewLayout, tvMore,
          tvTitle);
    }
    // id is the failed lookup, rendered as package:id/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
