/*
 * Binds the activity_recycler_view layout, a LinearLayoutCompat root holding a RecyclerView and a
 * TitleBar. Both inflate overloads route the inflated root into bind. bind finds the two children
 * by ID and returns the holder, or throws an exception naming the first child it cannot find.
 */
package com.welmenia.media.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.basiclib.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class ActivityRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat activityRecyclerView;

  @NonNull
  public final RecyclerView listItemRecycler;

  @NonNull
  public final TitleBar titleBar;

  private ActivityRecyclerViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat activityRecyclerView, @NonNull RecyclerView listItemRecycler,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.activityRecyclerView = activityRecyclerView;
    this.listItemRecycler = listItemRecycler;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate keeps the new view detached while still using parent for layout
   * params; when attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before a missing child is reported. After this line, activityRecyclerView and rootView are
      // the same object.
      LinearLayoutCompat activityRecyclerView = (LinearLayoutCompat) rootView;

      id = R.id.list_item_recycler;
      RecyclerView listItemRecycler = rootView.findViewById(id);
      if (listItemRecycler == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, after a break, it names the view that was
      // missing.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityRecyclerViewBinding((LinearLayoutCompat) rootView, activityRecyclerView,
          listItemRecycler, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
