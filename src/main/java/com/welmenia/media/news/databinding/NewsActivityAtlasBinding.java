/*
 * Holds typed references to the news_activity_atlas layout: a StateLayout root, a pager, title,
 * indicator, message and responsibility texts, a bottom container with a tool view, and a title
 * bar. inflate builds the view tree and hands it to bind. bind finds eight children by ID and uses
 * the root itself as the state layout. It fails on the first absent child, so every returned field
 * is non-null.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.bottomToolView.BottomToolView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class NewsActivityAtlasBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final AppCompatTextView atlasIndicator;

  @NonNull
  public final SpannableTextView atlasMessage;

  @NonNull
  public final AppCompatTextView atlasTitle;

  @NonNull
  public final ConstraintLayout bottomRoot;

  @NonNull
  public final BottomToolView rlBottom;

  /**
   * Same object as the private root returned by getRoot, not a separate child.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvResponsibility;

  @NonNull
  public final ViewPager2 viewer;

  private NewsActivityAtlasBinding(@NonNull StateLayout rootView,
      @NonNull AppCompatTextView atlasIndicator, @NonNull SpannableTextView atlasMessage,
      @NonNull AppCompatTextView atlasTitle, @NonNull ConstraintLayout bottomRoot,
      @NonNull BottomToolView rlBottom, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvResponsibility,
      @NonNull ViewPager2 viewer) {
    this.rootView = rootView;
    this.atlasIndicator = atlasIndicator;
    this.atlasMessage = atlasMessage;
    this.atlasTitle = atlasTitle;
    this.bottomRoot = bottomRoot;
    this.rlBottom = rlBottom;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvResponsibility = tvResponsibility;
    this.viewer = viewer;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_activity_atlas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityAtlasBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup so that, on a break, it names the child that failed;
    // the first absent one in field order is reported.
    int id;
    missingId: {
      id = R.id.atlas_indicator;
      AppCompatTextView atlasIndicator = rootView.findViewById(id);
      if (atlasIndicator == null) {
        break missingId;
      }

      id = R.id.atlas_message;
      SpannableTextView atlasMessage = rootView.findViewById(id);
      if (atlasMessage == null) {
        break missingId;
      }

      id = R.id.atlas_title;
      AppCompatTextView atlasTitle = rootView.findViewById(id);
      if (atlasTitle == null) {
        break missingId;
      }

      id = R.id.bottom_root;
      ConstraintLayout bottomRoot = rootView.findViewById(id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      BottomToolView rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root doubles as the state layout, so there is no ID lookup or null check for it. A
      // root of another type throws ClassCastException here, before titleBar and the remaining
      // children are checked.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_responsibility;
      AppCompatTextView tvResponsibility = rootView.findViewById(id);
      if (tvResponsibility == null) {
        break missingId;
      }

      id = R.id.viewer;
      ViewPager2 viewer = rootView.findViewById(id);
      if (viewer == null) {
        break missingId;
      }

      // The cast repeats the one above, and the same object is passed twice, as rootView and as
      // stateLayout.
      return new NewsActivityAtlasBinding((StateLayout) rootView, atlasIndicator, atlasMessage,
          atlasTitle, bottomRoot, rlBottom, stateLayout, titleBar, tvResponsibility, viewer);
    }
    // Lookup failures end here as a NullPointerException; for example, a layout lacking viewer
    // produces a message ending with id/viewer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
