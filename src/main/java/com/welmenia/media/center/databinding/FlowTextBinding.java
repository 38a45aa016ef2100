/*
 * Wraps the flow_text layout, whose root is a single CheckedTextView with no child views to look
 * up. inflate creates that view, optionally adds it to the parent, and returns the wrapper.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;

public final class FlowTextBinding implements ViewBinding {
  private final CheckedTextView rootView;

  private FlowTextBinding(CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowTextBinding bind(@NonNull View rootView) {
    // With no child IDs to report, a null root is rejected with the fixed message rootView; a
    // non-null root of another type fails the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlowTextBinding((CheckedTextView) rootView);
  }
}
