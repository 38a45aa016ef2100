/*
 * Wraps the single image view that makes up the whole goods-image item layout. The layout has no
 * children to look up, so bind only checks for null and casts the root. inflate builds the view
 * and passes it to bind.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.mall.R;

public final class MallGoodsImageItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * The same object as rootView: bind passes the cast root for both, so the image can be reached
   * through this field or through getRoot.
   */
  @NonNull
  public final AppCompatImageView imageView;

  private MallGoodsImageItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MallGoodsImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallGoodsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_goods_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallGoodsImageItemBinding bind(@NonNull View rootView) {
    // With no findViewById call, a null root would otherwise pass the casts and give a binding
    // with null fields; instead null yields a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than AppCompatImageView throws ClassCastException here.
    AppCompatImageView imageView = (AppCompatImageView) rootView;

    return new MallGoodsImageItemBinding((AppCompatImageView) rootView, imageView);
  }
}
