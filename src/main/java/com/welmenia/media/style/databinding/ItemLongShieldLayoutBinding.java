/*
 * Binds the item_long_shield_layout view tree, rooted in a ConstraintLayout, to fields for three
 * text views. Either inflate overload builds the tree and calls bind, which finds tv_black,
 * tv_block and tv_delete in that order and stops at the first absent one. The exception then names
 * that view's resource, so a layout missing several of them reports only the earliest in this
 * order.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class ItemLongShieldLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBlack;

  @NonNull
  public final AppCompatTextView tvBlock;

  @NonNull
  public final AppCompatTextView tvDelete;

  /**
   * Private so that bind is the single entry point; no field can be null after it returns.
   */
  private ItemLongShieldLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBlack, @NonNull AppCompatTextView tvBlock,
      @NonNull AppCompatTextView tvDelete) {
    this.rootView = rootView;
    this.tvBlack = tvBlack;
    this.tvBlock = tvBlock;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLongShieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLongShieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than passed to inflate, so the same view is what
    // bind receives; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_long_shield_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLongShieldLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // A view of the wrong class under this id passes the null check only if its cast succeeds;
      // otherwise the assignment throws ClassCastException.
      id = R.id.tv_black;
      AppCompatTextView tvBlack = rootView.findViewById(id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_block;
      AppCompatTextView tvBlock = rootView.findViewById(id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Casting the root comes after the child lookups, so a missing child is reported before a
      // wrong root type.
      return new ItemLongShieldLayoutBinding((ConstraintLayout) rootView, tvBlack, tvBlock,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
