/*
 * Wraps news_fragment_common_recycleview: a StateLayout root containing a SmartRefreshLayout and a
 * RecyclerView. Callers inflate or bind. bind returns the typed binding only after both children
 * are found, and otherwise throws with the missing id.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsFragmentCommonRecycleviewBinding implements ViewBinding {
  /**
   * Root of the layout, also handed out as stateLayout.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private NewsFragmentCommonRecycleviewBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentCommonRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, equivalent to calling the three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentCommonRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the view returned is the layout's own top view, not the
    // parent.
    View root = inflater.inflate(R.layout.news_fragment_common_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentCommonRecycleviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first missing id wins: lookups stop at the first null.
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

      // No lookup for the state view because it is the root; this cast throws ClassCastException
      // if the root is some other type.
      StateLayout stateLayout = (StateLayout) rootView;

      return new NewsFragmentCommonRecycleviewBinding((StateLayout) rootView, recycleView,
          refreshLayout, stateLayout);
    }
    // For a missing R.id.refreshLayout, the message is the fixed prefix followed by that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
