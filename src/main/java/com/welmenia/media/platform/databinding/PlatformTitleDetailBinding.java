/*
 * Binds the platform_title_detail layout, whose root must be a RelativeLayout, and exposes its
 * three required AppCompat child views as fields. inflate creates the layout and delegates to
 * bind. bind checks the three IDs in a fixed order and throws with the name of the first one not
 * found, so a returned binding never holds null views.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.platform.R;

public final class PlatformTitleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  /**
   * The constructor is private and only bind calls it, after all lookups have succeed.
   */
  private PlatformTitleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvApply,
      @NonNull AppCompatTextView tvTopTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvApply = tvApply;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformTitleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformTitleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own root, and addView attaches it
    // afterwards only on request. Requesting attachment with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.platform_title_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformTitleDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the ID being sought and jumps past the return to the
    // error path.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      AppCompatTextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      AppCompatTextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // This cast runs only after all three views are found, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new PlatformTitleDetailBinding((RelativeLayout) rootView, ivBack, tvApply,
          tvTopTitle);
    }
    // Converts the numeric ID to its package:type/entry resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
