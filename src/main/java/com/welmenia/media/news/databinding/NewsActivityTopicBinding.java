/*
 * Binds the news_activity_topic layout under a FrameLayout root. Its fields cover a collapsing
 * toolbar header with back, header and share images, two title texts, a Toolbar, and a nested
 * scroll view holding a refresh layout, a RecyclerView and a StateLayout. The inflate overloads
 * inflate the layout and then call bind. bind resolves thirteen children by id, in field order,
 * and throws with the resource name of the first absent one. Unlike most bindings here, the root
 * type is FrameLayout, so getRoot and the cast in bind use that type.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welmenia.media.news.R;
import com.welmenia.media.widget.scrollview.JudgeNestedScrollView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsActivityTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final ConstraintLayout flActivity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final JudgeNestedScrollView scrollView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView titleBarView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final Toolbar toolbar;

  private NewsActivityTopicBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat buttonBarLayout, @NonNull CollapsingToolbarLayout collapse,
      @NonNull ConstraintLayout flActivity, @NonNull ImageView ivBack, @NonNull ImageView ivHeader,
      @NonNull ImageView ivShare, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull JudgeNestedScrollView scrollView,
      @NonNull StateLayout stateLayout, @NonNull AppCompatTextView titleBarView,
      @NonNull AppCompatTextView titleView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonBarLayout = buttonBarLayout;
    this.collapse = collapse;
    this.flActivity = flActivity;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivShare = ivShare;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.titleBarView = titleBarView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static NewsActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating. The optional attach step is an
    // explicit addView, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.news_activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the thirteen lookups, so a break leaves it at the first missing
    // view's id. Later views are never checked once one fails.
    missingId: {
      id = R.id.buttonBarLayout;
      LinearLayoutCompat buttonBarLayout = rootView.findViewById(id);
      if (buttonBarLayout == null) {
        break missingId;
      }

      id = R.id.collapse;
      CollapsingToolbarLayout collapse = rootView.findViewById(id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.fl_activity;
      // flActivity is a ConstraintLayout nested under the FrameLayout root, not the root itself,
      // so it is found by id like any other child.
      ConstraintLayout flActivity = rootView.findViewById(id);
      if (flActivity == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // ivBack, ivHeader and ivShare are all ImageView and differ only by id. A lookup succeeds as
      // long as a view with that id exists and is an ImageView.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // JudgeNestedScrollView is the app's own widget type. A view with this id but of another
      // class throws ClassCastException during assignment instead of being reported as missing.
      JudgeNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      // titleBarView and title_view are separate ids, and both must exist. Each is checked on its
      // own, so dropping either one from the layout throws here.
      AppCompatTextView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is the androidx.appcompat Toolbar, so the view with this id must be that class
      // or a subclass.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Three ImageView and two AppCompatTextView parameters share types, so the argument order
      // must match the constructor exactly or fields would silently point at the wrong views. The
      // root cast throws ClassCastException if the view is not a FrameLayout.
      return new NewsActivityTopicBinding((FrameLayout) rootView, buttonBarLayout, collapse,
          flActivity, ivBack, ivHeader, ivShare, recyclerView, refreshLayout, scrollView,
          stateLayout, titleBarView, titleView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
