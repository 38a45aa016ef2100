/*
 * Binds the item_county layout to typed fields: a LinearLayout root holding an image container, an
 * image and a title text. An instance comes from inflate or bind. bind requires all three
 * children, so a returned binding never holds a null field.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;

public final class ItemCountyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCountyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flImg,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters built by parent;
    // the view is added only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_county, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_img;
      FrameLayout flImg = rootView.findViewById(id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCountyBinding((LinearLayout) rootView, flImg, ivAvatar, tvTitle);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into its full
    // resource name for the message, so a missing tv_title yields a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
