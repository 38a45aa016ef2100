/*
 * Binds state_network_setting: a ConstraintLayout root holding an image, a message and a title as
 * AppCompat views, plus a CheckedTextView with ID open_settings. inflate produces the tree,
 * attaches it to the parent if asked, and calls bind. bind looks the four children up in the order
 * image, message, open_settings, title, and throws a NullPointerException naming the first one
 * missing. If all are present, it returns an instance whose final fields hold them together with
 * the root.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class StateNetworkSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView message;

  /**
   * Comes from R.id.open_settings. The field name differs from the ID but refers to the same view.
   */
  @NonNull
  public final CheckedTextView openSettings;

  @NonNull
  public final AppCompatTextView title;

  private StateNetworkSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView message,
      @NonNull CheckedTextView openSettings, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.openSettings = openSettings;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateNetworkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root comes back detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateNetworkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The addView below handles it and throws if parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.state_network_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateNetworkSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in a fixed order and stop at the first null. With message and title both
      // missing, the break happens while id is R.id.message, so only that is reported.
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // id must change before each lookup. Otherwise a missing open_settings would be reported
      // under the previous view's ID.
      id = R.id.open_settings;
      CheckedTextView openSettings = rootView.findViewById(id);
      if (openSettings == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException if the root of the tree is not a ConstraintLayout.
      return new StateNetworkSettingBinding((ConstraintLayout) rootView, image, message,
          openSettings, title);
    }
    // Reached only via a break. getResourceName turns id into a package-qualified name such as
    // "pkg:id/open_settings" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
