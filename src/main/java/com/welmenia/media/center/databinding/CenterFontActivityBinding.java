/*
 * Binds the center_font_activity layout, a LinearLayout root with three AppCompatTextView children
 * and a TitleBar, into a holder with a typed field for each. The inflate overloads inflate the
 * layout without attaching it, optionally add it to the given parent, and then call bind. bind can
 * also be used on a root the caller already inflated. Its lookups run in a fixed order and stop at
 * the first missing view.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterFontActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fontSerifStatus;

  @NonNull
  public final AppCompatTextView fontSerifUninstall;

  @NonNull
  public final AppCompatTextView fontSystemStatus;

  @NonNull
  public final TitleBar titleBar;

  private CenterFontActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fontSerifStatus, @NonNull AppCompatTextView fontSerifUninstall,
      @NonNull AppCompatTextView fontSystemStatus, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fontSerifStatus = fontSerifStatus;
    this.fontSerifUninstall = fontSerifUninstall;
    this.fontSystemStatus = fontSystemStatus;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterFontActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterFontActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, so addView below is the
    // only place it joins the parent and it is never added twice.
    View root = inflater.inflate(R.layout.center_font_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterFontActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; on a break it identifies which required view was
    // missing, and the views after it are never searched.
    int id;
    missingId: {
      id = R.id.font_serif_status;
      AppCompatTextView fontSerifStatus = rootView.findViewById(id);
      if (fontSerifStatus == null) {
        break missingId;
      }

      id = R.id.font_serif_uninstall;
      AppCompatTextView fontSerifUninstall = rootView.findViewById(id);
      if (fontSerifUninstall == null) {
        break missingId;
      }

      id = R.id.font_system_status;
      AppCompatTextView fontSystemStatus = rootView.findViewById(id);
      if (fontSystemStatus == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new CenterFontActivityBinding((LinearLayout) rootView, fontSerifStatus,
          fontSerifUninstall, fontSystemStatus, titleBar);
    }
    // Converts the ID to its resource name for the message, so a missing titleBar is reported by
    // its full name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
