/*
 * Binds the center_message_item_layout tree, whose root is a SmartRefreshLayout holding a
 * RecyclerView and a StateLayout, to typed fields for a refreshable list. inflate builds the tree
 * and hands it to bind, which resolves the two children and throws a NullPointerException with the
 * resource name of the first one it cannot find.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CenterMessageItemLayoutBinding implements ViewBinding {
  private final SmartRefreshLayout rootView;

  public final RecyclerView recycleView;

  /**
   * Same object as rootView: bind fills it from the root itself, not from a child lookup.
   */
  public final SmartRefreshLayout refreshLayout;

  public final StateLayout stateLayout;

  private CenterMessageItemLayoutBinding(SmartRefreshLayout rootView, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout, StateLayout stateLayout) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_message_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterMessageItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The refresh layout is the root, so it needs no lookup and can never be reported missing;
      // the cast runs after recycleView is found, so a root of another type fails here with a
      // ClassCastException before stateLayout is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      return new CenterMessageItemLayoutBinding((SmartRefreshLayout) rootView, recycleView,
          refreshLayout, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
