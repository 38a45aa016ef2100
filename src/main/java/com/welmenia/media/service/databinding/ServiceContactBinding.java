/*
 * Binds the service_contact layout: inflate builds the view tree, then bind looks up each required
 * child by id and hands them to the private constructor, so a binding exists only when every view
 * was found. Fields are final and set once; callers read them directly and get the top view from
 * getRoot.
 */
package com.welmenia.media.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.service.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.text.CharIndexView;

public final class ServiceContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CharIndexView indexView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleViewTvLeft;

  @NonNull
  public final RecyclerView recycleViewTvRight;

  /**
   * Holds the same LinearLayout as rootView_, because bind passes the layout root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  private ServiceContactBinding(@NonNull LinearLayout rootView_, @NonNull CharIndexView indexView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recycleViewTvLeft,
      @NonNull RecyclerView recycleViewTvRight, @NonNull LinearLayout rootView,
      @NonNull StateLayout stateLayout, @NonNull LinearLayoutCompat titleRoot) {
    this.rootView_ = rootView_;
    this.indexView = indexView;
    this.ivBack = ivBack;
    this.recycleViewTvLeft = recycleViewTvLeft;
    this.recycleViewTvRight = recycleViewTvRight;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.titleRoot = titleRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ServiceContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterward, so the parent still supplies
    // layout params; parent must be non-null when attachToParent is true or addView fails.
    View root = inflater.inflate(R.layout.service_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceContactBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Lookups run in a fixed order and each failure leaves this block with id still set; e.g. if
    // iv_back is absent, the recycler views are never searched and the error names iv_back.
    missingId: {
      id = R.id.indexView;
      CharIndexView indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycleView_tv_left;
      RecyclerView recycleViewTvLeft = rootView.findViewById(id);
      if (recycleViewTvLeft == null) {
        break missingId;
      }

      id = R.id.recycleView_tv_right;
      RecyclerView recycleViewTvRight = rootView.findViewById(id);
      if (recycleViewTvRight == null) {
        break missingId;
      }

      // The root is taken as is rather than searched for, so it must be a LinearLayout or this
      // cast throws ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      LinearLayoutCompat titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      return new ServiceContactBinding((LinearLayout) rootView, indexView, ivBack,
          recycleViewTvLeft, recycleViewTvRight, rootView_, stateLayout, titleRoot);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
