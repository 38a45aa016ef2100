/*
 * Binds the item_video_stagger layout, rooted in a LinearLayout, to typed fields for its child
 * views. Inflation goes through bind, which finds fr_out, iv_doup, iv_pic, ll_like, tv_content,
 * tv_doup, tv_name and tv_top in that order and stops at the first absent one. liAll is not looked
 * up: it is the root itself, so liAll and getRoot() refer to one object. The exception names only
 * the earliest missing id in this order.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

public final class ItemVideoStaggerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frOut;

  @NonNull
  public final AppCompatImageView ivDoup;

  @NonNull
  public final RoundCornerImageView ivPic;

  @NonNull
  public final LinearLayout liAll;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDoup;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so every instance comes from bind with all nine fields non-null.
   */
  private ItemVideoStaggerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frOut,
      @NonNull AppCompatImageView ivDoup, @NonNull RoundCornerImageView ivPic,
      @NonNull LinearLayout liAll, @NonNull LinearLayout llLike, @NonNull TextView tvContent,
      @NonNull TextView tvDoup, @NonNull AppCompatTextView tvName, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.frOut = frOut;
    this.ivDoup = ivDoup;
    this.ivPic = ivPic;
    this.liAll = liAll;
    this.llLike = llLike;
    this.tvContent = tvContent;
    this.tvDoup = tvDoup;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoStaggerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoStaggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachToParent is applied by hand afterwards, and needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.item_video_stagger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoStaggerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.fr_out;
      // Each found view is cast to its declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of the missing-view exception.
      FrameLayout frOut = rootView.findViewById(id);
      if (frOut == null) {
        break missingId;
      }

      id = R.id.iv_doup;
      AppCompatImageView ivDoup = rootView.findViewById(id);
      if (ivDoup == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundCornerImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot break out; a root that is not a
      // LinearLayout throws ClassCastException here, after the first three children are found.
      LinearLayout liAll = (LinearLayout) rootView;

      id = R.id.ll_like;
      // Example: with ll_like absent, id becomes R.id.ll_like before the break, so the message
      // names ll_like even though fr_out, iv_doup and iv_pic were already found.
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_doup;
      TextView tvDoup = rootView.findViewById(id);
      if (tvDoup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // The same LinearLayout cast is repeated for rootView, so rootView and liAll are the same
      // view.
      return new ItemVideoStaggerBinding((LinearLayout) rootView, frOut, ivDoup, ivPic, liAll,
          llLike, tvContent, tvDoup, tvName, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
