/*
 * Binds the system-setting dialog, whose root is a ConstraintLayout, to three AppCompatTextViews
 * found by ID. The inflate overloads inflate the layout and pass it to bind. bind either returns
 * an instance with all fields set or throws, naming the first missing ID.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogSystemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvGoSet;

  @NonNull
  public final AppCompatTextView tvMessage;

  private DialogSystemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvGoSet,
      @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvGoSet = tvGoSet;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params unless attachToParent is true. In that case it is
    // added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSystemSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of the checks is tv_close, tv_go_set, tv_message. With tv_close present and both
      // others absent, the error reports tv_go_set only.
      id = R.id.tv_close;
      AppCompatTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_go_set;
      AppCompatTextView tvGoSet = rootView.findViewById(id);
      if (tvGoSet == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast comes after all child lookups. A non-ConstraintLayout root with every child
      // present fails with ClassCastException rather than the missing-view message.
      return new DialogSystemSettingBinding((ConstraintLayout) rootView, tvClose, tvGoSet,
          tvMessage);
    }
    // id still holds the value of the failed lookup, because no assignment follows a break. The
    // name therefore matches the view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
