/*
 * Inflates the points-bar layout and looks up its text and close views once, so callers reach them
 * as fields. Both inflate forms end in bind, which checks each required id in turn and stops at
 * the first missing one.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

/**
 * Binds the views of snackbar_integral_layout, the points bar shown after an action earns points.
 */
public final class SnackbarIntegralLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView integral;

  @NonNull
  public final ImageView close;

  private SnackbarIntegralLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView integral,
      @NonNull ImageView close) {
    this.rootView = rootView;
    this.integral = integral;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarIntegralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root only when asked, so the parent's layout params
    // still apply to the root.
    View root = inflater.inflate(R.layout.snackbar_integral_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarIntegralLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to one shared error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.integral;
      TextView integral = rootView.findViewById(id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new SnackbarIntegralLayoutBinding((LinearLayout) rootView, integral, close);
    }
    // Turns the numeric id into its resource name for the message, for example the close view's
    // name when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
