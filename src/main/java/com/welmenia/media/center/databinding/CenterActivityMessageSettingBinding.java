/*
 * Gives typed access to the center_activity_message_setting layout: a LinearLayout root with a
 * TitleBar and two TextViews found under tv_clear_all and tv_read_all. inflate builds the tree
 * from the resource. bind then looks up the three children in order and either returns a binding
 * holding all of them or throws for the first missing ID.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivityMessageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Same LinearLayout object as rootView_ and as the value getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvReadAll;

  private CenterActivityMessageSettingBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tvClearAll,
      @NonNull TextView tvReadAll) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvClearAll = tvClearAll;
    this.tvReadAll = tvReadAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CenterActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree whose root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind always receives the inflated root. The addView call that
    // follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.center_activity_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityMessageSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout rootView_ = (LinearLayout) rootView;

    // The lookup order is titleBar, then tv_clear_all, then tv_read_all. That order decides which
    // ID the error names when several views are absent.
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = rootView.findViewById(id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_read_all;
      TextView tvReadAll = rootView.findViewById(id);
      if (tvReadAll == null) {
        break missingId;
      }

      return new CenterActivityMessageSettingBinding((LinearLayout) rootView, rootView_, titleBar,
          tvClearAll, tvReadAll);
    }
    // Reached only by a break. For example, a layout missing both TextViews reports tv_clear_all,
    // because that lookup runs first and tv_read_all is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
