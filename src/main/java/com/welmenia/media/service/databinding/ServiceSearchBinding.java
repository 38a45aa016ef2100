/*
 * Binds the service_search layout under a LinearLayoutCompat root: bind finds two recycler views,
 * a StateLayout, the title root and the titleBar view, binding titleBar with ServiceTitleBinding
 * so the result nests one binding inside another.
 */
package com.welmenia.media.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.service.R;
import com.welmenia.media.widget.statelayout.StateLayout;

public final class ServiceSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final RecyclerView recycleViewTvLeft;

  @NonNull
  public final RecyclerView recycleViewTvRight;

  /**
   * Same object as rootView_; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Holds the ServiceTitleBinding that bind built from the titleBar view.
   */
  @NonNull
  public final ServiceTitleBinding titleBar;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  private ServiceSearchBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull RecyclerView recycleViewTvLeft, @NonNull RecyclerView recycleViewTvRight,
      @NonNull LinearLayoutCompat rootView, @NonNull StateLayout stateLayout,
      @NonNull ServiceTitleBinding titleBar, @NonNull LinearLayoutCompat titleRoot) {
    this.rootView_ = rootView_;
    this.recycleViewTvLeft = recycleViewTvLeft;
    this.recycleViewTvRight = recycleViewTvRight;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.titleRoot = titleRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static ServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.service_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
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

      // Taken straight from the root without a lookup; the cast throws ClassCastException if the
      // root is another type.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View because its concrete type is left to ServiceTitleBinding.bind, which
      // runs only after the null check.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Any exception raised inside ServiceTitleBinding.bind passes through uncaught, and
      // titleRoot is not searched in that case.
      ServiceTitleBinding binding_titleBar = ServiceTitleBinding.bind(titleBar);

      id = R.id.titleRoot;
      LinearLayoutCompat titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      return new ServiceSearchBinding((LinearLayoutCompat) rootView, recycleViewTvLeft,
          recycleViewTvRight, rootView_, stateLayout, binding_titleBar, titleRoot);
    }
    // Reached only by a break; e.g. a missing stateLayout leaves id as R.id.stateLayout, and
    // titleBar is never bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
