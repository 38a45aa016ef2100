/*
 * Binds the platform_topic_search layout, whose root must be a LinearLayout, and exposes three
 * required views plus a nested binding for the view with ID titleBar. inflate creates the layout
 * and passes the root to bind. bind finds the views in order and throws with the resource name of
 * the first missing ID. Unlike the plain view fields, titleBar is found as a generic View and
 * wrapped with SearchLayoutBinding.bind before the outer binding is built.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.platform.R;
import com.welmenia.media.style.databinding.SearchLayoutBinding;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PlatformTopicSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Holds the nested binding rather than the raw view, so the included layout's children are
   * reached through this field.
   */
  @NonNull
  public final SearchLayoutBinding titleBar;

  private PlatformTopicSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout, @NonNull SearchLayoutBinding titleBar) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so root stays the layout's own root. It is added
    // to parent only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.platform_topic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformTopicSearchBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so when a missing view causes a break, the error path reports
    // that view's ID.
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

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because only the nested binding needs its concrete type. The
      // null check covers only the top-level view with this ID.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // This call happens after the null check, so SearchLayoutBinding.bind always receives a
      // found view. Anything it throws propagates out of this bind unchanged.
      SearchLayoutBinding binding_titleBar = SearchLayoutBinding.bind(titleBar);

      // The LinearLayout cast runs only after every lookup and the nested bind succeed. A root of
      // another type throws ClassCastException here.
      return new PlatformTopicSearchBinding((LinearLayout) rootView, recycleView, refreshLayout,
          stateLayout, binding_titleBar);
    }
    // getResourceName turns the last attempted ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
