/*
 * Binds the views of one mall_main_item layout: a ratio image, a name text and an integral text
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds the
 * three children by ID and, if any is missing, throws an exception naming the first absent one, so
 * a returned instance has no null field.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RatioImageView;
import com.welmenia.media.mall.R;

public final class MallMainItemBinding implements ViewBinding {
  /**
   * The outermost view; bind casts it to ConstraintLayout only after all three lookups succeed, so
   * a missing child is reported before a wrong root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RatioImageView, so findViewById casts to that class, and a view of another class
   * under goods_image throws ClassCastException inside bind.
   */
  @NonNull
  public final RatioImageView goodsImage;

  @NonNull
  public final AppCompatTextView goodsIntegral;

  @NonNull
  public final AppCompatTextView goodsName;

  private MallMainItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatioImageView goodsImage, @NonNull AppCompatTextView goodsIntegral,
      @NonNull AppCompatTextView goodsName) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsIntegral = goodsIntegral;
    this.goodsName = goodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's LayoutParams; adding the root to it is done here by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallMainItemBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps past the return to the throw, with id left at the ID that was not
    // found; for example, without goods_integral the message names goods_integral and goods_name
    // is never searched.
    missingId: {
      id = R.id.goods_image;
      RatioImageView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_integral;
      AppCompatTextView goodsIntegral = rootView.findViewById(id);
      if (goodsIntegral == null) {
        break missingId;
      }

      id = R.id.goods_name;
      AppCompatTextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      return new MallMainItemBinding((ConstraintLayout) rootView, goodsImage, goodsIntegral,
          goodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
