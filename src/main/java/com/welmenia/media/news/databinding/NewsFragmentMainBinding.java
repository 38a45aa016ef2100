/*
 * Binds the news_fragment_main layout, whose ConstraintLayout root contains a TitleBarMultiLayout,
 * three FrameLayouts and an AppCompatImageView. inflate creates the tree and passes the root to
 * bind. bind finds the five children by id one after another and only then builds the instance
 * through the private constructor. When a child is missing, bind throws a NullPointerException
 * whose message is that id's full resource name, so a layout change that drops or renames one of
 * these ids fails at bind time rather than leaving a null field.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.toolbar.TitleBarMultiLayout;

public final class NewsFragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout barLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleBarMultiLayout titleBar;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final FrameLayout topImageRoot;

  private NewsFragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout barLayout, @NonNull FrameLayout container,
      @NonNull TitleBarMultiLayout titleBar, @NonNull AppCompatImageView topImage,
      @NonNull FrameLayout topImageRoot) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.container = container;
    this.titleBar = titleBar;
    this.topImage = topImage;
    this.topImageRoot = topImageRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This short form passes no parent, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment_main, parent, false);
    // addView is called on parent directly, so passing true requires a non-null parent. The
    // inflater itself never attaches, which keeps root as the layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. On a break, the message below then names the view that
    // was not found, such as R.id.top_image_root when only that child is absent.
    missingId: {
      id = R.id.bar_layout;
      FrameLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarMultiLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_image;
      AppCompatImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_image_root;
      FrameLayout topImageRoot = rootView.findViewById(id);
      if (topImageRoot == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout. It runs only after all five lookups succeed, so
      // a wrong root class surfaces as a ClassCastException, not the missing-id error.
      return new NewsFragmentMainBinding((ConstraintLayout) rootView, barLayout, container, titleBar,
          topImage, topImageRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
