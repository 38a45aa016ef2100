/*
 * Wraps news_fragment_children_column: a StateLayout root with a FrameLayout container and a
 * ViewStub. bind checks that both are present and returns them alongside the root, throwing with
 * the missing id otherwise.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;

public final class NewsFragmentChildrenColumnBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * findViewById finds this only while the stub is still in the hierarchy. A ViewStub removes
   * itself once it inflates, so bind must run on the tree before the stub is inflated, or it
   * throws for R.id.viewStub.
   */
  @NonNull
  public final ViewStub viewStub;

  private NewsFragmentChildrenColumnBinding(@NonNull StateLayout rootView,
      @NonNull FrameLayout container, @NonNull StateLayout stateLayout,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.container = container;
    this.stateLayout = stateLayout;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentChildrenColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentChildrenColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate, then bind. The attach step follows separately and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.news_fragment_children_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentChildrenColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root is reused as stateLayout; an unexpected root type throws ClassCastException
      // between the two lookups.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.viewStub;
      ViewStub viewStub = rootView.findViewById(id);
      if (viewStub == null) {
        break missingId;
      }

      return new NewsFragmentChildrenColumnBinding((StateLayout) rootView, container, stateLayout,
          viewStub);
    }
    // id holds the lookup that failed: container if it was absent, otherwise viewStub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
