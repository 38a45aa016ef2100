/*
 * Binds the imageviewer_decorator layout, a ConstraintLayout root holding an indicator TextView
 * and a TitleBar. The layout can be inflated detached or attached to a parent. Either way the root
 * goes to bind, which finds the two children by ID and returns the holder, or throws an exception
 * naming the missing one.
 */
package com.welmenia.media.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.basiclib.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class ImageviewerDecoratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ConstraintLayout indicatorRoot;

  @NonNull
  public final TitleBar titleBar;

  private ImageviewerDecoratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView indicator, @NonNull ConstraintLayout indicatorRoot,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorRoot = indicatorRoot;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageviewerDecoratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false here, so parent only shapes the layout params; attachToParent true with
   * a null parent fails at addView.
   */
  @NonNull
  public static ImageviewerDecoratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imageviewer_decorator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageviewerDecoratorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      TextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // The root itself serves as indicatorRoot, so this field and getRoot return the same
      // ConstraintLayout. The cast sits between the lookups, so a wrong root type surfaces only
      // after indicator has been found.
      ConstraintLayout indicatorRoot = (ConstraintLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ImageviewerDecoratorBinding((ConstraintLayout) rootView, indicator, indicatorRoot,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
