/*
 * Holds typed references to a layout with a logo and its container, a position image, a search box
 * whose text sits in a ViewFlipper, an end frame, and a nested TitlebarCustomStyleBinding group.
 * bind walks the required ids in order. For the nested group it finds the container view and hands
 * it to TitlebarCustomStyleBinding.bind, which checks its own four views. A missing view at either
 * level throws a NullPointerException naming that id, and both inflate overloads route through
 * bind so they share the checks.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class TitlebarMultiTb1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested holder rather than a raw view, so the group's inner views are reached as
   * customStyleView.weatherIcon and the like. Its root is the custom_style_view container.
   */
  @NonNull
  public final TitlebarCustomStyleBinding customStyleView;

  @NonNull
  public final FrameLayout endRoot;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final LinearLayoutCompat logoRoot;

  @NonNull
  public final AppCompatImageView position;

  @NonNull
  public final LinearLayoutCompat search;

  @NonNull
  public final AppCompatTextView searchText;

  @NonNull
  public final ViewFlipper searchViewFlipper;

  private TitlebarMultiTb1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TitlebarCustomStyleBinding customStyleView, @NonNull FrameLayout endRoot,
      @NonNull AppCompatImageView logo, @NonNull LinearLayoutCompat logoRoot,
      @NonNull AppCompatImageView position, @NonNull LinearLayoutCompat search,
      @NonNull AppCompatTextView searchText, @NonNull ViewFlipper searchViewFlipper) {
    this.rootView = rootView;
    this.customStyleView = customStyleView;
    this.endRoot = endRoot;
    this.logo = logo;
    this.logoRoot = logoRoot;
    this.position = position;
    this.search = search;
    this.searchText = searchText;
    this.searchViewFlipper = searchViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarMultiTb1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarMultiTb1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching follows below so the root is added once
    // and only when asked.
    View root = inflater.inflate(R.layout.titlebar_multi_tb_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarMultiTb1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.custom_style_view;
      // Looked up as a plain View because only its existence is checked here; typing of its
      // children is left to the nested bind.
      View customStyleView = rootView.findViewById(id);
      if (customStyleView == null) {
        break missingId;
      }
      // Runs the nested checks right away. If the group lacks weather_icon, for example, the
      // exception names weather_icon and the outer lookups from end_root onward never run.
      TitlebarCustomStyleBinding binding_customStyleView = TitlebarCustomStyleBinding.bind(customStyleView);

      id = R.id.end_root;
      FrameLayout endRoot = rootView.findViewById(id);
      if (endRoot == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_root;
      LinearLayoutCompat logoRoot = rootView.findViewById(id);
      if (logoRoot == null) {
        break missingId;
      }

      id = R.id.position;
      AppCompatImageView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayoutCompat search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_text;
      AppCompatTextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_viewFlipper;
      ViewFlipper searchViewFlipper = rootView.findViewById(id);
      if (searchViewFlipper == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout or this cast throws ClassCastException; the
      // nested group's root has no such requirement.
      return new TitlebarMultiTb1Binding((ConstraintLayout) rootView, binding_customStyleView,
          endRoot, logo, logoRoot, position, search, searchText, searchViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
