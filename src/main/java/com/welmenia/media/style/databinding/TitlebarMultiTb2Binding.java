/*
 * Holds typed references to a layout with a logo and its container, a position image, a search box
 * carrying an image, an end frame, and a nested TitlebarCustomStyleBinding group. Its id set
 * matches TitlebarMultiTb1Binding except that search_icon replaces search_text and
 * search_viewFlipper. bind checks ids in order, delegates the nested group to
 * TitlebarCustomStyleBinding.bind, and throws naming the first missing id. Both inflate overloads
 * end in bind.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class TitlebarMultiTb2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound through the nested holder, so its four inner views are already checked whenever this
   * holder exists.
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
  public final AppCompatImageView searchIcon;

  private TitlebarMultiTb2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TitlebarCustomStyleBinding customStyleView, @NonNull FrameLayout endRoot,
      @NonNull AppCompatImageView logo, @NonNull LinearLayoutCompat logoRoot,
      @NonNull AppCompatImageView position, @NonNull LinearLayoutCompat search,
      @NonNull AppCompatImageView searchIcon) {
    this.rootView = rootView;
    this.customStyleView = customStyleView;
    this.endRoot = endRoot;
    this.logo = logo;
    this.logoRoot = logoRoot;
    this.position = position;
    this.search = search;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarMultiTb2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarMultiTb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent; the
    // manual addView then attaches it at most once.
    View root = inflater.inflate(R.layout.titlebar_multi_tb_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarMultiTb2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.custom_style_view;
      View customStyleView = rootView.findViewById(id);
      if (customStyleView == null) {
        break missingId;
      }
      // A failure inside the nested bind throws from there with the inner id, so an outer view
      // that is also missing goes unreported in that case.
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

      // This is the id that separates the layout from the flipper variant; a layout with
      // search_text but no search_icon fails here.
      id = R.id.search_icon;
      AppCompatImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      return new TitlebarMultiTb2Binding((ConstraintLayout) rootView, binding_customStyleView,
          endRoot, logo, logoRoot, position, search, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
