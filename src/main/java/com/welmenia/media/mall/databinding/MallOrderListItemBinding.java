/*
 * Wraps one order-list row layout with an image, a linear container and five text views, built
 * through the same inflate-then-bind path as the list screen binding. bind checks the children in
 * field order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that resource. The rootView field is filled from the root itself rather than from a
 * lookup. So it and getRoot() return the same LinearLayout, and both name styles reach one object.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.mall.R;

public final class MallOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundCornerImageView ivPic;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private MallOrderListItemBinding(@NonNull LinearLayout root,
      @NonNull RoundCornerImageView ivPic, @NonNull LinearLayout rootView,
      @NonNull TextView tvNumber, @NonNull TextView tvScore, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivPic = ivPic;
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with the parent used only for layout params. The
    // view is then added manually when requested, so a null parent is allowed only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.mall_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallOrderListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies exactly which required
    // view was missing. For example, when tv_status is absent, tv_time and tv_title are never
    // searched.
    missingId: {
      id = R.id.iv_pic;
      RoundCornerImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // No lookup is needed here. The root is cast directly, so this step cannot fail through the
      // labeled break, only through a ClassCastException if the root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as the public
      // rootView field.
      return new MallOrderListItemBinding((LinearLayout) rootView, ivPic, rootView_, tvNumber,
          tvScore, tvStatus, tvTime, tvTitle);
    }
    // The error text carries the resource name, such as package:id/tv_time, rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
