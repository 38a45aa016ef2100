/*
 * Binds three views of search_layout under a ConstraintLayout root: an AppCompatImageView back, a
 * ClearEditText input and an AppCompatTextView search. inflate builds the layout and passes its
 * root to bind. bind checks the three ids in that order and throws a NullPointerException naming
 * the first one missing.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.editable.ClearEditText;
import com.welmenia.media.style.R;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * ClearEditText comes from com.welmenia.media.editable. The layout must declare that exact class
   * under the id input, or the cast in bind fails.
   */
  @NonNull
  public final ClearEditText input;

  @NonNull
  public final AppCompatTextView search;

  private SearchLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull ClearEditText input, @NonNull AppCompatTextView search) {
    this.rootView = rootView;
    this.back = back;
    this.input = input;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind then searches.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a break leaves the first missing one in it. Example:
    // with input and search both absent, input is reported.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = (AppCompatImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.input;
      ClearEditText input = (ClearEditText) rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatTextView search = (AppCompatTextView) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children were found.
      return new SearchLayoutBinding((ConstraintLayout) rootView, back, input, search);
    }
    // Runs only after a break out of the labeled block, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
