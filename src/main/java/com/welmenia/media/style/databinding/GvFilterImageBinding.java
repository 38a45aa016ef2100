/*
 * Wraps the gv_filter_image cell, a SquareRelativeLayout holding a RoundCornerImageView and a play
 * icon, in a typed holder. inflate builds the tree, and bind finds both child views by id, failing
 * with the resource name if either is absent.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView fiv;

  @NonNull
  public final AppCompatImageView ivPlay;

  private GvFilterImageBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull RoundCornerImageView fiv, @NonNull AppCompatImageView ivPlay) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the explicit addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor. Because id is set just before each lookup,
    // a missing fiv reports fiv and a missing ivPlay reports iv_play.
    missingId: {
      id = R.id.fiv;
      RoundCornerImageView fiv = rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // The root must be a SquareRelativeLayout, otherwise the cast throws ClassCastException.
      return new GvFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
