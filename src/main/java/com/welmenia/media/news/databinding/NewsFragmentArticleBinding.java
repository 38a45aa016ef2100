/*
 * Wraps the news_fragment_article layout so callers reach its views through typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * finds each required child by id and builds the instance only if all are present. bind can also
 * be called on a tree inflated elsewhere. All fields are final and set once, so a binding keeps
 * pointing at the views found when it was created.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.CustomRefreshLayout;
import com.welmenia.media.widget.recycleview.GestureRecyclerView;
import com.welmenia.media.widget.statelayout.StateLayout;

public final class NewsFragmentArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnLayer;

  /**
   * Not looked up by id: bind takes the root itself, so this field and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final GestureRecyclerView recyclerView;

  @NonNull
  public final CustomRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rootLayer;

  @NonNull
  public final StateLayout stateLayout;

  private NewsFragmentArticleBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnLayer, @NonNull FrameLayout container,
      @NonNull GestureRecyclerView recyclerView, @NonNull CustomRefreshLayout refreshLayout,
      @NonNull FrameLayout rootLayer, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.btnLayer = btnLayer;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayer = rootLayer;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container until
    // it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. The returned view is then the layout's own root, and attaching happens as a
    // separate step below.
    View root = inflater.inflate(R.layout.news_fragment_article, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id that was not found.
    // Lookups run in field order, and only the first missing one is reported.
    missingId: {
      id = R.id.btn_layer;
      AppCompatImageView btnLayer = rootView.findViewById(id);
      if (btnLayer == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.recyclerView;
      GestureRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      CustomRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.root_layer;
      FrameLayout rootLayer = rootView.findViewById(id);
      if (rootLayer == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      return new NewsFragmentArticleBinding((FrameLayout) rootView, btnLayer, container,
          recyclerView, refreshLayout, rootLayer, stateLayout);
    }
    // Example: if no descendant has R.id.refreshLayout, id still holds that value here, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
