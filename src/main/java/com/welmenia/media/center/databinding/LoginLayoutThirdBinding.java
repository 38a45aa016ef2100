/*
 * Binds the login_layout_third layout, whose ConstraintLayout root is also exposed as reBottom.
 * inflate creates the tree and passes its root to bind. bind treats the root as reBottom without a
 * lookup, then finds the three other views by ID and throws, naming the first missing ID, if any
 * of them is absent.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;

public final class LoginLayoutThirdBinding implements ViewBinding {
  /**
   * Same object as reBottom; both refer to the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout reBottom;

  @NonNull
  public final RecyclerView thirdLogin;

  @NonNull
  public final RelativeLayout thirdRoot;

  @NonNull
  public final TextView tvOthers;

  private LoginLayoutThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout reBottom, @NonNull RecyclerView thirdLogin,
      @NonNull RelativeLayout thirdRoot, @NonNull TextView tvOthers) {
    this.rootView = rootView;
    this.reBottom = reBottom;
    this.thirdLogin = thirdLogin;
    this.thirdRoot = thirdRoot;
    this.tvOthers = tvOthers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.login_layout_third, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutThirdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // reBottom is not looked up: it is rootView cast to ConstraintLayout, so it can never be
      // reported missing. A root of another class throws ClassCastException here, before any ID is
      // checked.
      ConstraintLayout reBottom = (ConstraintLayout) rootView;

      // Only third_login, third_root and tv_others, in that order, can end the block early.
      id = R.id.third_login;
      RecyclerView thirdLogin = rootView.findViewById(id);
      if (thirdLogin == null) {
        break missingId;
      }

      id = R.id.third_root;
      RelativeLayout thirdRoot = rootView.findViewById(id);
      if (thirdRoot == null) {
        break missingId;
      }

      id = R.id.tv_others;
      TextView tvOthers = rootView.findViewById(id);
      if (tvOthers == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as reBottom, so getRoot and reBottom return the same
      // view.
      return new LoginLayoutThirdBinding((ConstraintLayout) rootView, reBottom, thirdLogin,
          thirdRoot, tvOthers);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
