/*
 * Binds the center_dns_item layout, a ConstraintLayout holding a single AppCompatTextView, into a
 * holder exposing that text view and the root. Both inflate overloads end in bind, which finds the
 * text view by ID and throws a NullPointerException naming text_content if it is absent.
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

public final class CenterDnsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textContent;

  private CenterDnsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textContent) {
    this.rootView = rootView;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterDnsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterDnsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller passes; attaching is done separately below,
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.center_dns_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterDnsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_content;
      AppCompatTextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts a view of that type.
      return new CenterDnsItemBinding((ConstraintLayout) rootView, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
