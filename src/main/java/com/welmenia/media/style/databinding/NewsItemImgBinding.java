/*
 * Binds the news_item_img layout: a RelativeLayout root holding one required RoundCornerImageView.
 * bind checks that single id and throws, naming it, if absent.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

public final class NewsItemImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView ivImg;

  private NewsItemImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes have nothing to generate LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the attach below needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.news_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemImgBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so any failure here always reports iv_img.
    missingId: {
      id = R.id.iv_img;
      RoundCornerImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookup, so a different root type throws
      // ClassCastException.
      return new NewsItemImgBinding((RelativeLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
