/*
 * Wraps the views of the news_item_pie_grid layout in typed fields so a caller can reach them
 * without repeated lookups. Both inflate overloads inflate the layout unattached, add it to the
 * given parent only when asked, and hand it to bind. bind finds each child by id and throws,
 * naming the first id it cannot find. The root ConstraintLayout is kept twice: as the private
 * rootView returned by getRoot and as the public root field.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;

public final class NewsItemPieGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View colorView;

  /**
   * Same object as rootView; it comes from casting the layout root, so no id lookup is made for
   * it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textStatus;

  private NewsItemPieGridBinding(@NonNull ConstraintLayout rootView, @NonNull View colorView,
      @NonNull ConstraintLayout root, @NonNull TextView textNumber, @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.root = root;
    this.textNumber = textNumber;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemPieGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemPieGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned view as the layout
    // root, which bind casts. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.news_item_pie_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemPieGridBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.color_view;
      View colorView = rootView.findViewById(id);
      if (colorView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text_number;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      return new NewsItemPieGridBinding((ConstraintLayout) rootView, colorView, root, textNumber,
          textStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
