/*
 * Binds the item_video_rectangle layout, rooted in a RelativeLayout, to typed fields for its eight
 * child views: three images, one inner LinearLayout and four text views. Both inflate overloads
 * build the tree and pass it to bind, which looks the children up in a fixed order and stops at
 * the first one missing. The resource name of that id goes into the NullPointerException message.
 * Only after every child is found is the root cast and the binding built.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

public final class ItemVideoRectangleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDoup;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RoundCornerImageView ivPic;

  @NonNull
  public final LinearLayout reDoup;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDoup;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so an instance exists only when bind has found all eight views.
   */
  private ItemVideoRectangleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDoup, @NonNull CircleImageView ivHead,
      @NonNull RoundCornerImageView ivPic, @NonNull LinearLayout reDoup,
      @NonNull TextView tvContent, @NonNull TextView tvDoup, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivDoup = ivDoup;
    this.ivHead = ivHead;
    this.ivPic = ivPic;
    this.reDoup = reDoup;
    this.tvContent = tvContent;
    this.tvDoup = tvDoup;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root takes no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent only supplies layout params. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_video_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRectangleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The order of these eight lookups decides which id is reported when more than one is
      // absent: the earliest in this sequence wins.
      id = R.id.iv_doup;
      AppCompatImageView ivDoup = rootView.findViewById(id);
      if (ivDoup == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The result is cast to the declared type on assignment, so a view under iv_head of another
      // class throws ClassCastException rather than reaching the missing-view branch.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundCornerImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.re_doup;
      LinearLayout reDoup = rootView.findViewById(id);
      if (reDoup == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Example: if tv_doup and tv_top are both absent, the block breaks here with id set to
      // R.id.tv_doup, and the message names tv_doup only.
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

      // A root that is not a RelativeLayout throws ClassCastException here, only after all eight
      // children were found.
      return new ItemVideoRectangleBinding((RelativeLayout) rootView, ivDoup, ivHead, ivPic, reDoup,
          tvContent, tvDoup, tvName, tvTop);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
