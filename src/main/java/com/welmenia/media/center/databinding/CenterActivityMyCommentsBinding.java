/*
 * Binds the center_activity_my_comments layout. Its LinearLayout root holds a SmartRefreshLayout,
 * a RecyclerView, a StateLayout, a TitleBar, a LinearLayout under li_bottom, two TextViews and a
 * plain View under view_div2. inflate creates the tree and passes the root to bind. bind finds
 * eight views by ID in order and throws a NullPointerException naming the first one missing. The
 * root is kept twice: as the private field that getRoot returns and as the public rootView.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CenterActivityMyCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout liBottom;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set from the same root object as rootView_. The constructor takes it fifth, between
   * refreshLayout and stateLayout, so keep the argument order in mind when reading bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvDelete;

  /**
   * Typed only as View, so bind checks that the ID exists but not what kind of widget it is.
   */
  @NonNull
  public final View viewDiv2;

  /**
   * The constructor is private and reached only from bind, once all eight lookups have returned
   * non-null views.
   */
  private CenterActivityMyCommentsBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout liBottom, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull StateLayout stateLayout, @NonNull TitleBar titleBar, @NonNull TextView tvClearAll,
      @NonNull TextView tvDelete, @NonNull View viewDiv2) {
    this.rootView_ = rootView_;
    this.liBottom = liBottom;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvClearAll = tvClearAll;
    this.tvDelete = tvDelete;
    this.viewDiv2 = viewDiv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CenterActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityMyCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects. When
    // attachToParent is true, addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.center_activity_my_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityMyCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // No root cast comes before the lookups here. The first three IDs are checked before the
    // LinearLayout cast that appears inside the block.
    missingId: {
      id = R.id.li_bottom;
      LinearLayout liBottom = rootView.findViewById(id);
      if (liBottom == null) {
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

      // This cast runs only after li_bottom, recycleView and refreshLayout are found. So a root of
      // another type that lacks one of those three reports the missing ID instead of failing the
      // cast.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      id = R.id.tv_clear_all;
      TextView tvClearAll = rootView.findViewById(id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.view_div2;
      View viewDiv2 = rootView.findViewById(id);
      if (viewDiv2 == null) {
        break missingId;
      }

      // The first argument casts the root again and the fifth passes rootView_, so both root slots
      // receive the same object.
      return new CenterActivityMyCommentsBinding((LinearLayout) rootView, liBottom, recycleView,
          refreshLayout, rootView_, stateLayout, titleBar, tvClearAll, tvDelete, viewDiv2);
    }
    // For example, if tv_delete is absent, every earlier lookup has succeeded, id is
    // R.id.tv_delete, and view_div2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
