/*
 * Binds the login_normal_tab layout: a ConstraintLayout root holding an indicator view and a title
 * text view. inflate creates the tree and hands its root to bind, which finds both children by ID
 * and builds the binding, or throws NullPointerException naming the first missing ID.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;

public final class LoginNormalTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LoginNormalTabBinding(@NonNull ConstraintLayout rootView, @NonNull View indicator,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginNormalTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginNormalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the tab root itself.
    View root = inflater.inflate(R.layout.login_normal_tab, parent, false);
    // A null parent with a true flag throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * indicator is typed as plain View, so any view class under that ID binds; tvTitle has to be an
   * AppCompatTextView or its assignment throws ClassCastException.
   */
  @NonNull
  public static LoginNormalTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If indicator is missing, id still equals R.id.indicator when the block is left, and tv_title
    // is never checked.
    missingId: {
      id = R.id.indicator;
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed.
      return new LoginNormalTabBinding((ConstraintLayout) rootView, indicator, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
