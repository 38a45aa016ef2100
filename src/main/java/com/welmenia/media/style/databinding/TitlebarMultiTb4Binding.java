/*
 * Holds typed references to a layout with a logo and its container, a position image, a mine
 * image, and a search box carrying an image. It has no nested group or end frame. With no nested
 * holder, bind performs plain lookups only: each of the six ids is resolved in order under the
 * root, and the first one absent is turned into its resource name in the thrown message. Both
 * inflate overloads inflate this layout and pass the root to bind.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class TitlebarMultiTb4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final LinearLayoutCompat logoRoot;

  @NonNull
  public final AppCompatImageView mine;

  @NonNull
  public final AppCompatImageView position;

  @NonNull
  public final LinearLayoutCompat search;

  @NonNull
  public final AppCompatImageView searchIcon;

  private TitlebarMultiTb4Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView logo, @NonNull LinearLayoutCompat logoRoot,
      @NonNull AppCompatImageView mine, @NonNull AppCompatImageView position,
      @NonNull LinearLayoutCompat search, @NonNull AppCompatImageView searchIcon) {
    this.rootView = rootView;
    this.logo = logo;
    this.logoRoot = logoRoot;
    this.mine = mine;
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
  public static TitlebarMultiTb4Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarMultiTb4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params only, then attaches by hand if asked.
    View root = inflater.inflate(R.layout.titlebar_multi_tb_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarMultiTb4Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order; with both logo and mine absent, the message names logo since it
    // is checked first.
    missingId: {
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

      id = R.id.mine;
      AppCompatImageView mine = rootView.findViewById(id);
      if (mine == null) {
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

      id = R.id.search_icon;
      AppCompatImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new TitlebarMultiTb4Binding((ConstraintLayout) rootView, logo, logoRoot, mine,
          position, search, searchIcon);
    }
    // id still holds the failing lookup here because every break happens right after that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
