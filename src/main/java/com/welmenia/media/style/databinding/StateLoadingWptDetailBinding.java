/*
 * Wraps state_loading_wpt_detail, exposing only its ConstraintLayout root. inflate creates and
 * optionally attaches the tree, then bind checks the root for null and wraps it in a new instance.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class StateLoadingWptDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private StateLoadingWptDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Cannot be null in a built instance, since bind rejects null before calling the constructor.
    return rootView;
  }

  @NonNull
  public static StateLoadingWptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is detached, and its layout_ attributes are not converted to
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingWptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. With attachToParent true, addView below needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.state_loading_wpt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingWptDetailBinding bind(@NonNull View rootView) {
    // Null would pass the cast silently, so this check turns it into an immediate
    // NullPointerException with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root that is not a ConstraintLayout.
    return new StateLoadingWptDetailBinding((ConstraintLayout) rootView);
  }
}
