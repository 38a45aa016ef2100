/*
 * Binds the login_one_key_bottom_layout tree to four typed fields under a RelativeLayout root: a
 * ConstraintLayout, a RecyclerView, a nested RelativeLayout and a TextView. bind searches the ids
 * in a fixed order and returns an instance only when all four exist; otherwise it throws with the
 * first missing id. Both inflate overloads only create and optionally attach the tree before
 * calling bind.
 */
package com.welmenia.media.style.databinding;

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

import com.welmenia.media.style.R;

public final class LoginOneKeyBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout reBottom;

  /**
   * Only located here; nothing in this class sets an adapter on it.
   */
  @NonNull
  public final RecyclerView thirdLogin;

  @NonNull
  public final RelativeLayout thirdRoot;

  @NonNull
  public final TextView tvOthers;

  private LoginOneKeyBottomLayoutBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOneKeyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOneKeyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens below, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.login_one_key_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOneKeyBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves the missing id in place. For example, if
    // third_root is absent, re_bottom and third_login resolve first and the message names
    // third_root.
    missingId: {
      id = R.id.re_bottom;
      ConstraintLayout reBottom = rootView.findViewById(id);
      if (reBottom == null) {
        break missingId;
      }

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

      // The RelativeLayout cast runs after the four lookups, so a root of another type throws
      // ClassCastException rather than the missing-id error.
      return new LoginOneKeyBottomLayoutBinding((RelativeLayout) rootView, reBottom, thirdLogin,
          thirdRoot, tvOthers);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
