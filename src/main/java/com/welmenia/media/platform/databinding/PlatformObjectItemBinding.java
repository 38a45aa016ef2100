/*
 * Holds typed references to the views of the platform_object_item layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and route it through bind. bind finds the
 * CharIndexView, the list, the refresh layout and the state layout by id and stores them in a
 * holder whose fields never change. If any of the four ids is absent, no holder is made and an
 * exception names the missing id.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.platform.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.text.CharIndexView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PlatformObjectItemBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. It comes from casting the view given to bind, not from
   * an id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CharIndexView ivMain;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private PlatformObjectItemBinding(@NonNull RelativeLayout rootView, @NonNull CharIndexView ivMain,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformObjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformObjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so parent only supplies layout params. It is added
    // below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.platform_object_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformObjectItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The four lookups run in order, and id always holds the view being searched for. For example,
    // a tree lacking refreshLayout and stateLayout breaks at R.id.refreshLayout, so only that one
    // is reported.
    missingId: {
      id = R.id.iv_main;
      CharIndexView ivMain = rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup succeeded. A root of another type
      // therefore gives a ClassCastException, not the missing-view message.
      return new PlatformObjectItemBinding((RelativeLayout) rootView, ivMain, recycleView, refreshLayout, stateLayout);
    }
    // getResourceName converts the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
