/*
 * Binds the item_popup_publish layout, whose root is a single text view with no children to look
 * up. Both inflate overloads lead to bind, which only checks the view and casts it.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class ItemPopupPublishBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Private, so bind is the only source of instances.
   */
  private ItemPopupPublishBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params; the view is added to it only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_popup_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupPublishBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null root is caught here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not an AppCompatTextView throws ClassCastException here.
    return new ItemPopupPublishBinding((AppCompatTextView) rootView);
  }
}
