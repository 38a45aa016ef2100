/*
 * Binds the dialog_bottom_transparent_layout layout, which has a ConstraintLayout root and one
 * RecyclerView child. Only recycler_view is looked up. The root is cast and stored twice: as the
 * private field behind getRoot and as the public rootView field.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogBottomTransparentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object that getRoot returns, kept under the public name rootView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private DialogBottomTransparentLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogBottomTransparentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTransparentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_transparent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomTransparentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so if the block is left, id can only be R.id.recycler_view and
      // the message names that view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The root is cast once more for the first argument. Both casts fail with ClassCastException
      // if the root is not a ConstraintLayout.
      return new DialogBottomTransparentLayoutBinding((ConstraintLayout) rootView, recyclerView,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
