/*
 * Binds a list layout whose root is a SmartRefreshLayout holding a RecyclerView and a StateLayout.
 * inflate creates the view and calls bind. bind looks up the two children, reuses the root as the
 * refresh layout, and throws a NullPointerException naming the first child id it cannot find.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonRecycleviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The same object as rootView, since the root itself is the refresh layout. Both getRoot and
   * this field return it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private CommonRecycleviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecycleviewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id holding the sought view's id, skipping
    // construction and reaching the throw.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // No lookup and no id update are needed here, because the refresh layout is the root. If the
      // root is not a SmartRefreshLayout, this cast throws ClassCastException before stateLayout
      // is searched.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // If stateLayout is missing, id is R.id.stateLayout at the break, so the message names it
      // even though recycleView was found.
      id = R.id.stateLayout;
      StateLayout stateLayout = (StateLayout) rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as refreshLayout.
      return new CommonRecycleviewBinding((SmartRefreshLayout) rootView, recycleView, refreshLayout,
          stateLayout);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
