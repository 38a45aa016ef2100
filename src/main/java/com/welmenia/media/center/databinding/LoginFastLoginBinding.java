/*
 * Binds the login_fast_login layout, whose ConstraintLayout root has no child views bound, so the
 * binding holds only the root. inflate builds the layout and passes it to bind, which rejects a
 * null root and casts any other root.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;

public final class LoginFastLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoginFastLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fast_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFastLoginBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here dereferences rootView. Without this check, a null
    // root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new LoginFastLoginBinding((ConstraintLayout) rootView);
  }
}
