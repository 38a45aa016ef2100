/*
 * Binds the center_container_activity layout into a holder with one typed field each for its
 * TitleBar, FrameLayout and LinearLayoutCompat children, under a ConstraintLayout root. The
 * inflate overloads inflate the layout and pass the result to bind. bind looks up the three
 * children by ID in order and throws if any is absent, so a returned holder always has all three
 * set.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterContainerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayoutCompat llTitle;

  private CenterContainerActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
      @NonNull FrameLayout container, @NonNull LinearLayoutCompat llTitle) {
    this.rootView = rootView;
    this.bar = bar;
    this.container = container;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_container_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterContainerActivityBinding bind(@NonNull View rootView) {
    // Records the ID being searched so the error after the block can name the missing view; if bar
    // and container are found but ll_title is not, id still holds R.id.ll_title.
    int id;
    missingId: {
      id = R.id.bar;
      TitleBar bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      return new CenterContainerActivityBinding((ConstraintLayout) rootView, bar, container,
          llTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
