/*
 * Binds the two AppCompatTextView views btn_apply and btn_report of popup_platform_publish_layout
 * under a LinearLayoutCompat root. inflate builds the layout and passes its root to bind, which
 * throws a NullPointerException naming the first id it cannot find.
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

public final class PopupPlatformPublishLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final AppCompatTextView btnReport;

  /**
   * Private, so instances only come from bind after both views were found.
   */
  private PopupPlatformPublishLayoutBinding(@NonNull LinearLayoutCompat rootView,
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
  public static PopupPlatformPublishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlatformPublishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind searches.
    View root = inflater.inflate(R.layout.popup_platform_publish_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlatformPublishLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_apply is looked up first, so if both views are missing the message names btn_apply.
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

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new PopupPlatformPublishLayoutBinding((LinearLayoutCompat) rootView, btnApply,
          btnReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
