/*
 * Binds the order detail layout: a LinearLayout root holding a title bar, a state layout, an
 * image, a LinearLayout and many text views. inflate builds the tree and passes it to bind, which
 * looks up eighteen child views by ID in a fixed order. It stops at the first absent one with an
 * exception naming it; otherwise it passes them, with the root, to the private constructor. The
 * root is stored twice, once for getRoot and once as the public rootView field.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.mall.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;

/**
 * All references are final and fixed when bind runs; the class has no setters, so a new layout
 * tree needs a new binding.
 */
public final class MallOrderDetailBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same LinearLayout as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundCornerImageView ivPic;

  @NonNull
  public final LinearLayout liOrder;

  /**
   * Public alias of the root, filled from the local root cast in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as AppCompatTextView, like tvScore and tvTitle, while the other texts are plain
   * TextView; findViewById casts to the declared type, so the view under tv_number must be an
   * AppCompatTextView or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderOperation;

  @NonNull
  public final TextView tvOrderScore;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MallOrderDetailBinding(@NonNull LinearLayout root, @NonNull RoundCornerImageView ivPic,
      @NonNull LinearLayout liOrder, @NonNull LinearLayout rootView,
      @NonNull StateLayout stateLayout, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvExpressNo, @NonNull TextView tvName, @NonNull AppCompatTextView tvNumber,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderOperation,
      @NonNull TextView tvOrderScore, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderType, @NonNull TextView tvPhone,
      @NonNull AppCompatTextView tvScore, @NonNull TextView tvStatus,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.ivPic = ivPic;
    this.liOrder = liOrder;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvExpressNo = tvExpressNo;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderOperation = tvOrderOperation;
    this.tvOrderScore = tvOrderScore;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvPhone = tvPhone;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater uses parent only to create the root's LayoutParams; the
    // addView below then attaches it, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.mall_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block to the throw, leaving id set to the
    // ID that failed, and later IDs are not searched.
    missingId: {
      id = R.id.iv_pic;
      RoundCornerImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.li_order;
      LinearLayout liOrder = rootView.findViewById(id);
      if (liOrder == null) {
        break missingId;
      }

      // This cast comes after the iv_pic and li_order lookups, so a missing one of those is
      // reported before a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      // StateLayout and TitleBar are looked up like the text views; both are required, and a null
      // from either stops binding.
      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_express_no;
      TextView tvExpressNo = rootView.findViewById(id);
      if (tvExpressNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_operation;
      TextView tvOrderOperation = rootView.findViewById(id);
      if (tvOrderOperation == null) {
        break missingId;
      }

      id = R.id.tv_order_score;
      TextView tvOrderScore = rootView.findViewById(id);
      if (tvOrderScore == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast root fills the private field and the local root fills the public rootView, so
      // both fields are the same object; the argument order must match the constructor, because
      // many parameters share the TextView type and a swap would still compile.
      return new MallOrderDetailBinding((LinearLayout) rootView, ivPic, liOrder, root, stateLayout,
          titleBar, tvAddress, tvExpressNo, tvName, tvNumber, tvOrderNumber, tvOrderOperation,
          tvOrderScore, tvOrderStatus, tvOrderTime, tvOrderType, tvPhone, tvScore, tvStatus,
          tvTitle);
    }
    // The failing ID is turned into its resource name; for example, a layout without tv_status
    // gives a message ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
