/*
 * Binds the news_fragment_media_personal_list layout, whose StateLayout root contains a
 * SmartRefreshLayout and a RecyclerView, in the same shape as NewsFragmentMediaBinding. bind finds
 * the list and the refresh layout by id, reuses the root as stateLayout, and throws a
 * NullPointerException with the resource name of the first missing id. inflate only creates the
 * tree and calls bind.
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

public final class NewsFragmentMediaPersonalListBinding implements ViewBinding {
  /**
   * getRoot returns this field, and stateLayout holds the same object.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private NewsFragmentMediaPersonalListBinding(@NonNull StateLayout rootView,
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
  public static NewsFragmentMediaPersonalListBinding inflate(@NonNull LayoutInflater inflater) {
    // This leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentMediaPersonalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, which bind requires.
    // The parent, if any, only shapes the layout params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.news_fragment_media_personal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentMediaPersonalListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this block with id set to that view's id. For example, when the list is
    // absent, id is R.id.recycleView.
    missingId: {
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

      // The root is cast here instead of being looked up, so a root that is not a StateLayout
      // raises a ClassCastException rather than the missing-id error.
      StateLayout stateLayout = (StateLayout) rootView;

      return new NewsFragmentMediaPersonalListBinding((StateLayout) rootView, recycleView,
          refreshLayout, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
