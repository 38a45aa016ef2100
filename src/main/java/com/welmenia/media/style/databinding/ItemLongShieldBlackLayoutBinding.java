/*
 * Binds the item_long_shield_black_layout view tree, rooted in a FrameLayout, to typed fields for
 * one RippleLayout and three text views. Inflation goes through bind, which looks up mask_bg,
 * tv_black, tv_delete and tv_shield in that order. The first one absent ends the search, and its
 * resource name is reported in a NullPointerException. A view found under an expected id but of
 * another class fails on the cast at its assignment with ClassCastException, not through the
 * missing-view path.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;
import com.welmenia.media.widget.RippleLayout;

public final class ItemLongShieldBlackLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RippleLayout maskBg;

  @NonNull
  public final AppCompatTextView tvBlack;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvShield;

  /**
   * Reachable only from bind, so every field holds a view that was found under its id.
   */
  private ItemLongShieldBlackLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RippleLayout maskBg, @NonNull AppCompatTextView tvBlack,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvShield) {
    this.rootView = rootView;
    this.maskBg = maskBg;
    this.tvBlack = tvBlack;
    this.tvDelete = tvDelete;
    this.tvShield = tvShield;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongShieldBlackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongShieldBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends layout params only; attaching happens on the next lines, and a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_long_shield_black_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongShieldBlackLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // id is updated before each lookup so it always names the view being searched for when a
      // break happens.
      id = R.id.mask_bg;
      RippleLayout maskBg = rootView.findViewById(id);
      if (maskBg == null) {
        break missingId;
      }

      id = R.id.tv_black;
      AppCompatTextView tvBlack = rootView.findViewById(id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_shield;
      AppCompatTextView tvShield = rootView.findViewById(id);
      if (tvShield == null) {
        break missingId;
      }

      // The root is cast last, after all four children are found; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new ItemLongShieldBlackLayoutBinding((FrameLayout) rootView, maskBg, tvBlack, tvDelete,
          tvShield);
    }
    // Example: if tv_delete and tv_shield are both absent, the break happens at tv_delete, so id
    // still holds R.id.tv_delete, and only that name, in package:type/entry form, appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
