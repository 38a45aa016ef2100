/*
 * Holds one inflated center_main_list_item row and exposes its five child views as final fields,
 * so callers can fill the icon, title, subtitle, arrow and divider without repeated lookups.
 * inflate builds the tree and hands it to bind, which resolves every child once and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;

/**
 * 个人中心首页功能列表Item视图
 */
public final class CenterMainListItemBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the passed view to ConstraintLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView arrow;

  public final AppCompatImageView icon;

  public final View lineView;

  public final AppCompatTextView subTitle;

  public final AppCompatTextView title;

  private CenterMainListItemBinding(ConstraintLayout rootView, AppCompatImageView arrow,
      AppCompatImageView icon, View lineView, AppCompatTextView subTitle,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.lineView = lineView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterMainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters; attachment
    // is done by hand below, so passing true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.center_main_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterMainListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before the null test, so breaking out leaves id on the first
    // missing view; e.g. with arrow found but icon absent, the message names icon and title is
    // never searched.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CenterMainListItemBinding((ConstraintLayout) rootView, arrow, icon, lineView,
          subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
