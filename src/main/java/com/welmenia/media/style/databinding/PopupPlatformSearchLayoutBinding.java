/*
 * Binds the two AppCompatTextView views btn_apply and btn_report of popup_platform_search_layout
 * under a LinearLayoutCompat root. The fields match PopupPlatformPublishLayoutBinding, but this
 * class inflates its own layout, and the ids resolve only within the root passed to bind.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class PopupPlatformSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatTextView btnReport;

  /**
   * Private, so instances only come from bind after both views were found.
   */
  private PopupPlatformSearchLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnApply, @NonNull AppCompatTextView btnReport) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnReport = btnReport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlatformSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlatformSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, not parent.
    View root = inflater.inflate(R.layout.popup_platform_search_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlatformSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_apply is checked before btn_report, so it is the id reported when both are missing.
      id = R.id.btn_apply;
      AppCompatTextView btnApply = (AppCompatTextView) rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_report;
      AppCompatTextView btnReport = (AppCompatTextView) rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after both children were found.
      return new PopupPlatformSearchLayoutBinding((LinearLayoutCompat) rootView, btnApply,
          btnReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
