/*
 * Wraps the read-setting dialog layout, whose root is a LinearLayout, and exposes a menu container
 * and four TextViews as final fields. Both inflate overloads inflate the layout and then hand the
 * root to bind. bind resolves every child once, so callers read fields instead of repeating
 * lookups. An instance exists only if all lookups succeed, and it holds no other state.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogReadSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout readSettingLlMenu;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvTitle;

  private DialogReadSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout readSettingLlMenu, @NonNull TextView tvBig, @NonNull TextView tvNormal,
      @NonNull TextView tvSmall, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.readSettingLlMenu = readSettingLlMenu;
    this.tvBig = tvBig;
    this.tvNormal = tvNormal;
    this.tvSmall = tvSmall;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while leaving the add to the next step. parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_read_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // This is not a lookup but the root itself cast, so readSettingLlMenu, rootView and getRoot
      // all refer to one object. A root of another type fails here with ClassCastException before
      // any child is searched.
      LinearLayout readSettingLlMenu = (LinearLayout) rootView;

      id = R.id.tv_big;
      TextView tvBig = rootView.findViewById(id);
      if (tvBig == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = rootView.findViewById(id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogReadSettingBinding((LinearLayout) rootView, readSettingLlMenu, tvBig,
          tvNormal, tvSmall, tvTitle);
    }
    // Only a break reaches this line, so id holds the first lookup that failed. For example, if
    // tv_big resolves but tv_normal does not, the message names the tv_normal entry in the
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
