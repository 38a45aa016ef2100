/*
 * Binds the state_fansgroup_empty layout: a ConstraintLayout root holding an AppCompatImageView
 * (image), a CheckedTextView (retryView) and an AppCompatTextView (title). inflate builds the tree
 * and optionally attaches it, then bind resolves the three children in the fixed order image,
 * retryView, title. bind returns an instance holding all of them, or throws a NullPointerException
 * naming the first ID it could not find. The constructor is private, so bind is the only way to
 * get an instance.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class StateFansgroupEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Looked up second in bind. Like the other fields, it is assigned once and is non-null once
   * construction succeeds.
   */
  @NonNull
  public final CheckedTextView retryView;

  @NonNull
  public final AppCompatTextView title;

  private StateFansgroupEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull CheckedTextView retryView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.retryView = retryView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateFansgroupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateFansgroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView. Otherwise parent only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.state_fansgroup_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateFansgroupEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order of the lookups decides the error reported. If retryView and title are both
      // absent, the break happens while id holds R.id.retryView, so only that one is named.
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.retryView;
      CheckedTextView retryView = rootView.findViewById(id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new StateFansgroupEmptyBinding((ConstraintLayout) rootView, image, retryView, title);
    }
    // Runs only after a break. id is the ID that came back null, turned into a name such as
    // "pkg:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
