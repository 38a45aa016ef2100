/*
 * Binds the custom_amount_view layout: two FrameLayout wrappers holding add and remove image
 * views, and an AppCompatEditText for the amount. The layout is inflated straight into a
 * caller-supplied parent, and that parent becomes the binding's root, so no detached inflate
 * overload exists. bind then finds the five children beneath it by ID.
 */
package com.welmenia.media.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.basiclib.R;

public final class CustomAmountViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to bind, which inflate sets to
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView add;

  @NonNull
  public final FrameLayout addRoot;

  @NonNull
  public final AppCompatEditText amount;

  @NonNull
  public final AppCompatImageView remove;

  @NonNull
  public final FrameLayout removeRoot;

  private CustomAmountViewBinding(@NonNull View rootView, @NonNull AppCompatImageView add,
      @NonNull FrameLayout addRoot, @NonNull AppCompatEditText amount,
      @NonNull AppCompatImageView remove, @NonNull FrameLayout removeRoot) {
    this.rootView = rootView;
    this.add = add;
    this.addRoot = addRoot;
    this.amount = amount;
    this.remove = remove;
    this.removeRoot = removeRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with the two-argument overload, which attaches the layout's views under parent, then
   * binds parent itself; a null parent is rejected up front with a NullPointerException.
   */
  @NonNull
  public static CustomAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_amount_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomAmountViewBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in the order add, add_root, amount, remove, remove_root; the first null
    // one leaves its ID in id for the exception message.
    missingId: {
      id = R.id.add;
      AppCompatImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_root;
      FrameLayout addRoot = rootView.findViewById(id);
      if (addRoot == null) {
        break missingId;
      }

      id = R.id.amount;
      AppCompatEditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.remove;
      AppCompatImageView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.remove_root;
      FrameLayout removeRoot = rootView.findViewById(id);
      if (removeRoot == null) {
        break missingId;
      }

      // No cast is made, so any View can act as root as long as all five child IDs resolve beneath
      // it.
      return new CustomAmountViewBinding(rootView, add, addRoot, amount, remove, removeRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
